/*
 * Shows the points table for one series in a RecyclerView. onCreateView inflates the layout and
 * hands it to bindViews, which wires up the list, the no-data panel and the refresh spinner, then
 * starts loadPoints. loadPoints sends the series id to getPointstable through Retrofit's
 * asynchronous enqueue. Its callback fills pointsList, builds a fresh PointsTableAdapter and shows
 * either the list or the no-data panel. The spinner started before the call is stopped on every
 * callback path.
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

import app.cricket.ui.PointsTableAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_PointsTableModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsTableFragment extends BaseFragment {
    public PointsTableAdapter pointsAdapter;
    /**
     * Recreated in bindViews and only appended to by the callback, so rows build up within a
     * single view lifetime.
     */
    public ArrayList<DorteTec_PointsTableModel.Pointsst> pointsList;
    public RecyclerView pointsRecycler;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noDataLayout;

    /**
     * Without a network nothing is sent, no spinner starts and both panels keep their current
     * visibility. The outer catch drops any exception thrown while building or enqueuing the call.
     */
    private void loadPoints() {
        try {

            if (isNetworkAvailable()) {
                startRefreshing(this.refreshLayout);
                HashMap hashMap = new HashMap();
                // The id is read from a static field on SeriesListFragment when this line runs and
                // is sent as text, so the server sees whatever that field holds at that moment.
                hashMap.put("seriesid", "" + SeriesListFragment.seriesId);
                createApi(getBaseUrl()).getPointstable(hashMap).enqueue(new Callback<DorteTec_PointsTableModel>() {
                    @Override
                    public void onResponse(Call<DorteTec_PointsTableModel> call, Response<DorteTec_PointsTableModel> response) {
                        try {
                            // A missing body throws here and lands in the catch below, which only
                            // stops the spinner and leaves both panels as they were.
                            if (response.body().getPointsst().size() > 0) {
                                for (int i = 0; i < response.body().getPointsst().size(); i++) {
                                    PointsTableFragment.this.pointsList.add(response.body().getPointsst().get(i));
                                }
                                if (PointsTableFragment.this.pointsList.size() > 0) {
                                    // A new adapter is built on every response rather than
                                    // updating an existing one, and the result of
                                    // getPlayerImageUrl is passed to it along with the list.
                                    PointsTableFragment.this.pointsAdapter = new PointsTableAdapter(PointsTableFragment.this.getActivity(), PointsTableFragment.this.pointsList, PointsTableFragment.this.getPlayerImageUrl());
                                    PointsTableFragment.this.pointsRecycler.setAdapter(PointsTableFragment.this.pointsAdapter);
                                    PointsTableFragment.this.pointsAdapter.notifyDataSetChanged();
                                    PointsTableFragment.this.noDataLayout.setVisibility(View.GONE);
                                    PointsTableFragment.this.refreshLayout.setVisibility(View.VISIBLE);
                                } else {
                                    PointsTableFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                                    PointsTableFragment.this.refreshLayout.setVisibility(View.GONE);
                                }
                            } else {
                                PointsTableFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                                PointsTableFragment.this.refreshLayout.setVisibility(View.GONE);
                            }
                            // Stopping here, in the catch and in onFailure means the spinner is
                            // turned off on every callback path once the request completes.
                            PointsTableFragment.this.stopRefreshing(PointsTableFragment.this.refreshLayout);
                        } catch (Exception e) {
                            PointsTableFragment.this.stopRefreshing(PointsTableFragment.this.refreshLayout);
                        }
                    }

                    @Override
                    public void onFailure(Call<DorteTec_PointsTableModel> call, Throwable th) {
                        PointsTableFragment.this.stopRefreshing(PointsTableFragment.this.refreshLayout);
                    }
                });
            }
        } catch (Exception e) {
        }

    }

    private void bindViews(View view) {
        LinearLayout linearLayout=(LinearLayout)view.findViewById(R.id.mainLL);
        this.noDataLayout = (LinearLayout) view.findViewById(R.id.noDataLy);
        this.pointsList = new ArrayList<>();
        this.pointsRecycler = (RecyclerView) view.findViewById(R.id.recyclerMatches);
        this.pointsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.pointsRecycler.setItemAnimator(new DefaultItemAnimator());
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // With swipe disabled the spinner appears only when code calls startRefreshing. The
        // colours set next are the ones the spinner cycles through.
        this.refreshLayout.setRefreshing(false);
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // loadPoints runs last because its callback uses pointsRecycler, noDataLayout and
        // refreshLayout, which are bound above.
        loadPoints();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dortetec_fragment_points_table, viewGroup, false);
        bindViews(inflate);
        return inflate;
    }
}
