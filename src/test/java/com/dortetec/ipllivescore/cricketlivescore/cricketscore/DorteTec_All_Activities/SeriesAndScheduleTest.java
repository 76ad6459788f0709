/*
 * Runs the series and schedule screens against the local ApiServerRule backend and checks the
 * lists they build. It also covers the pull-to-refresh path and how the screens react to no
 * network, an unreachable path, a failed connection and empty answers. start builds an activity
 * from an explicit Intent and calls the rule's deliver() before any assertion reads the screen;
 * opening a series calls deliver() once more for the detail. Row texts and taps come from
 * MatchListsTest's static helpers, and some tests rewrite the static AppConfig.baseUrl to send the
 * screens elsewhere.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import static fragments.MatchListsTest.tap;
import static fragments.MatchListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import config.AppConfig;
import stubs.api.ApiServer;
import stubs.api.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class SeriesAndScheduleTest {
    @Rule
    public final ApiServerRule backend = new ApiServerRule();

    private <A extends Activity> A start(Class<A> screen) throws InterruptedException {
        A activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        backend.deliver();
        return activity;
    }

    @Test
    public void seriesScreenOpensASeriesWithItsMatchesAndPointsTable() throws Exception {
        DorteTec_SeriesActivity screen = start(DorteTec_SeriesActivity.class);
        RecyclerView series = screen.findViewById(R.id.recyclerUpcommingMatches);
        assertEquals("Southland tour of Northland, Test Series 2025", text(series, 1, R.id.txtSeriesName));
        // Tapping row 1 opens that series as a fragment tagged "SeriesDetail", and deliver() runs
        // again for the detail's own requests.
        tap(series, 1);
        backend.deliver();

        Fragment detail = screen.getSupportFragmentManager().findFragmentByTag("SeriesDetail");
        View shown = detail.getView();
        // The tab label keeps its surrounding spaces, so the comparison includes them.
        assertEquals(" Points Table ", ((TabLayout) shown.findViewById(R.id.tabLayout)).getTabAt(1).getText());
        RecyclerView matches = shown.findViewById(R.id.recyclerUpcoming);
        assertEquals(3, matches.getAdapter().getItemCount());
        assertEquals("Southland won by 112 runs", text(matches, 0, R.id.txtResult));
        // The points table lives in recyclerMatches, while the series' matches are in
        // recyclerUpcoming.
        RecyclerView points = shown.findViewById(R.id.recyclerMatches);
        assertEquals("Southland", text(points, 0, R.id.teamName));
        assertEquals("+1.270", text(points, 0, R.id.teamNRR));
    }

    @Test
    public void scheduleListsUpcomingMatchesAndReloadsOnPull() throws Exception {
        DorteTec_SheduleActivity schedule = start(DorteTec_SheduleActivity.class);
        RecyclerView list = schedule.findViewById(R.id.recyclerUpcoming);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3rd Test, Southland tour of Northland", text(list, 1, R.id.txtTitle));
        assertEquals("Capital Park", text(list, 1, R.id.txtVenue));
        assertEquals("29-05-2025 10:00", text(list, 1, R.id.txtMatchTime));
        assertEquals("Northland", text(list, 1, R.id.txtLeftSideTeam));

        // The first adapter is kept to prove that a refresh installs a new adapter with the same 2
        // rows instead of reusing the old one.
        RecyclerView.Adapter<?> first = list.getAdapter();
        SwipeRefreshLayout swipe = schedule.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The spinner is on while the refresh is pending and must be off once deliver() has run.
        assertTrue(swipe.isRefreshing());
        backend.deliver();
        assertNotSame(first, list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void scheduleSaysWhenOfflineOrTheCallFails() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, each screen must toast the no-internet message and leave its
        // spinner off.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DorteTec_SeriesActivity series = start(DorteTec_SeriesActivity.class);
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(series.swipeRefresh.isRefreshing());
        ShadowToast.reset();
        DorteTec_SheduleActivity offline = start(DorteTec_SheduleActivity.class);
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());
        SwipeRefreshLayout pulled = offline.findViewById(R.id.swipeRefreshLayout);
        // The spinner is turned on by hand first, so the later check proves that the offline
        // refresh turns it off.
        pulled.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pulled, "mListener")).onRefresh();
        assertFalse(pulled.isRefreshing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        String base = AppConfig.baseUrl;
        // A path the backend does not serve: the schedule gets no list, so its adapter stays null,
        // yet the spinner still stops.
        AppConfig.baseUrl = base + "nowhere/";
        DorteTec_SheduleActivity unanswered = start(DorteTec_SheduleActivity.class);
        assertNull(((RecyclerView) unanswered.findViewById(R.id.recyclerUpcoming)).getAdapter());
        assertFalse(((SwipeRefreshLayout) unanswered.findViewById(R.id.swipeRefreshLayout)).isRefreshing());

        // Pointing at port 1, where the backend is not listening, makes the call fail and the
        // screen show the weak-connection toast.
        AppConfig.baseUrl = "http://127.0.0.1:1/";
        start(DorteTec_SheduleActivity.class);
        assertEquals("The internet connection is weak. Please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAnswersStopTheSpinners() throws Exception {
        // Port 0 lets the system choose a free port, which port() then reports for the base URL.
        ApiServer empty = ApiServer.start(0, "src/test/resources/stubs/api/no-matches.json");
        AppConfig.baseUrl = "http://127.0.0.1:" + empty.port() + "/";
        try {
            DorteTec_SeriesActivity series = start(DorteTec_SeriesActivity.class);
            assertFalse(series.swipeRefresh.isRefreshing());
            DorteTec_SheduleActivity schedule = start(DorteTec_SheduleActivity.class);
            assertFalse(((SwipeRefreshLayout) schedule.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        } finally {
            empty.stop();
        }
    }
}
