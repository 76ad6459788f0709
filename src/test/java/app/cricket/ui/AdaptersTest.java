/*
 * Drives three list adapters directly, with no RecyclerView around them: each test creates one
 * holder and binds several positions into it in turn, as a scrolling list does when it recycles
 * rows. Rows are built from JSON with Gson, so the keys in the strings must match the fields Gson
 * maps on the row classes. The checks after the second bind prove that what the first bind set (a
 * shown result, a replaced logo, a time) is reset or replaced rather than left over.
 */
package app.cricket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_Model_OddMatch;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_UpcomingMatches;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Rows bound one after another into the same holder, as a scrolling list recycles them. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * A real Robolectric activity gives the adapters a context that can inflate their row layouts;
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Passed only as the parent to onCreateViewHolder so inflation has layout params; it is never
     * attached to the activity's window.
     */
    private final FrameLayout parent = new FrameLayout(activity);

    /**
     * A fresh Gson for each call; its default parsing accepts the single-quoted names and values
     * the tests use.
     */
    private static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * The id must name a TextView inside the bound row: another view type gives
     * ClassCastException, and an id absent from the row gives NullPointerException.
     */
    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns View.VISIBLE, View.INVISIBLE or View.GONE, compared against those constants below.
     */
    private static int visibility(RecyclerView.ViewHolder holder, int id) {
        return holder.itemView.findViewById(id).getVisibility();
    }

    @Test
    public void liveRowsShowAdsAndRecycleFinishedIntoUpcoming() {
        // The first match has a non-empty result and the second an empty one, so binding them in
        // order shows whether the result view is hidden again on reuse.
        ArrayList<Object> items = new ArrayList<>(Arrays.asList(
                parse("{'matchid':'1','result':'Kings won','title':'1st Match','matchtime':'10:00','teama':'Kings','teamb':'Lions',"
                        + "'matchdate':'01-01-2020','jsondata':'','jsonruns':''}", DorteTec_All_Match.class),
                parse("{'matchid':'2','result':'','title':'2nd Match','matchtime':'14:00','teama':'Hawks','teamb':'Rays',"
                        + "'matchdate':'02-01-2020','jsondata':'','jsonruns':''}", DorteTec_All_Match.class)));
        LiveMatchAdapter adapter = new LiveMatchAdapter(activity, items, "http://127.0.0.1/");
        // A view type 1 holder is only inflated and checked for a view; it is never bound.
        RecyclerView.ViewHolder ad = adapter.onCreateViewHolder(parent, 1);
        assertNotNull(ad.itemView);

        // This type 2 holder is bound twice below, first with position 0 and then with position 1.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 2);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Kings won", text(row, R.id.txtResult));
        // The second match has an empty result, so this rebind must hide the result view the first
        // bind filled and change the label and every team and time field.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, visibility(row, R.id.txtResult));
        assertEquals("Upcoming", text(row, R.id.liveTxt));
        assertEquals("2nd Match", text(row, R.id.txtTitle));
        assertEquals("14:00", text(row, R.id.txtTime));
        assertEquals("Hawks", text(row, R.id.txtLeftSideTeam));
        assertEquals("Rays", text(row, R.id.txtRightSideTeam));
    }

    @Test
    public void upcomingRowsShowTheirOwnResultAndLogo() {
        // Gson maps the capitalised keys Title and Result; the first row's result is empty and the
        // second's is not, the reverse of the live test.
        ArrayList<Object> items = new ArrayList<>(Arrays.asList(
                parse("{'Title':'A','Result':''}", DorteTec_UpcomingMatches.AllMatch.class),
                parse("{'Title':'B','Result':'Rays won'}", DorteTec_UpcomingMatches.AllMatch.class)));
        UpcomingMatchAdapter adapter = new UpcomingMatchAdapter(activity, items, false);
        // The holder is made for position 0's view type and then reused for position 1, so both
        // positions must share a view type.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, visibility(row, R.id.txtResult));
        ImageView logo = row.itemView.findViewById(R.id.leftSideTeamImg);
        // Swapping in a plain colour drawable means the next bind has to set the logo again; if it
        // left the image alone, the resource check below would find no source id.
        logo.setImageDrawable(new ColorDrawable(Color.RED));

        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, visibility(row, R.id.txtResult));
        assertEquals("Rays won", text(row, R.id.txtResult));
        // Robolectric records the resource id a drawable was loaded from, so this proves the
        // rebind put the mipmap logo back.
        assertEquals(R.mipmap.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void oddsRowsShowTheTimeOfAFullDateOnly() {
        // One subdate has a date and a time of day, the other only a date.
        ArrayList<DorteTec_Model_OddMatch.Matchst> items = new ArrayList<>(Arrays.asList(
                parse("{'subdate':'2025-05-20 14:30:00'}", DorteTec_Model_OddMatch.Matchst.class),
                parse("{'subdate':'2025-05-20'}", DorteTec_Model_OddMatch.Matchst.class)));
        MatchOddsAdapter adapter = new MatchOddsAdapter(activity, items);
        MatchOddsAdapter.OddsHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        // The full value yields the time with a leading space and no seconds, " 14:30".
        assertEquals(" 14:30", row.timeText.getText().toString());
        adapter.onBindViewHolder(row, 1);
        // A date with no time part leaves the time text empty, replacing the " 14:30" from the
        // earlier bind.
        assertEquals("", row.timeText.getText().toString());
    }
}
