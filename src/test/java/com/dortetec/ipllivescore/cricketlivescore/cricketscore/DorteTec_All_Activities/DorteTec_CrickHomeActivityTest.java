/*
 * Runs the match screen in Robolectric against the stub ApiServerRule backend and checks the text
 * each tab shows. Every test starts with open(), which launches the activity with the extras the
 * match lists send and calls deliver(); it then finds fragments with page(), which also searches
 * fragments nested inside other fragments. Every step that can fetch data (selecting a tab, a tick
 * of the live line's timer, a swipe refresh) is followed by deliver() before the views are read.
 * The match id picks the stub data: 101 has full data, 105 has no players or stats, and 999 is
 * unknown.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import fragments.LiveLineFragment;
import fragments.MatchStatsFragment;
import fragments.PlayersFragment;
import fragments.PlayingXiFragment;
import fragments.SquadPlayersFragment;
import stubs.api.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class DorteTec_CrickHomeActivityTest {
    /**
     * JUnit sets up and tears down the stub backend around each test; this no-argument constructor
     * differs from the port-and-file form used by the main screen test.
     */
    @Rule
    public final ApiServerRule backend = new ApiServerRule();
    /**
     * Assigned at the start of every test, because leave() pauses it afterwards.
     */
    private ActivityController<DorteTec_CrickHomeActivity> screen;

    /** Opens the match screen with the extras the match lists give it, and its first answers. */
    public static ActivityController<DorteTec_CrickHomeActivity> open(ApiServerRule backend, String matchId, String matchType) throws InterruptedException {
        // Only the match id and format vary between tests; the header is expected to show the
        // Match and MatchType extras as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorteTec_CrickHomeActivity.class)
                .putExtra("MatchId", matchId).putExtra("Match", "Hawks v Lions")
                .putExtra("MatchType", "Live").putExtra("MatchT", matchType);
        // setup() takes the activity through create, start, resume and visible before deliver() is
        // called.
        ActivityController<DorteTec_CrickHomeActivity> screen = Robolectric.buildActivity(DorteTec_CrickHomeActivity.class, intent).setup();
        backend.deliver();
        return screen;
    }

    /** The page of the given class (or a page's page), once its pager has made it. */
    public static <T extends Fragment> T page(ActivityController<DorteTec_CrickHomeActivity> screen, Class<T> type) {
        // A copy, so that child fragments can be appended while looping over it; this makes the
        // search breadth first. Every top-level page is checked before any page's children, so a
        // fragment held inside the playing XI page is found only after all the top-level pages
        // have been checked.
        List<Fragment> pages = new ArrayList<>(screen.get().getSupportFragmentManager().getFragments());
        for (int i = 0; i < pages.size(); i++) {
            if (type.isInstance(pages.get(i))) {
                return type.cast(pages.get(i));
            }
            pages.addAll(pages.get(i).getChildFragmentManager().getFragments());
        }
        // Reached when no fragment of that class exists at any depth, for example a page the pager
        // has not made yet.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * Arguments come in id and expected-text pairs, so their number must be even, and each id must
     * box to an Integer.
     */
    private static void assertTexts(View view, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], ((TextView) view.findViewById((Integer) idsAndTexts[i])).getText().toString());
        }
    }

    /**
     * Selecting a tab on the screen's own tab strip makes its page current; deliver() then lets
     * that page's answers arrive. The tests use position 2 for the stats tab.
     */
    private void showTab(int position) throws InterruptedException {
        ((TabLayout) screen.get().findViewById(R.id.matchTabs)).getTabAt(position).select();
        backend.deliver();
    }

    @After
    public void leave() {
        // stops the live line's timer
        screen.pause();
    }

    @Test
    public void liveLineShowsTheMatchAndRefreshesUntilPaused() throws Exception {
        // Match 101 is the stub's fully populated match.
        screen = open(backend, "101", "T20");
        assertTexts(screen.get().findViewById(android.R.id.content), R.id.matchTitle, "Hawks v Lions", R.id.matchType, "Live");
        LiveLineFragment live = page(screen, LiveLineFragment.class);
        View view = live.getView();
        // The rates are consistent with each other: 95 runs in 11.4 overs (70 balls) gives 95 × 6
        // / 70 ≈ 8.14. Chasing 180 needs 181, so 181 − 95 = 86 runs remain in 50 balls, and 86 × 6
        // / 50 = 10.32.
        assertTexts(view, R.id.teama, "Harbour Hawks", R.id.teamb, "Valley Lions", R.id.title, "Hawks v Lions",
                R.id.score, "95/3", R.id.overs, "Overs (11.4)", R.id.scoreb, "180/6", R.id.scorebOver, "20 Ovr",
                R.id.ccRR, "C.RR(8.14)", R.id.RRR, "RR(10.32)",
                R.id.strikerbatsman, "R. Menon", R.id.strikerruns, "37", R.id.strikerballs, "24", R.id.striker4s, "4", R.id.strikerSix, "2", R.id.srStriker, "154.0",
                R.id.batsman, "D. Costa", R.id.nonstrikerruns, "12", R.id.nonstrikerballs, "10", R.id.nonstriker4s, "1", R.id.nonstrikerSix, "0", R.id.srOther, "120.0",
                R.id.bowlerstatus, "T. Walsh 2.4-0-24-1", R.id.partnership, "49(34)", R.id.lastwicket, "S. Park 22(15)",
                R.id.textFirstballScore, "1", R.id.textSecondballScore, "4", R.id.textThirdballScore, "w",
                R.id.textFourthballScore, "0", R.id.textFifthballScore, "6", R.id.textSixthballScore, "wb",
                R.id.target, "Harbour Hawks needs 86 runs in 50 balls to win",
                R.id.rate, "42", R.id.rate2, "44", R.id.fav, "Valley Lions", R.id.session, "168", R.id.sessionb, "171",
                R.id.sessionover, "20", R.id.sessionrunx, "86", R.id.sessionballx, "50", R.id.summary, "Harbour Hawks need 86 runs in 50 balls");

        // The test waits 1.1 s of real time, so the live line's timer must tick at least once
        // within that to pass.
        int ticks = live.refreshCount;
        Thread.sleep(1100);
        backend.deliver();
        assertTrue(live.refreshCount > ticks);

        // deliver() runs before the count is read so that any answer already under way is counted,
        // and the same 1.1 s wait after pausing must then add no refreshes.
        screen.pause();
        backend.deliver();
        ticks = live.refreshCount;
        Thread.sleep(1100);
        backend.deliver();
        assertEquals(ticks, live.refreshCount);

        ((TextView) view.findViewById(R.id.score)).setText("");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(view.findViewById(R.id.swipeRefreshLayout), "mListener")).onRefresh();
        backend.deliver();
        assertTexts(view, R.id.score, "95/3");
        // Resumed again so that leave() pauses a resumed activity.
        screen.resume();
    }

    @Test
    public void speakerSpeaksAChangedScore() throws Exception {
        screen = open(backend, "101", "T20");
        LiveLineFragment live = page(screen, LiveLineFragment.class);
        // Nothing has been spoken before the speaker box is checked.
        assertNull(shadowOf(live.tts).getLastSpokenText());

        ((CheckBox) live.getView().findViewById(R.id.Speaker)).performClick();
        // Setting the stored score to a value the next refresh will not match makes that refresh
        // count as a change, and the stub's answer yields the spoken "4 run".
        live.lastScore = "1";
        Thread.sleep(1100);
        backend.deliver();
        assertEquals("4 run", shadowOf(live.tts).getLastSpokenText());
    }

    @Test
    public void playingXiListsEachSidesBatsmenUnderItsTab() throws Exception {
        screen = open(backend, "101", "T20");
        View xi = page(screen, PlayingXiFragment.class).getView();
        TabLayout tabs = xi.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        // Each tab title is the team name followed by its score in brackets and a trailing space.
        assertEquals("Harbour Hawks (95/3) ", tabs.getTabAt(0).getText().toString());
        assertEquals("Valley Lions (180/6) ", tabs.getTabAt(1).getText().toString());

        RecyclerView teamA = page(screen, PlayersFragment.class).getView().findViewById(R.id.recyclerTeamA);
        assertEquals(3, teamA.getAdapter().getItemCount());
        // The strike rate in this list keeps three decimals: 37 / 24 × 100 = 154.167, while the
        // live line shows 154.0 for the same batsman.
        assertTexts(teamA.getChildAt(1), R.id.txtPlayerName, "R. Menon*", R.id.txtPlayerScore, "37", R.id.txtPlayerBalls, "24",
                R.id.txtPlayerFours, "4", R.id.txtPlayerSix, "2", R.id.txtPlayerSR, "154.167");
        tabs.getTabAt(1).select();
        // Idling the main looper lets the pager attach the second side's fragment, whose list
        // reuses the recyclerTeamA id.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView teamB = page(screen, SquadPlayersFragment.class).getView().findViewById(R.id.recyclerTeamA);
        assertTexts(teamB.getChildAt(0), R.id.txtPlayerName, "A. Grant", R.id.txtPlayerScore, "64", R.id.outBy, "c Menon b Hale");
    }

    @Test
    public void matchStatsShowEachStatsHtmlInItsTab() throws Exception {
        screen = open(backend, "101", "T20");
        showTab(2);
        View stats = page(screen, MatchStatsFragment.class).getView();
        assertTexts(stats, R.id.matchDetail, "Harbour Hawks v Valley Lions, 14th Match");
        TabLayout tabs = stats.findViewById(R.id.sliding_tabs);
        ViewPager pager = stats.findViewById(R.id.viewPager);
        String[] names = {"Head to head", "Venue", "Form"};
        // Each stats page is expected to load HTML that starts with its own heading.
        String[] html = {"<h3>Head to head</h3>", "<h3>Harbour Park</h3>", "<h3>Last five</h3>"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            // The page's root view is the WebView itself, and its shadow holds the data last given
            // to loadDataWithBaseURL.
            WebView web = (WebView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith(html[i]));
        }
    }

    @Test
    public void matchWithNoPlayersOrStatsShowsNoDataInThoseTabs() throws Exception {
        // Match 105 has no players or stats in the stub data, so both tabs must show their no-data
        // layout instead of their main one.
        screen = open(backend, "105", "T20");
        showTab(2);
        for (Fragment tab : new Fragment[]{page(screen, PlayingXiFragment.class), page(screen, MatchStatsFragment.class)}) {
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.noDataLy).getVisibility());
            // The main layout's id differs between the two fragments: mainLL on the playing XI
            // page and mainLy on the stats page.
            assertEquals(View.GONE, tab.getView().findViewById(tab instanceof PlayingXiFragment ? R.id.mainLL : R.id.mainLy).getVisibility());
        }
    }

    @Test
    public void unknownMatchLeavesEachTabEmptyOrSaysSo() throws Exception {
        // Match 999 is unknown to the stub backend.
        screen = open(backend, "999", "T20");
        View live = page(screen, LiveLineFragment.class).getView();
        assertTexts(live, R.id.score, "", R.id.teama, "");
        assertEquals(0, ((RecyclerView) page(screen, PlayersFragment.class).getView().findViewById(R.id.recyclerTeamA)).getChildCount());
        // The refresh spinner must not be left running after the request fails.
        assertFalse(page(screen, PlayingXiFragment.class).swipeRefresh.isRefreshing());

        showTab(2);
        // The stats tab reports the failure with the api_error toast but leaves its main layout
        // visible, unlike the no-data case above.
        assertEquals(screen.get().getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page(screen, MatchStatsFragment.class).getView().findViewById(R.id.mainLy).getVisibility());
    }
}
