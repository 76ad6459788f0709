/*
 * UI tests for the match and series list fragments, hosted in a plain AppCompatActivity and fed by
 * the stub backend. show adds the fragments into main_container and runs the main looper.
 * deliverUntil keeps releasing backend replies, because the live lists poll. tap, text and page
 * click rows, read them and find child pages. Tests point AppConfig.baseUrl at an unknown path, a
 * closed port or a second ApiServer to drive the error, offline and empty branches. The host is
 * torn down after each test so the polling stops.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.material.tabs.TabLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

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
import java.util.function.BooleanSupplier;

import config.AppConfig;
import stubs.api.ApiServer;
import stubs.api.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class MatchListsTest {
    @Rule
    public final ApiServerRule backend = new ApiServerRule();
    /**
     * JUnit builds a new test instance per method, so this starts null in each test and is shared
     * by every show call within it.
     */
    private ActivityController<AppCompatActivity> host;

    /** Shows the tabs in a host activity's main_container, as the main screen does. */
    private AppCompatActivity show(Fragment... tabs) {
        // Built once per test, so later show calls add more fragments to the same activity.
        if (host == null) {
            host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            FrameLayout container = new FrameLayout(host.get());
            // Given the main screen's container id, so fragments that add themselves to
            // R.id.main_container, such as the series detail, find it here.
            container.setId(R.id.main_container);
            host.get().setContentView(container);
        }
        for (Fragment tab : tabs) {
            host.get().getSupportFragmentManager().beginTransaction().add(R.id.main_container, tab).commitNow();
        }
        // Runs the queued main-thread work so views and first requests exist before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return host.get();
    }

    @After
    public void stopTimers() {
        // Driving the lifecycle to destroy stops the fragments' polling timers, so they do not
        // keep firing after the test.
        host.pause().stop().destroy();
    }

    /** Hands on the backend's answers (the live lists poll each second) until {@code done}. */
    private void deliverUntil(BooleanSupplier done) throws InterruptedException {
        // Releases replies up to 300 times and stops as soon as done is true; the final assert
        // fails the test if the state never arrives.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            backend.deliver();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps row {@code position} of a laid-out list. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // Touches 5 px inside the row's top-left corner, so the hit lands on that row.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        // A DOWN followed 10 ms later by an UP at the same point forms a tap; the idle afterwards
        // runs whatever the click posted.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewByPosition returns null for rows that are not laid out, so only visible rows can be
     * read or tapped.
     */
    public static String text(RecyclerView list, int position, int id) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first child fragment of the given type and fails with an AssertionError naming
     * the type when there is none.
     */
    private static <F extends Fragment> F page(Fragment pager, Class<F> type) {
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void homeShowsLiveCardsWithDotsAndSeriesAndOpensThem() throws Exception {
        MatchHomeFragment home = new MatchHomeFragment();
        AppCompatActivity activity = show(home);
        deliverUntil(() -> home.matches.size() == 2 && home.series.size() == 2);

        RecyclerView cards = home.getView().findViewById(R.id.recyclerMatches);
        // The dot strip has one dot per live card: 2 matches give 2 dots.
        assertEquals(2, ((LinearLayout) home.getView().findViewById(R.id.linlay_pager)).getChildCount());
        assertEquals("Live", text(cards, 0, R.id.liveTxt));
        assertEquals("Northland", text(cards, 0, R.id.txtLeftSideTeam));
        assertEquals("145/4", text(cards, 0, R.id.scorea));
        assertEquals("45.2", text(cards, 0, R.id.overs));
        assertEquals("57", text(cards, 0, R.id.rate2));
        tap(cards, 0);
        // Tapping a live card starts the match screen with its id, title, "Live" state and match
        // type as extras.
        Intent match = shadowOf(activity).getNextStartedActivity();
        assertEquals(DorteTec_CrickHomeActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("102", match.getStringExtra("MatchId"));
        assertEquals("Northland v Southland Day 3", match.getStringExtra("Match"));
        assertEquals("Live", match.getStringExtra("MatchType"));
        assertEquals("Test", match.getStringExtra("MatchT"));

        RecyclerView series = home.getView().findViewById(R.id.recyclerUpcommingMatches1);
        // The series card shows its start and end dates as "dd MMM - dd MMM".
        assertEquals("02 May - 02 Jun", text(series, 1, R.id.txtFromTo));
        tap(series, 1);
        // Tapping a series adds a fragment tagged "SeriesDetail" whose arguments carry the series
        // id.
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("SeriesDetail");
        assertEquals("2", detail.getArguments().getString("SeriesId"));
    }

    @Test
    public void matchesTabsListLiveUpcomingAndPagedResults() throws Exception {
        MatchListFragment matches = new MatchListFragment();
        AppCompatActivity activity = show(matches);
        TabLayout tabs = matches.getView().findViewById(R.id.tabLayout);
        // The tab title includes the surrounding spaces.
        assertEquals(" Result ", tabs.getTabAt(2).getText());
        LiveMatchesFragment live = page(matches, LiveMatchesFragment.class);
        UpcomingMatchesFragment upcoming = page(matches, UpcomingMatchesFragment.class);
        // upcoming.matches stays null until its first reply is handled.
        deliverUntil(() -> live.matches.size() == 2 && upcoming.matches != null);
        assertEquals("Southland", text(live.getView().findViewById(R.id.recyclerMatches), 0, R.id.txtRightSideTeam));
        RecyclerView next = upcoming.recyclerView;
        assertEquals("15th Match, Coastal T20 League", text(next, 0, R.id.txtTitle));
        assertEquals("Dune Road Ground", text(next, 0, R.id.txtVenue));
        assertEquals("22-05-2025 19:30", text(next, 0, R.id.txtMatchTime));
        assertEquals("River Kings", text(next, 0, R.id.txtRightSideTeam));

        // The results page is looked up after selecting its tab, then waits for the first window
        // of 10 results.
        tabs.getTabAt(2).select();
        MatchResultFragment results = page(matches, MatchResultFragment.class);
        deliverUntil(() -> results.matches.size() == 10);
        assertEquals("13th Match, Coastal T20 League", text(results.recyclerView, 0, R.id.txtTitle));
        tap(results.recyclerView, 0);
        Intent match = shadowOf(activity).getNextStartedActivity();
        assertEquals("105", match.getStringExtra("MatchId"));
        assertEquals("Result", match.getStringExtra("MatchType"));
        assertEquals("T20", match.getStringExtra("MatchT"));

        List<Integer> scrolledTo = new ArrayList<>();
        // Swaps in a layout manager that records each scrollToPosition, to see where the list
        // moves after loading more.
        results.recyclerView.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public void scrollToPosition(int position) {
                scrolledTo.add(position);
                super.scrollToPosition(position);
            }
        });
        SwipyRefreshLayout swipe = results.swipeRefreshLayout;
        // Read by reflection from the SwipyRefreshLayout field mListener, so the test can fire a
        // bottom pull directly.
        SwipyRefreshLayout.OnRefreshListener pull = (SwipyRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener");
        String base = AppConfig.baseUrl;
        // The first pull hits an unknown path and must add nothing. After restoring the URL, the
        // second pull must still fetch window 11–20: 10 + 2 = 12 rows, with "107" at index 11.
        AppConfig.baseUrl = base + "nowhere/";
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        backend.deliver();
        AppConfig.baseUrl = base;
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        deliverUntil(() -> results.matches.size() == 12);
        assertEquals("107", results.matches.get(11).getMatchId());
        // Exactly one scroll, to position 10, the first newly added row; the failed pull scrolled
        // nowhere.
        assertEquals("[10]", scrolledTo.toString());
    }

    @Test
    public void seriesTabListsSeriesAndOpensItsMatchesAndPointsTable() throws Exception {
        SeriesMatchFragment seriesTab = new SeriesMatchFragment();
        AppCompatActivity activity = show(seriesTab);
        // The series list does not poll, so one delivery is enough.
        backend.deliver();
        RecyclerView series = seriesTab.seriesRecycler;
        assertEquals("Coastal T20 League 2025", text(series, 0, R.id.txtSeriesName));
        // The end date 31-05-2025 shows as "31 May".
        assertEquals("15 May - 31 May", text(series, 0, R.id.txtFromTo));
        tap(series, 0);

        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("SeriesDetail");
        // The detail pager holds a series matches page and a points table page, both filled by the
        // next delivery.
        UpcomingMatchFragment seriesMatches = page(detail, UpcomingMatchFragment.class);
        PointsTableFragment table = page(detail, PointsTableFragment.class);
        backend.deliver();
        assertEquals(3, seriesMatches.matches.size());
        assertEquals("River Kings won by 7 wickets", text(seriesMatches.matchRecycler, 0, R.id.txtResult));
        RecyclerView points = table.pointsRecycler;
        assertEquals(4, points.getAdapter().getItemCount());
        // Expected cells for the first team, in the order of ids: name, played, won, lost, no
        // result, points, NRR.
        String[] row = {"River Kings", "1", "1", "0", "0", "2", "+1.050"};
        int[] ids = {R.id.teamName, R.id.teamPlay, R.id.teamWins, R.id.teamLoss, R.id.teamNrs, R.id.teamPoints, R.id.teamNRR};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(row[i], text(points, 0, ids[i]));
        }
    }

    @Test
    public void livePollsFollowAnEmptyListAndItsEnd() throws Exception {
        // A second stub server on a free port (0) serves no-matches.json, giving empty lists.
        ApiServer empty = ApiServer.start(0, "src/test/resources/stubs/api/no-matches.json");
        String full = AppConfig.baseUrl;
        AppConfig.baseUrl = "http://127.0.0.1:" + empty.port() + "/";
        try {
            MatchHomeFragment home = new MatchHomeFragment();
            LiveMatchesFragment live = new LiveMatchesFragment();
            UpcomingMatchesFragment upcoming = new UpcomingMatchesFragment();
            show(home, live, upcoming);
            // With no live matches, the live tab shows its empty text and the home spinner stops;
            // the home page then has no dots.
            deliverUntil(() -> live.liveMatchText.getVisibility() == View.VISIBLE && !home.matchesRefresh.isRefreshing());
            assertFalse(upcoming.swipeRefresh.isRefreshing() || home.seriesRefresh.isRefreshing());
            LinearLayout dots = home.getView().findViewById(R.id.linlay_pager);
            assertEquals(0, dots.getChildCount());

            // Pointing back at the full backend without rebuilding the fragments shows that
            // polling continues after an empty answer and refills the lists.
            AppConfig.baseUrl = full;
            deliverUntil(() -> home.matches.size() == 2 && live.matches.size() == 2);
            assertEquals(2, dots.getChildCount());
            // The empty text hides again once matches arrive.
            assertEquals(View.GONE, live.liveMatchText.getVisibility());
        } finally {
            empty.stop();
        }
    }

    @Test
    public void failedUnsuccessfulAndEmptyAnswers() throws Exception {
        String full = AppConfig.baseUrl;
        // An unknown path on the same stub server makes every list request fail.
        AppConfig.baseUrl = full + "nowhere/";
        MatchResultFragment results = new MatchResultFragment();
        LiveMatchesFragment live = new LiveMatchesFragment();
        SeriesMatchFragment series = new SeriesMatchFragment();
        show(results, live, series);
        // A failed call still ends in the empty state: the live text shows, results stay at 0 and
        // the series spinner stops.
        deliverUntil(() -> live.liveMatchText.getVisibility() == View.VISIBLE);
        assertEquals(0, results.matches.size());
        assertFalse(series.refreshLayout.isRefreshing());

        // Nothing listens on port 1 of the loopback address, so the call fails to connect and the
        // connection toast appears.
        AppConfig.baseUrl = "http://127.0.0.1:1/";
        UpcomingMatchesFragment upcoming = new UpcomingMatchesFragment();
        show(upcoming);
        backend.deliver();
        assertEquals("The internet connection is weak. Please try again", ShadowToast.getTextOfLatestToast());
        // After the failure the upcoming list is never set and its spinner is stopped.
        assertTrue(upcoming.matches == null && !upcoming.swipeRefresh.isRefreshing());

        AppConfig.baseUrl = full;
        // Series id 999 is unknown to the stub, so both detail pages must show their no-data
        // layouts.
        SeriesListFragment noMatches = new SeriesListFragment();
        Bundle args = new Bundle();
        args.putString("SeriesId", "999");
        noMatches.setArguments(args);
        show(noMatches);
        backend.deliver();
        assertEquals(View.VISIBLE, page(noMatches, UpcomingMatchFragment.class).noDataLayout.getVisibility());
        assertEquals(View.VISIBLE, page(noMatches, PointsTableFragment.class).noDataLayout.getVisibility());
    }

    @Test
    public void liveEntriesWithoutALiveLine() throws Exception {
        // Serves live entries where one lacks a live line.
        ApiServer server = ApiServer.start(0, "src/test/resources/stubs/api/live-without-line.json");
        AppConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        try {
            MatchHomeFragment home = new MatchHomeFragment();
            LiveMatchesFragment live = new LiveMatchesFragment();
            show(home, live);
            // The home page keeps both entries as cards with dots, while the live tab lists only
            // one.
            deliverUntil(() -> home.matches.size() == 2 && live.matches.size() == 1);
            RecyclerView cards = home.getView().findViewById(R.id.recyclerMatches);
            assertEquals(2, cards.getAdapter().getItemCount());
            assertEquals("Kings", text(cards, 0, R.id.txtLeftSideTeam));
            assertEquals(2, ((LinearLayout) home.getView().findViewById(R.id.linlay_pager)).getChildCount());
            tap(live.getView().findViewById(R.id.recyclerMatches), 0);
            // The single live row opens the match "Hawks v Rays".
            assertEquals("Hawks v Rays", shadowOf(host.get()).getNextStartedActivity().getStringExtra("Match"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void offlineListsSaySoAndStopTheirSpinners() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so the lists toast "No network
        // connection" instead of waiting for the backend.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LiveMatchesFragment live = new LiveMatchesFragment();
        SeriesMatchFragment series = new SeriesMatchFragment();
        show(live, series);
        deliverUntil(() -> "No network connection".equals(ShadowToast.getTextOfLatestToast()));
        // Offline, the live tab shows its empty text and the series spinner is stopped.
        assertEquals(View.VISIBLE, live.liveMatchText.getVisibility());
        assertFalse(series.refreshLayout.isRefreshing());
    }
}
