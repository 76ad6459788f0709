/*
 * Lists all cricket series and opens the chosen one in a new fragment. onCreateView may load a
 * native ad, then calls setupViews to bind the list and create an empty seriesList. loadSeries
 * then fetches every series through Retrofit and installs a SeriesAdapter. A tap first shows an
 * interstitial ad. Only after the ad is dismissed is the main container replaced with a
 * SeriesListFragment that carries the tapped series' id and name. onPause preloads another
 * interstitial.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.ui.SeriesAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_AllSeriesModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import config.AppConfig;
import utils.RecyclerTouchListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesMatchFragment extends BaseFragment {
    public SeriesAdapter seriesAdapter;
    public ArrayList<DorteTec_AllSeriesModel> seriesList;
    public RecyclerView seriesRecycler;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Holds the inflated layout so that setupViews can look up its views after onCreateView has
     * created it.
     */
    private View rootView;
    /**
     * Hidden when native ads are switched off, so the empty slot takes no space in the layout.
     */
    RelativeLayout adContainer;


    private void loadSeries() {
        // Nothing is loaded when getActivity() returns null, and the spinner is not started.
        if (getActivity() == null) {
            return;
        }
        // When offline, the spinner started in onCreateView is stopped in the else branch, so the
        // list simply stays empty.
        if (isNetworkAvailable()) {
            startRefreshing(this.refreshLayout);
            createApi(getBaseUrl()).getAllSeries().enqueue(new Callback<ArrayList<DorteTec_AllSeriesModel>>() {
                @Override
                public void onResponse(Call<ArrayList<DorteTec_AllSeriesModel>> call, Response<ArrayList<DorteTec_AllSeriesModel>> response) {
                    // Rows are appended without clearing. seriesList is recreated in setupViews,
                    // so each view creation starts empty. On an empty or missing result only the
                    // spinner stops and no adapter is set.
                    if (response.body() != null && response.body().size() > 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            SeriesMatchFragment.this.seriesList.add(response.body().get(i));
                        }
                        // The adapter is created only once rows exist, so until a non-empty
                        // response arrives the recycler has no adapter at all.
                        SeriesMatchFragment.this.seriesAdapter = new SeriesAdapter(SeriesMatchFragment.this.getActivity(), SeriesMatchFragment.this.seriesList);
                        SeriesMatchFragment.this.seriesRecycler.setAdapter(SeriesMatchFragment.this.seriesAdapter);
                        SeriesMatchFragment.this.seriesAdapter.notifyDataSetChanged();
                    }
                    SeriesMatchFragment.this.stopRefreshing(SeriesMatchFragment.this.refreshLayout);
                }

                @Override
                public void onFailure(Call<ArrayList<DorteTec_AllSeriesModel>> call, Throwable th) {
                    SeriesMatchFragment.this.stopRefreshing(SeriesMatchFragment.this.refreshLayout);
                }
            });
        } else {
            stopRefreshing(this.refreshLayout);
        }
    }

    private void setupViews() {
        // A fresh list is created for each view. loadSeries appends to it and the click handler
        // reads from it by position.
        this.seriesList = new ArrayList<>();
        this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipeRefreshLayout);
        this.refreshLayout.setRefreshing(false);
        this.seriesRecycler = (RecyclerView) this.rootView.findViewById(R.id.recyclerUpcommingMatches);
        this.seriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.seriesRecycler.setItemAnimator(new DefaultItemAnimator());
        // Only single taps do anything here; onLongClick is left empty.
        this.seriesRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), this.seriesRecycler, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Navigation waits for the helper's dismiss callback, so a tap has no visible
                // effect until the interstitial step reports that it has finished.
                InterstitialAdHelper.showInterstitialFallback(getActivity(), new InterstitialAdHelper.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        // If the fragment has been detached by then, getActivity() returns null
                        // and the exception is swallowed, so the tap is lost. An out-of-range
                        // position ends the same way.
                        try {
                            SeriesListFragment seriesListFragment = new SeriesListFragment();
                            Bundle bundle = new Bundle();
                            // position is captured at tap time and read only after the ad is
                            // dismissed. Concatenating with "" turns a null reference
                            // into the text "null".
                            // "SeriesId" and "SeriesTitle" are the only link to the receiving
                            // fragment, so renaming one side alone loses the value.
                            bundle.putString("SeriesId", SeriesMatchFragment.this.seriesList.get(position).getSeriesid() + "");
                            bundle.putString("SeriesTitle", SeriesMatchFragment.this.seriesList.get(position).getSeriesname() + "");
                            seriesListFragment.setArguments(bundle);
                            // addToBackStack lets Back return to this list. The "SeriesDetail" tag
                            // lets the new fragment be found later with findFragmentByTag.
                            SeriesMatchFragment.this.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, seriesListFragment, "SeriesDetail").commit();
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Disabling swipe leaves the spinner under code control alone.
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Starts loading another interstitial each time this fragment pauses.
        InterstitialAdHelper.preloadSecondaryInterstitial(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.dortetec_series_match, viewGroup, false);
        DorteTec_MyApplication.getInstance().getAppPreferences();
        FrameLayout frameLayout = (FrameLayout) this.rootView.findViewById(R.id.native_frame);
        adContainer = (RelativeLayout) this.rootView.findViewById(R.id.rel);

        // Only the exact strings "Y" or "y" turn the native ad on. Any other value, such as "yes",
        // hides its container instead.
        if (AppConfig.showGoogleNative1.equals("Y") || AppConfig.showGoogleNative1.equals("y")) {
            NativeAdHelper.loadNativeAd(getActivity(), frameLayout, AppConfig.googleNative1);
        }
        else {
            adContainer.setVisibility(View.GONE);
        }
        // setupViews must run before startRefreshing and loadSeries, because both use the
        // refreshLayout and seriesList created there.
        setupViews();
        startRefreshing(this.refreshLayout);
        loadSeries();
        // loadSeries only enqueues the request, so dismissProgress runs before any series data has
        // arrived.
        dismissProgress();
        return this.rootView;
    }
}
