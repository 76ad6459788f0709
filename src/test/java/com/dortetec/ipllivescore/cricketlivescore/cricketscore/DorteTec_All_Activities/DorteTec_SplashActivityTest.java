/*
 * Drives the app's first screen in Robolectric against a local backend rule on port 8089. One test
 * lets the splash hand over to the main screen, then checks the values AppConfig holds afterwards
 * and the backend's data on screen. One cuts the network to keep the retry dialog up, and one
 * leaves early to check that nothing opens. StartApp.launch and StartApp.open do the waiting, and
 * the screen field keeps the main screen so the @After step can tear it down.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import config.AppConfig;
import stubs.api.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class DorteTec_SplashActivityTest {
    /**
     * The rule serves the JSON data file on port 8089, the same port as the base URL asserted in
     * the online test, so the main screen's requests reach it.
     */
    @Rule
    public final ApiServerRule backend = new ApiServerRule(8089, "stubs/api/data.json");
    private ActivityController<DorteTec_NextMainActivity> screen;

    /** Stops the main screen's live-match timers, which would otherwise tick into later tests. */
    @After
    public void leave() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * True when any view under the window's decor view contains the given text; findViewsWithText
     * with FIND_VIEWS_WITH_TEXT matches substrings without regard to case.
     */
    static boolean shows(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void onlineReadsTheSettingsAndOpensHomeWithTheBackendsData() throws InterruptedException {
        // The controller goes into screen before get() is called, so leave() can destroy the main
        // screen even when a later assertion fails.
        DorteTec_NextMainActivity main = (screen = StartApp.launch(backend)).get();

        assertEquals("http://127.0.0.1:8089/", AppConfig.baseUrl);
        assertEquals("standin-banner-1", AppConfig.googleBanner1);
        assertEquals("standin-open", AppConfig.googleOpen);
        assertEquals("Y", AppConfig.showGoogleNative1);
        assertTrue(shows(main, "Northland"));
        assertTrue(shows(main, "Coastal T20 League 2025"));
    }

    @Test
    public void offlineKeepsTheConnectionDialogUntilRetryFindsANetwork() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept first so the second half of the test can bring the
        // connection back.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        DorteTec_SplashActivity splash = Robolectric.buildActivity(DorteTec_SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.ok_rettry));
        dialog.findViewById(R.id.ok_rettry).performClick();
        // After a retry while still offline, ten seconds of main-looper time pass; the dialog must
        // stay up and the splash must have started no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back, one more retry must close the dialog, and StartApp.open then
        // waits out the splash's delay until it opens the main screen.
        dialog.findViewById(R.id.ok_rettry).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shows((screen = StartApp.open(splash, backend)).get(), "Northland"));
    }

    @Test
    public void backInTheFirstTwoSecondsThenDestroyLeavesWithoutCrashAndOpensNothing() throws InterruptedException {
        ActivityController<DorteTec_SplashActivity> splash = Robolectric.buildActivity(DorteTec_SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();

        // 60 rounds of a 50 ms sleep plus 250 ms of looper time give three seconds of real time
        // and fifteen seconds of main-looper time, so any delayed work the splash left behind has
        // had time to run before the final check.
        for (int tries = 0; tries < 60; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
