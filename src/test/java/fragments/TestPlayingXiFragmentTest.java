/*
 * Checks the playing XI view of a Test match against a stub backend loaded from test-xi.json. open
 * from DorteTec_CrickHomeActivityTest shows match 201 as a Test. The list inside expandableView
 * has a header per side and innings, and its player rows stay hidden until a header is clicked.
 * shown flattens the rows into strings so the expanded and collapsed states can be compared as
 * lists.
 */
package fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivityTest;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import stubs.api.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class TestPlayingXiFragmentTest {
    @Rule
    public final ApiServerRule backend = new ApiServerRule("src/test/resources/test-xi.json");

    /** The headers' texts, sorted, and the shown players' name, runs and how out, in list order. */
    private static List<String> shown(ViewGroup rows) {
        List<String> headers = new ArrayList<>();
        List<String> players = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Header rows are the txtTeamInning TextViews; every other child is a player row with
            // name, score and dismissal views.
            if (row.getId() == R.id.txtTeamInning) {
                headers.add(((TextView) row).getText().toString());
            } else if (row.getVisibility() == View.VISIBLE) {
                players.add(((TextView) row.findViewById(R.id.txtPlayerName)).getText() + " "
                        + ((TextView) row.findViewById(R.id.txtPlayerScore)).getText() + " "
                        + ((TextView) row.findViewById(R.id.outBy)).getText());
            }
        }
        headers.sort(null);
        headers.addAll(players);
        return headers;
    }

    @Test
    public void testXiHasAHeaderPerSideAndInningsThatExpandsToItsPlayers() throws Exception {
        ActivityController<DorteTec_CrickHomeActivity> screen = DorteTec_CrickHomeActivityTest.open(backend, "201", "Test");
        screen.pause();
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.get().findViewById(R.id.expandableView)).getChildAt(0);
        List<String> headers = List.of("Northland, innings 1 (280/10)", "Northland, innings 2 (31/0)", "Southland, innings 1 (145/4)");
        // 3 headers plus 4 player rows, all hidden while collapsed.
        assertEquals(7, rows.getChildCount());
        assertEquals(headers, shown(rows));

        View northlandFirst = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // contentEquals compares the header String with the TextView's CharSequence text.
            if (rows.getChildAt(i) instanceof TextView && headers.get(0).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                northlandFirst = rows.getChildAt(i);
            }
        }
        northlandFirst.performClick();
        List<String> expanded = new ArrayList<>(headers);
        // A not-out batter has an empty dismissal, so the entry ends with a space.
        expanded.add("M. Shah* 40 ");
        expanded.add("J. Reid 88 b Nair");
        assertEquals(expanded, shown(rows));

        // A second click on the same header hides its players again.
        northlandFirst.performClick();
        assertEquals(headers, shown(rows));
    }

    @Test
    public void anErrorAnswerSaysSo() throws Exception {
        // Appending an unknown path makes the players request fail, so the screen must toast
        // api_error and add no rows.
        AppConfig.baseUrl += "nowhere/";
        ActivityController<DorteTec_CrickHomeActivity> screen = DorteTec_CrickHomeActivityTest.open(backend, "201", "Test");
        screen.pause();
        assertEquals(screen.get().getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) ((ViewGroup) screen.get().findViewById(R.id.expandableView)).getChildAt(0)).getChildCount());
    }
}
