/*
 * Tests the main screen's bottom navigation, its header buttons and its back handling. Each test
 * launches the app through StartApp.launch against a stub backend and keeps the controller in
 * screen so leave() can take it down afterwards. After each tap the main looper is idled so
 * fragment changes and dialogs settle before the assertions run.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import fragments.MatchHomeFragment;
import fragments.MatchListFragment;
import fragments.RecordsFragment;
import fragments.SeriesMatchFragment;
import stubs.api.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class DorteTec_NextMainActivityTest {
    @Rule
    public final ApiServerRule backend = new ApiServerRule(8089, "stubs/api/data.json");
    private ActivityController<DorteTec_NextMainActivity> screen;

    /** Stops the main screen's live-match timers, which would otherwise tick into later tests. */
    @After
    public void leave() {
        // Still null if a test failed before launch returned.
        if (screen != null) {
            // Steps through pause, stop and destroy in the order the activity lifecycle requires.
            screen.pause().stop().destroy();
        }
    }

    private static void tap(DorteTec_NextMainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idling runs work posted by the click, such as a fragment transaction, before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertTab(DorteTec_NextMainActivity main, Class<? extends Fragment> fragment, String title) {
        // Compares exact classes, so a subclass of the expected fragment would fail, and a missing
        // fragment in main_container would throw.
        assertEquals(fragment, main.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
        assertEquals(title, ((TextView) main.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void bottomNavigationSwapsTheTabsAndTheTitle() throws InterruptedException {
        // The controller is stored in screen inside the expression, before any assertion can fail,
        // so leave() always has it.
        DorteTec_NextMainActivity main = (screen = StartApp.launch(backend)).get();
        tap(main, R.id.navigation_live);
        assertTab(main, MatchListFragment.class, "Matches");
        tap(main, R.id.navigation_series);
        assertTab(main, SeriesMatchFragment.class, "Series");
        tap(main, R.id.navigation_records);
        assertTab(main, RecordsFragment.class, "Records");
        tap(main, R.id.navigation_home);
        assertTab(main, MatchHomeFragment.class, main.getString(R.string.app_name));

        // Home reached by its tab: back asks to exit at once.
        main.onBackPressed();
        // The exit dialog appears on the first back press when home was reached by its tab.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void infoOpensTheDisclaimerAndMoreOpensTheMenu() throws InterruptedException {
        DorteTec_NextMainActivity main = (screen = StartApp.launch(backend)).get();
        tap(main, R.id.img1);
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        // The No button must close the disclaimer without leaving the screen.
        disclaimer.findViewById(R.id.btnNo).performClick();
        assertFalse(disclaimer.isShowing());

        tap(main, R.id.img_more);
        assertEquals(DorteTec_More_Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReturnsHomeThenAsksBeforeLeaving() throws InterruptedException {
        DorteTec_NextMainActivity main = (screen = StartApp.launch(backend)).get();
        tap(main, R.id.navigation_series);
        // From a non-home tab, back returns to the home tab and its title instead of asking to
        // leave.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(main, MatchHomeFragment.class, main.getString(R.string.app_name));

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Choosing No closes the exit dialog and keeps the activity running.
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A third back press shows a new dialog, which getLatestDialog returns, and Yes finishes
        // the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }
}
