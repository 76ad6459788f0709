/*
 * Shows the matches of one series. onCreateView hands the inflated layout to bindViews, which sets
 * up the list, the no-data panel and the refresh spinner, then calls loadMatches. loadMatches
 * sends the series id to getSeriesMatch through Retrofit's enqueue. Its callback refills matches,
 * attaches a new MatchAdapter and shows either the list or the no-data panel. The spinner is
 * stopped on every callback path.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.ui.MatchAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_SeriesMatchModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchFragment extends BaseFragment {
    public MatchAdapter matchAdapter;
    public RecyclerView matchRecycler;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noDataLayout;
    /**
     * Created with the fragment rather than with its view, so it outlives a recreated view. The
     * clear in the callback keeps rows from repeating.
     */
    public ArrayList<Object> matches = new ArrayList<>();


    /**
     * With no network nothing is requested and no spinner is shown. Exceptions thrown while
     * building or enqueuing the request are swallowed by the outer catch.
     */
    private void loadMatches() {
        try {

            if (isNetworkAvailable()) {
                startRefreshing(this.refreshLayout);
                HashMap hashMap = new HashMap();
                // The id is read from the static field on SeriesListFragment when this line runs
                // and is sent as text, so the server sees whatever value that field holds at that
                // moment.
                hashMap.put("seriesid", "" + SeriesListFragment.seriesId);
                createApi(getBaseUrl()).getSeriesMatch(hashMap).enqueue(new Callback<ArrayList<DorteTec_SeriesMatchModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<DorteTec_SeriesMatchModel>> call, Response<ArrayList<DorteTec_SeriesMatchModel>> response) {
                        try {
                            // A null body throws here, and the catch only stops the spinner. On an
                            // empty list the old rows stay in matches, but the no-data panel
                            // covers them.
                            if (response.body().size() > 0) {
                                // The list is cleared only once new rows are known to exist, so a
                                // non-empty response fully replaces the previous one. For example,
                                // 5 old rows followed by a response of 3 leaves exactly 3.
                                UpcomingMatchFragment.this.matches.clear();
                                for (int i = 0; i < response.body().size(); i++) {
                                    UpcomingMatchFragment.this.matches.add(response.body().get(i));
                                }
                                if (UpcomingMatchFragment.this.matches.size() > 0) {
                                    // A new adapter is built on every response, and the result of
                                    // getTeamImageUrl is passed to it along with the list.
                                    UpcomingMatchFragment.this.matchAdapter = new MatchAdapter(UpcomingMatchFragment.this.getActivity(), UpcomingMatchFragment.this.matches, UpcomingMatchFragment.this.getTeamImageUrl());
                                    UpcomingMatchFragment.this.matchRecycler.setAdapter(UpcomingMatchFragment.this.matchAdapter);
                                    UpcomingMatchFragment.this.matchAdapter.notifyDataSetChanged();
                                    UpcomingMatchFragment.this.noDataLayout.setVisibility(View.GONE);
                                    UpcomingMatchFragment.this.refreshLayout.setVisibility(View.VISIBLE);
                                } else {
                                    UpcomingMatchFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                                    UpcomingMatchFragment.this.refreshLayout.setVisibility(View.GONE);
                                }
                            } else {
                                UpcomingMatchFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                                UpcomingMatchFragment.this.refreshLayout.setVisibility(View.GONE);
                            }
                            UpcomingMatchFragment.this.stopRefreshing(UpcomingMatchFragment.this.refreshLayout);
                        } catch (Exception e) {
                            UpcomingMatchFragment.this.stopRefreshing(UpcomingMatchFragment.this.refreshLayout);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<DorteTec_SeriesMatchModel>> call, Throwable th) {
                        UpcomingMatchFragment.this.stopRefreshing(UpcomingMatchFragment.this.refreshLayout);
                    }
                });
            }
        } catch (Exception e) {
        }

    }

    private void bindViews(View view) {
        this.noDataLayout = (LinearLayout) view.findViewById(R.id.noDataLy);
        this.matchRecycler = (RecyclerView) view.findViewById(R.id.recyclerUpcoming);
        this.matchRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.matchRecycler.setItemAnimator(new DefaultItemAnimator());
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        this.refreshLayout.setRefreshing(false);
        // With swipe off, the spinner shows only when code starts it.
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // This call must come last because its callback touches the views bound above.
        loadMatches();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dortetec_crick_fragment_upcoming_match, viewGroup, false);
        bindViews(inflate);
        return inflate;
    }
}
