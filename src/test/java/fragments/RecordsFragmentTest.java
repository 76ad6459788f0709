/*
 * Checks that each row of RecordsFragment starts its own activity. The fragment is placed in the
 * real main layout inside a bare activity, each row id is clicked in turn, and the class of the
 * next started intent is compared. rows and screens are parallel arrays: entry i of one pairs with
 * entry i of the other, so both must keep the same length and order.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_IplTeamActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_IplWinnerActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_RecordCornerActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_VenueActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_HistoryActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_RecordsActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_SquadsActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_TeamsActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsFragmentTest {

    @Test
    public void eachRowOpensItsScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The real main layout supplies R.id.main_container for the replace below.
        host.setContentView(R.layout.dortetec_crick_activity_main);
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, new RecordsFragment()).commitNow();
        // Runs queued main-thread work so the fragment's views exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        int[] rows = {R.id.w_teams, R.id.w_squads, R.id.w_records, R.id.w_history,
                R.id.ivIplWinner, R.id.ivTeam, R.id.ivVenues, R.id.ivRecord};
        Class<?>[] screens = {DorteTec_W_TeamsActivity.class, DorteTec_W_SquadsActivity.class,
                DorteTec_W_RecordsActivity.class, DorteTec_W_HistoryActivity.class,
                DorteTec_IplWinnerActivity.class, DorteTec_IplTeamActivity.class,
                DorteTec_VenueActivity.class, DorteTec_RecordCornerActivity.class};
        // Each click is checked right away, so a wrong pairing fails on the row that caused it.
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click's intent; if a click starts nothing it returns null and getComponent throws.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
