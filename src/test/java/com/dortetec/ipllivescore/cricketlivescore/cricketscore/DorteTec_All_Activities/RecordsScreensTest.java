/*
 * Checks the app's fixed-content screens (team squads, past winners, venues, record tables and the
 * world-cup pages) by starting each activity in Robolectric and reading the text of its list rows.
 * start builds and sets up an activity, list forces a layout so RecyclerView binds its rows, text
 * reads one view from a bound row, and viewWith finds the single view carrying a text or
 * description. Navigation is tested by clicking, taking the Intent the screen started and starting
 * the target screen with that Intent.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsScreensTest {

    /**
     * Screens that read no extras are started with a null intent; screens reached by a click get
     * the Intent that click started.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rvList);
        // A fixed 320 by 4000 pixel layout is forced because RecyclerView binds rows only during
        // layout; without it findViewHolderForAdapterPosition returns null and text would fail
        // with a NullPointerException. The height leaves room for the rows read here, up to
        // position 13 of the winners list.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        return list;
    }

    /** The text of view {@code id} in row {@code position} of the screen's list. */
    private static String text(Activity screen, int position, int id) {
        // Calls list each time, so the layout is redone after clicks that may have changed the
        // rows.
        View row = list(screen).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The one view of the screen that shows {@code text} (or has it as description). */
    private static View viewWith(Activity screen, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, flags);
        // Failing when the text matches no view or several keeps the following click from landing
        // on the wrong one.
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void eachIplTeamImageOpensThatTeamsSquad() {
        DorteTec_IplTeamActivity teams = start(DorteTec_IplTeamActivity.class, null);
        // images and firstPlayers are parallel: the image at index i must open a squad of 5 whose
        // row 0 shows firstPlayers[i].
        int[] images = {R.id.ivMumbai, R.id.ivCsk, R.id.ivKolkata, R.id.ivSrh, R.id.ivRcb, R.id.ivDelhi,
                R.id.ivPanjab, R.id.ivRajasthan};
        String[] firstPlayers = {"Rohit Sharma", "MS Dhoni", "Eoin Morgan", "Kane Williamson", "Virat Kohli",
                "Rishabh Pant", "KL Rahul", "Sanju Samson"};
        for (int i = 0; i < images.length; i++) {
            teams.findViewById(images[i]).performClick();
            // getNextStartedActivity takes and removes the recorded Intent, so each round sees
            // only the one its own click started.
            Intent intent = shadowOf(teams).getNextStartedActivity();
            DorteTec_SquardListActivity squad = start(DorteTec_SquardListActivity.class, intent);
            assertEquals(5, list(squad).getAdapter().getItemCount());
            assertEquals(firstPlayers[i], text(squad, 0, R.id.ivName));
        }
    }

    @Test
    public void iplWinnersListEverySeasonWithItsWinner() {
        DorteTec_IplWinnerActivity winners = start(DorteTec_IplWinnerActivity.class, null);
        // 14 rows, one per season; row 0 holds the first season and row 13 the last.
        assertEquals(14, list(winners).getAdapter().getItemCount());
        assertEquals("2008", text(winners, 0, R.id.ivPos));
        assertEquals("Rajasthan Royals", text(winners, 0, R.id.ivName));
        assertEquals("Chennai Super Kings", text(winners, 13, R.id.ivName));
    }

    @Test
    public void venuesShowLocationOpenedAndCapacity() {
        DorteTec_VenueActivity venues = start(DorteTec_VenueActivity.class, null);
        assertEquals(6, list(venues).getAdapter().getItemCount());
        // Row 3 is checked field by field, with the capacity compared as formatted text including
        // its thousands separator.
        assertEquals("Eden Gardens Stadium", text(venues, 3, R.id.ivName));
        assertEquals("Kolkata", text(venues, 3, R.id.ivLocation));
        assertEquals("1864", text(venues, 3, R.id.ivOpened));
        assertEquals("68,000", text(venues, 3, R.id.ivCapacity));
    }

    @Test
    public void eachRecordOpensItsTableInThePreview() {
        DorteTec_RecordCornerActivity corner = start(DorteTec_RecordCornerActivity.class, null);
        assertEquals(11, list(corner).getAdapter().getItemCount());
        for (int i = 0; i < 11; i++) {
            // Each tap must start the preview with a "record" extra equal to the tapped row's
            // name; the preview then lists 3 to 10 rows numbered from "01", and only record 0 has
            // its player and score checked.
            list(corner).findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(corner).getNextStartedActivity();
            assertEquals(text(corner, i, R.id.ivName), intent.getStringExtra("record"));
            DorteTec_RecordPreviewActivity preview = start(DorteTec_RecordPreviewActivity.class, intent);
            int rows = list(preview).getAdapter().getItemCount();
            assertTrue(rows >= 3 && rows <= 10);
            assertEquals("01", text(preview, 0, R.id.ivPos));
            if (i == 0) {
                assertEquals("Ruturaj Gaikwad", text(preview, 0, R.id.ivName));
                assertEquals("635 Run", text(preview, 0, R.id.ivScore));
            }
        }
    }

    @Test
    public void worldCupScreensShowTheirPagesAndLists() {
        DorteTec_W_SquadsActivity squads = start(DorteTec_W_SquadsActivity.class, null);
        // Clicking a country button rebuilds the page: afterwards exactly one view still shows the
        // name, but it must be a different view object.
        View button = viewWith(squads, "New Zealand", View.FIND_VIEWS_WITH_TEXT);
        button.performClick();
        assertNotSame(button, viewWith(squads, "New Zealand", View.FIND_VIEWS_WITH_TEXT));
        // The back control has no text, so it is found by its content description.
        viewWith(squads, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        assertTrue(squads.isFinishing());

        Class<?>[] screens = {DorteTec_W_TeamsActivity.class, DorteTec_W_RecordsActivity.class,
                DorteTec_W_HistoryActivity.class};
        // firstRows holds the expected position, name and score texts of row 0, and sizes the row
        // count, for each screen in screens in the same order.
        String[][] firstRows = {{"01", "Afghanistan", "Super 12 - Group 2"},
                {"Most Runs", "Mahela Jayawardene", "1016"}, {"2007", "India", "Pakistan"}};
        int[] sizes = {16, 7, 7};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = start(screens[i].asSubclass(Activity.class), null);
            assertEquals(sizes[i], list(screen).getAdapter().getItemCount());
            assertEquals(firstRows[i][0], text(screen, 0, R.id.ivPos));
            assertEquals(firstRows[i][1], text(screen, 0, R.id.ivName));
            assertEquals(firstRows[i][2], text(screen, 0, R.id.ivScore));
            screen.findViewById(R.id.ivBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
