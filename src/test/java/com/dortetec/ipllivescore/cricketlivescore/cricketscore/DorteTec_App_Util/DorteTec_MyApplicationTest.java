/*
 * Checks that the application object Robolectric creates from the manifest is the app's singleton,
 * that its preferences and process-lifecycle observer are set up, and that its crash handling
 * still passes exceptions on to the handler installed before it.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DorteTec_MyApplicationTest {

    @Test
    public void startsFromTheManifestAndAnswers() {
        DorteTec_MyApplication app = DorteTec_MyApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);

        // commit writes synchronously, so reading the same named preferences file right afterwards
        // must return the value.
        app.getAppPreferences().edit().putString("seen", "yes").commit();
        assertEquals("yes", app.getSharedPreferences("com.crick.exp..pref", Context.MODE_PRIVATE)
                .getString("seen", null));
        // AppOpenManager observes the process lifecycle.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);
    }

    @Test
    public void uncaughtExceptionsStillReachThePlatformHandler() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        // A recording handler replaces the platform's before onCreate runs again, so whatever
        // handler onCreate installs must forward to it; the crash must arrive exactly once, and
        // finally puts the original handler back.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> reported.add(e));
        try {
            RuntimeEnvironment.getApplication().onCreate();
            IllegalStateException crash = new IllegalStateException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), reported);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
