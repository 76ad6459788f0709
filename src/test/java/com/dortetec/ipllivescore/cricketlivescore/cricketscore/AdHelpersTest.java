/*
 * Checks how the two ad helpers behave when no ad arrives: the interstitial must call its dismiss
 * callback right away, and the native ad frame must be hidden and left with no children. Each test
 * idles the main looper after starting a load so the load's posted callbacks have run before the
 * assertions.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    @Test
    public void interstitialThatDidNotLoadIsDismissedAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdHelper.preloadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        boolean[] dismissed = {false};
        InterstitialAdHelper.showInterstitial(activity, () -> dismissed[0] = true);
        assertTrue(dismissed[0]);
    }

    @Test
    public void nativeAdWithNoFillHidesItsFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        NativeAdHelper.loadNativeAd(activity, frame, "native-id");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());
    }
}
