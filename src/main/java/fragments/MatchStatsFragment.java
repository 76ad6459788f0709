/*
 * Shows the stats for the match selected in DorteTec_CrickHomeActivity as tabs. onCreateView
 * inflates the layout; initViews finds the views, links the tabs to the pager and calls reload,
 * which sends the static matchId to the stats endpoint. A successful response puts the first
 * entry's match name in the header, and setupStatFragments turns its named stats into
 * StatDetailFragment pages. The progress dialog opens before the call and each callback path
 * closes it; the main and no-data layouts switch on whether an entry came back.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_MatchStatsModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.cricket.ui.MatchTabsAdapter;

/**
 * Loads stats for DorteTec_CrickHomeActivity.matchId and shows one tab for each named stat, up
 * to three.
 */
public class MatchStatsFragment extends BaseFragment {
    /**
     * Set from getActivity in initViews; the callbacks use it for toasts.
     */
    public Context context;

    /**
     * Rebuilt on each successful response; it holds at most the first returned entry.
     */
    public ArrayList<DorteTec_MatchStatsModel.Entry> matchStats;

    public LinearLayout mainLayout;
    public TextView matchDetailView;
    public LinearLayout noDataLayout;
    private TabLayout tabLayout;

    private ViewPager viewPager;


    private void loadMatchStats() {

        try {


            if (isNetworkAvailable()) {

                HashMap<String, String> params;
                showProgress("Loading..");
                params = new HashMap<>();
                // matchId is read when the request is built, so a later change needs a new reload.
                params.put("MatchId", "" + DorteTec_CrickHomeActivity.matchId);

                Call<DorteTec_MatchStatsModel> call = createApi(getBaseUrl()).getMatchStats(params);
                call.enqueue(new Callback<DorteTec_MatchStatsModel>() {
                    @Override
                    public void onFailure(Call<DorteTec_MatchStatsModel> call, Throwable t) {

                        dismissProgress();
                        showToast(context, getString(R.string.inter_conn_weak));
                    }

                    @Override
                    public void onResponse(Call<DorteTec_MatchStatsModel> call, Response<DorteTec_MatchStatsModel> response) {

                        try {
                            // A null body throws here, and the catch below closes the dialog
                            // without a toast.
                            if (response.body().getSuccess()) {

                                matchStats = new ArrayList<>();
                                // Only the first entry is used; any others are ignored.
                                if (response.body().getMatchst().size() > 0) {

                                    matchDetailView.setText(response.body().getMatchst().get(0).getMatchname());
                                    matchStats.add(response.body().getMatchst().get(0));
                                    // setupStatFragments reads matchStats.get(0), so the entry
                                    // must be added first.
                                    setupStatFragments();
                                }

                                // The size here is 0 or 1; 0 shows the no-data layout.
                                if (matchStats.size() > 0) {

                                    mainLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.GONE);
                                } else {

                                    mainLayout.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }
                                dismissProgress();

                            } else {
                                showToast(context, getString(R.string.api_error));
                                dismissProgress();

                            }

                        } catch (Exception e) {
                            dismissProgress();
                        }
                    }
                });


            } else {
                // No progress dialog was opened on this path, so none needs closing.
                showToast(context, "No internet! Please try again");
            }
        } catch (Exception e) {
        }

    }


    private Vector<DorteTec_MatchStatsModel.Entry> model = new Vector<>();

    private void initViews(View v) {

        context = getActivity();


        mainLayout = (LinearLayout) v.findViewById(R.id.mainLy);
        noDataLayout = (LinearLayout) v.findViewById(R.id.noDataLy);

        // tabs initailization
        tabLayout = (TabLayout) v.findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager) v.findViewById(R.id.viewPager);
        tabLayout.setupWithViewPager(viewPager);

        matchDetailView = v.findViewById(R.id.matchDetail);

        // Called last, so every view is assigned before a callback can use it.
        reload();

    }

    /**
     * Nothing loads while getActivity() returns null.
     */
    public void reload() {
        if (getActivity() != null) {
            loadMatchStats();
        }
    }


    public void setupStatFragments() {

        // The pager sits in this fragment's view, so its pages belong to the child fragment manager.
        MatchTabsAdapter adapter = new MatchTabsAdapter(getChildFragmentManager());

        // A page is added only for a non-null, non-empty name, in stat order. Names "A", "" and
        // "C" give two tabs, A then C. Each description goes both into the bundle and to
        // addFragment.
        if (matchStats.get(0).getStat1name() != null && matchStats.get(0).getStat1name().length() > 0) {
            StatDetailFragment fragment = new StatDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", matchStats.get(0).getStat1descr());
            fragment.setArguments(bundle);

            adapter.addFragment(fragment, matchStats.get(0).getStat1name(), matchStats.get(0).getStat1descr());
        }

        if (matchStats.get(0).getStat2name() != null && matchStats.get(0).getStat2name().length() > 0) {
            StatDetailFragment fragment = new StatDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", matchStats.get(0).getStat2descr());
            fragment.setArguments(bundle);

            adapter.addFragment(fragment, matchStats.get(0).getStat2name(), matchStats.get(0).getStat2descr());
        }

        if (matchStats.get(0).getStat3name() != null && matchStats.get(0).getStat3name().length() > 0) {
            StatDetailFragment fragment = new StatDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", matchStats.get(0).getStat3descr());
            fragment.setArguments(bundle);

            adapter.addFragment(fragment, matchStats.get(0).getStat3name(), matchStats.get(0).getStat3descr());
        }

        // Each successful load sets a new adapter, replacing the earlier pages.
        viewPager.setAdapter(adapter);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dortetec_crick_fragment_match_stats, container, false);
        initViews(v);
        return v;
    }

}
