/*
 * Clicks each row of the more menu and reads the intent the activity then started, taken from
 * Robolectric's record of started activities. Four rows must open screens in the app, share must
 * send the app's store link as text, privacy must open its page, rate must fall back to the
 * store's web page, and back must finish the activity.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity.DorteTec_HomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DorteTec_More_ActivityTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each click is checked against its
     * own intent; it returns null if the click started nothing, and the caller's getComponent or
     * getData then throws.
     */
    private Intent click(DorteTec_More_Activity more, int row) {
        more.findViewById(row).performClick();
        return shadowOf(more).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndLinks() {
        DorteTec_More_Activity more = Robolectric.buildActivity(DorteTec_More_Activity.class).setup().get();
        // The package name is part of both expected store links.
        String pkg = more.getPackageName();

        assertEquals(DorteTec_SeriesActivity.class.getName(), click(more, R.id.rel_series).getComponent().getClassName());
        assertEquals(DorteTec_SheduleActivity.class.getName(), click(more, R.id.schedule).getComponent().getClassName());
        assertEquals(DorteTec_RecordCornerActivity.class.getName(), click(more, R.id.rel_record_corner).getComponent().getClassName());
        assertEquals(DorteTec_HomeActivity.class.getName(), click(more, R.id.rel_calculator).getComponent().getClassName());

        Intent share = click(more, R.id.rel_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("https://policy-site.example/privacy-policy.html"), click(more, R.id.rel_privacy).getData());

        // No store app: rate falls back to the store's web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, Robolectric fails to start any intent that no activity
        // resolves; only this web intent is given a resolver, so the rate row can succeed only by
        // starting it.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getData(), click(more, R.id.rel_rate).getData());

        // The back arrow must finish the menu rather than start anything.
        more.findViewById(R.id.ivBack).performClick();
        assertTrue(more.isFinishing());
    }
}
