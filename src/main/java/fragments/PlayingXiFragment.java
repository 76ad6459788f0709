/*
 * Shows the two sides of the current match on a two-page pager, filled from one players request
 * keyed by the home activity's match id. setupViews wires pull-to-refresh, sends the first
 * request, then builds the page list and adapter. Each reply splits players by side, creates or
 * renames the two tabs with team name and runs, and hands team A to page 0 and team B to page 1.
 * An empty player list swaps the content for an empty view.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_Non_Swipeable_ViewPager;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import adapters.FragmentTabsAdapter;

public class PlayingXiFragment extends BaseFragment {

    public Context context;
    public ArrayList<DorteTec_All_Players.Playerslist> teamAPlayers;
    public ArrayList<DorteTec_All_Players.Playerslist> teamBPlayers;
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    private TabLayout tabLayout;
    public SwipeRefreshLayout swipeRefresh;

    public DorteTec_Non_Swipeable_ViewPager viewPager;
    public FragmentTabsAdapter pagerAdapter;
    public List<Fragment> fragments = new Vector<>();

    /**
     * Pull-to-refresh target; it repeats the full request and rebuilds both player lists.
     */
    private void reload() {
        loadPlayers();
    }

    private void setupViews(View root) {
        context = getActivity();
        contentLayout = root.findViewById(R.id.mainLL);
        emptyLayout = root.findViewById(R.id.noDataLy);

        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.pager);


        swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this::reload);
        swipeRefresh.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent
        );

        // The request is only enqueued here, and Retrofit delivers its callback later on the main
        // thread, so the fragments and adapter set up below exist before the reply is handled.
        loadPlayers();

        // fragments is a field that lives as long as the fragment, while onCreateView can run
        // again for a new view, so it is emptied before the two pages are added. The add order
        // here is the order loadPlayers casts to.
        fragments.clear();
        fragments.add(new PlayersFragment());
        fragments.add(new SquadPlayersFragment());

        // The page count is read from the tabs present now, before any response has reached
        // setTeamTabTitles.
        // The pager sits in this fragment's view, so its pages belong to the child fragment manager.
        pagerAdapter = new FragmentTabsAdapter(getChildFragmentManager(),
                tabLayout.getTabCount(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Only tab-to-pager moves are handled: picking a tab sets the pager page, and the other
        // two events do nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        final View root = inflater.inflate(R.layout.dortetec_crick_playing_xi_fragment, container, false);
        DorteTec_MyApplication.getInstance().getAppPreferences();
        setupViews(root);
        return root;
    }

    public void loadPlayers() {

        // A detached fragment sends nothing, since the reply handling reads views and string
        // resources.
        if (getActivity() != null) {
            // Without network only a toast is shown, and the refresh indicator is not started.
            if (this.isNetworkAvailable()) {

                startRefreshing(swipeRefresh);
                HashMap mapParams = new HashMap<>();
                // The match id is read from the home activity's static field at call time, so each
                // reload asks for whatever match is current then.
                mapParams.put("MatchId", "" + DorteTec_CrickHomeActivity.matchId);
                Call<DorteTec_All_Players> call = createApi(getBaseUrl()).getAllPlayers(mapParams);
                call.enqueue(new Callback<DorteTec_All_Players>() {
                    @Override
                    public void onFailure(Call<DorteTec_All_Players> call, Throwable t) {
                        stopRefreshing(swipeRefresh);
                        showToast(context, getString(R.string.inter_conn_weak));
                    }


                    @Override
                    public void onResponse(Call<DorteTec_All_Players> call, Response<DorteTec_All_Players> response) {
                        try {
                            // A null body, which Retrofit gives for non-2xx replies, throws here
                            // and lands in the catch below, which only stops the indicator.
                            if (response.body().getSuccess()) {

                                // Showing the content and hiding the empty view undoes an earlier
                                // empty result.
                                swipeRefresh.setVisibility(View.VISIBLE); contentLayout.setVisibility(View.VISIBLE); emptyLayout.setVisibility(View.GONE);
                                teamAPlayers = new ArrayList<>();
                                teamBPlayers = new ArrayList<>();

                                int length = response.body().getPlayerslist().size();
                                String teamATitle = null, teamBTitle = null;
                                if (length > 0) {
                                    for (int i = 0; i < length; i++) {

                                        // Any side that is not "Team A" (ignoring case) goes to
                                        // team B. The title is overwritten for each player, so the
                                        // last player of a side sets it: team name India and runs
                                        // 250 give "India (250) ". A side with no players leaves
                                        // its title null.
                                        if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                            teamATitle = response.body().getPlayerslist().get(i).getTeamName() + " (" + response.body().getPlayerslist().get(i).getTeamRuns() + ") ";
                                            teamAPlayers.add(response.body().getPlayerslist().get(i));
                                        } else {
                                            teamBTitle = response.body().getPlayerslist().get(i).getTeamName() + " (" + response.body().getPlayerslist().get(i).getTeamRuns() + ") ";
                                            teamBPlayers.add(response.body().getPlayerslist().get(i));
                                        }
                                    }

                                    // The two casts below match the order in which setupViews
                                    // added PlayersFragment and SquadPlayersFragment to fragments.
                                    setTeamTabTitles(teamATitle, teamBTitle);

                                    ((PlayersFragment) pagerAdapter.getItem(0)).showPlayers(teamAPlayers);
                                    ((SquadPlayersFragment) pagerAdapter.getItem(1)).showPlayers(teamBPlayers);
                                    stopRefreshing(swipeRefresh);
                                } else {
                                    // An empty list hides both the content and the refresh layout,
                                    // leaving only the empty view shown.
                                    stopRefreshing(swipeRefresh);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    contentLayout.setVisibility(View.GONE);
                                    swipeRefresh.setVisibility(View.GONE);
                                }
                            } else {
                                // A reply marked unsuccessful only stops the indicator; the
                                // previous content and tabs stay as they were.
                                stopRefreshing(swipeRefresh);
                            }
                        } catch (Exception e) {
                            stopRefreshing(swipeRefresh);
                        }
                    }
                });

            } else {
                showToast(context, "No internet! Please try again");
            }
        }
    }

    /**
     * With no tabs yet, two are added in team A, team B order; otherwise tabs 0 and 1 are renamed,
     * each only if it exists. Any exception raised while doing so is dropped.
     */
    public void setTeamTabTitles(String teamATitle, String teamBTitle) {
        try {
            if (tabLayout.getTabCount() == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(teamATitle));
                tabLayout.addTab(tabLayout.newTab().setText(teamBTitle));
            } else if (tabLayout.getTabCount() >= 0) {
                TabLayout.Tab tab0 = tabLayout.getTabAt(0);
                if (tab0 != null) tab0.setText(teamATitle);
                TabLayout.Tab tab1 = tabLayout.getTabAt(1);
                if (tab1 != null) tab1.setText(teamBTitle);
            }
        } catch (Exception e) {
        }
        // Runs after either branch, and also when the try above threw.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
