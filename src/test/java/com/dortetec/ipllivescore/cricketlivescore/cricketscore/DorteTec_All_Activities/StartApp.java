package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;

import stubs.api.ApiServerRule;

/**
 * The start command (README): runs the app as Android does, in Robolectric. The manifest's
 * application starts, then its launcher activity, the splash, which reads its settings from the
 * Firestore stand-in (stubs/firestore.json) and opens the main screen; the main screen's data comes
 * from the backend stand-in on the port that stubs/firestore.json names. Prints the texts of the
 * screen it reaches. Not a test of its own: `mvn -B -q test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final ApiServerRule backend = new ApiServerRule(8089, "stubs/api/data.json");

    @Test
    public void start() throws InterruptedException {
        DorteTec_NextMainActivity main = launch(backend).get();
        System.out.println("Reached " + main.getClass().getSimpleName() + ":");
        printTexts(main.getWindow().getDecorView());
    }

    /** Starts the launcher activity, waits through the splash and starts the screen it opens. */
    static ActivityController<DorteTec_NextMainActivity> launch(ApiServerRule backend) throws InterruptedException {
        // Android creates the manifest's providers before any activity; Robolectric creates one
        // when its authority is first looked up. lifecycle-process's starts the process lifecycle.
        ShadowContentResolver.getProvider(Uri.parse("content://" + RuntimeEnvironment.getApplication().getPackageName() + ".lifecycle-process"));
        return open(Robolectric.buildActivity(DorteTec_SplashActivity.class).setup().get(), backend);
    }

    /** Waits through the splash's delay (real time in its background task, then its timer). */
    static ActivityController<DorteTec_NextMainActivity> open(DorteTec_SplashActivity splash, ApiServerRule backend)
            throws InterruptedException {
        Intent next = null;
        for (int tries = 0; tries < 200 && next == null; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        ActivityController<DorteTec_NextMainActivity> main =
                Robolectric.buildActivity(DorteTec_NextMainActivity.class, next).setup();
        backend.deliver();
        return main;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
