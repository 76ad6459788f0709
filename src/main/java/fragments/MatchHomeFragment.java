/*
 * Shows a home screen with a horizontal strip of live matches above a list of series, both loaded
 * from the API through the base class helpers. A one-second timer on a single background thread
 * posts loadLiveMatches to the main thread. That method replaces the match list, copies footer
 * strings from each match's embedded JSON into preferences and keeps one pager dot per match. The
 * series are loaded once per created view. The timer starts in onCreateView and onResume and is
 * torn down in onStop. Tapping a match opens a detail activity, and tapping a series shows an
 * interstitial and then a series fragment.
 */
package fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.cricket.ui.LiveMatchAdapter;
import app.cricket.ui.SeriesAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_AllSeriesModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_JsonData_Main;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_My_Jason_Data;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;
import utils.RecyclerTouchListener;

public class MatchHomeFragment extends BaseFragment {

    public LiveMatchAdapter matchAdapter;
    public ArrayList<Object> matches;
    public RecyclerView upcomingRecycler;
    private LinearLayout pagerDots;
    private VectorDrawableCompat filledDot;
    private VectorDrawableCompat emptyDot;
    private RecyclerView matchesRecycler;
    /**
     * Counts timer ticks. It is advanced by onTick through advanceTick.
     */
    public int tick = 0;
    public ArrayList<DorteTec_AllSeriesModel> series;
    public SwipeRefreshLayout matchesRefresh;
    public SwipeRefreshLayout seriesRefresh;
    public RecyclerView seriesRecycler;
    public SeriesAdapter seriesAdapter;
    private ScheduledExecutorService refreshExecutor;
    private ScheduledFuture<?> refreshTask;
    private View rootView;
    public SharedPreferences prefs;
    /**
     * Stops a second scroll listener from being added to matchesRecycler across repeated loads.
     */
    boolean scrollListenerAdded = false;

    /**
     * Works as a post-increment and returns the old value: with tick at 4 it returns 4 and leaves
     * tick at 5. It is called on the executor thread.
     */
    static int advanceTick(MatchHomeFragment fragment) {
        int i = fragment.tick;
        fragment.tick = i + 1;
        return i;
    }

    // Highlights the dot of the visible page in the pager indicator.
    private void updatePageDots(int position, int count) {
        // count is the number of dots in pagerDots: each successful live-match load that changes
        // the match count makes the dots again.
        for (int i = 0; i < count; i++) {
            ((ImageView) this.pagerDots.getChildAt(i)).setImageDrawable(i == position ? this.filledDot : this.emptyDot);
        }
    }

    /**
     * The series spinner is started before the request and stopped in both callbacks, so it never
     * stays on after a reply or a failure.
     */
    private void loadSeries() {
        // With no network, nothing is requested and the series spinner is stopped.
        if (getActivity() != null && isNetworkAvailable()) {
            startRefreshing(this.seriesRefresh);
            createApi(getBaseUrl()).getAllSeries().enqueue(new Callback<ArrayList<DorteTec_AllSeriesModel>>() {
                @Override
                public void onFailure(Call<ArrayList<DorteTec_AllSeriesModel>> call, Throwable t) {
                    MatchHomeFragment.this.stopRefreshing(MatchHomeFragment.this.seriesRefresh);
                }

                @Override
                public void onResponse(Call<ArrayList<DorteTec_AllSeriesModel>> call, Response<ArrayList<DorteTec_AllSeriesModel>> response) {
                    // Rows are appended to the existing list, and the list is not cleared first.
                    if (response.body() != null && response.body().size() > 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            MatchHomeFragment.this.series.add(response.body().get(i));
                        }
                        // A new adapter is built on every successful load, wrapping the same
                        // series list. A null or empty body leaves the current adapter untouched.
                        MatchHomeFragment.this.seriesAdapter = new SeriesAdapter(MatchHomeFragment.this.getActivity(), MatchHomeFragment.this.series);
                        MatchHomeFragment.this.seriesRecycler.setAdapter(MatchHomeFragment.this.seriesAdapter);
                        MatchHomeFragment.this.seriesAdapter.notifyDataSetChanged();
                    }
                    MatchHomeFragment.this.stopRefreshing(MatchHomeFragment.this.seriesRefresh);
                }
            });
        } else {
            stopRefreshing(this.seriesRefresh);
        }
    }

    /**
     * Runs on the executor thread and hands the load to the main thread. loadLiveMatches only
     * enqueues, so the next tick can fire before the previous response arrives.
     */
    private void onTick() {
        advanceTick(this);
        new Handler(Looper.getMainLooper()).post(this::loadLiveMatches);
    }

    // Reloads the live matches once a second until the timer is stopped.
    private void startRefreshTimer() {
        try {
            // The null check makes repeat calls do nothing while a timer exists. onCreateView and
            // onResume both call this and still get a single timer. Any exception from scheduling is
            // swallowed.
            if (this.refreshExecutor == null) {
                this.refreshExecutor = Executors.newSingleThreadScheduledExecutor();
                // The initial delay of 0 makes the first load fire at once, with further ticks
                // every second on the single executor thread.
                this.refreshTask = this.refreshExecutor.scheduleAtFixedRate(() -> onTick(), 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
        }
    }

    private void setupViews() {
        // Each new view starts with an empty match list and gets a new adapter built over it.
        this.matches = new ArrayList<>();
        // The new matchesRecycler gets its own scroll listener with the first load.
        this.scrollListenerAdded = false;
        this.upcomingRecycler = (RecyclerView) this.rootView.findViewById(R.id.recyclerUpcommingMatches);
        this.upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.upcomingRecycler.setItemAnimator(new DefaultItemAnimator());
        this.matchesRecycler = (RecyclerView) this.rootView.findViewById(R.id.recyclerMatches);
        this.matchAdapter = new LiveMatchAdapter(getActivity(), this.matches, getTeamImageUrl());
        this.matchesRecycler.setAdapter(this.matchAdapter);
        // Matches scroll sideways, one page per item, which the pager dots below the list mirror.
        this.matchesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        this.matchesRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        this.matchesRecycler.setItemAnimator(new DefaultItemAnimator());
        this.matchesRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), this.matchesRecycler, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    Intent intent = new Intent(MatchHomeFragment.this.getActivity(), DorteTec_CrickHomeActivity.class);
                    // The cast holds because only DorteTec_All_Match items are ever added to
                    // matches.
                    DorteTec_All_Match item = (DorteTec_All_Match) MatchHomeFragment.this.matches.get(position);
                    intent.putExtra("MatchId", "" + item.getMatchid());
                    String match = "";
                    // The title chosen depends on its shape. "A vs B Match 3" gives "A vs B "
                    // (everything before "Match"). "A vs B" with no "|" is kept whole. "IND 120/3
                    // C.RR 6.5|..." gives "IND 120/3" (the text before "C.RR" with its last
                    // character dropped). "IND 120/3|..." gives "IND 120/3".
                    if (item.getJsondata().length() > 0) {
                        DorteTec_JsonData_Main dorteTec_JsonData_Main = new Gson().fromJson(item.getJsondata(), DorteTec_JsonData_Main.class);
                        if (dorteTec_JsonData_Main != null) {
                            DorteTec_My_Jason_Data jsondata = dorteTec_JsonData_Main.getJsondata();
                            if (jsondata != null) {
                                if (jsondata.getTitle().contains("Match")) {
                                    match = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                } else if (!jsondata.getTitle().contains("|")) {
                                    match = jsondata.getTitle();
                                } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                    String[] splitTitle = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                    if (splitTitle[0] != null) {
                                        match = match + splitTitle[0].substring(0, splitTitle[0].length() - 1);
                                    }
                                } else {
                                    match = match + jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                }
                                // The extras are put only when the inner data is present. If
                                // parsing succeeds but getJsondata() is null, neither Match nor
                                // MatchType is set.
                                intent.putExtra("Match", match);
                                intent.putExtra("MatchType", "Live");
                            }
                        } else {
                            // Parsing to null, or an empty jsondata string, is treated as a
                            // finished match labelled with its plain title.
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", item.getTitle());
                        }
                    } else {
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("Match", item.getTitle());
                    }
                    // MatchT is set on every path that reaches here, whatever the branch above.
                    intent.putExtra("MatchT", "" + item.getMatchtype());
                    MatchHomeFragment.this.startActivity(intent);
                } catch (Exception e) {
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        this.matchesRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipeRefreshLayout);
        this.matchesRefresh.setRefreshing(false);
        // With the swipe gesture disabled, the spinner only appears when the code sets it.
        this.matchesRefresh.setEnabled(false);
        this.matchesRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        this.series = new ArrayList<>();
        this.seriesRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipeRefreshLayout1);
        this.matchesRefresh.setRefreshing(false);
        this.seriesRecycler = (RecyclerView) this.rootView.findViewById(R.id.recyclerUpcommingMatches1);
        this.seriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.seriesRecycler.setItemAnimator(new DefaultItemAnimator());
        this.seriesRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), this.seriesRecycler, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Opening the series is deferred until the interstitial helper reports that its ad
                // was dismissed.
                InterstitialAdHelper.showInterstitialFallback(MatchHomeFragment.this.getActivity(), new InterstitialAdHelper.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        try {
                            Fragment seriesDetailFragment = new SeriesListFragment();
                            Bundle bundle = new Bundle();
                            // The clicked position indexes the series list when the ad closes. An
                            // index no longer in range throws and is swallowed by the empty catch.
                            bundle.putString("SeriesId", MatchHomeFragment.this.series.get(position).getSeriesid() + "");
                            bundle.putString("SeriesTitle", MatchHomeFragment.this.series.get(position).getSeriesname() + "");
                            seriesDetailFragment.setArguments(bundle);
                            // Adding to the back stack lets Back return to this fragment. The
                            // replaced container is main_container, with the tag "SeriesDetail".
                            MatchHomeFragment.this.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, seriesDetailFragment, "SeriesDetail").commit();
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        this.seriesRefresh.setEnabled(false);
        this.seriesRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    /**
     * cancel(true) interrupts a tick that is running, and shutdownNow ends the thread. Setting the
     * field to null lets startRefreshTimer build a new timer later. Loads already posted to the
     * main thread still run.
     */
    private void stopRefreshTimer() {
        if (this.refreshExecutor != null) {
            this.refreshTask.cancel(true);
            this.refreshExecutor.shutdownNow();
            this.refreshExecutor = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Preloads the secondary interstitial whenever the fragment leaves the foreground.
        InterstitialAdHelper.preloadSecondaryInterstitial(getActivity());
    }

    @Override
    public void onResume() {
        // The timer is started before super.onResume. Because of the null check in
        // startRefreshTimer, this adds no second timer if onCreateView already made one.
        startRefreshTimer();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here means no loads run while the fragment is not visible, and onResume starts
        // them again.
        stopRefreshTimer();
    }

    public void loadLiveMatches() {
        try {
            if (isNetworkAvailable()) {
                // createApi builds a new Retrofit client on every tick, that is, once a second.
                createApi(getBaseUrl()).getAllLiveMatchs().enqueue(new Callback<ArrayList<DorteTec_All_Match>>() {
                    @Override
                    public void onFailure(Call<ArrayList<DorteTec_All_Match>> call, Throwable t) {
                        t.getMessage();
                    }

                    @Override
                    public void onResponse(Call<ArrayList<DorteTec_All_Match>> call, Response<ArrayList<DorteTec_All_Match>> response) {
                        try {
                            // Only HTTP 200 updates the screen. Other codes leave the match list,
                            // the dots and the spinner as they were.
                            if (response.code() == 200) {
                                // The list is cleared and refilled in server order. Every match is
                                // added, whether or not its embedded JSON yields footer data.
                                MatchHomeFragment.this.matches.clear();
                                for (int i = 0; i < response.body().size(); i++) {
                                    if (response.body().get(i).getJsondata().length() > 0) {
                                        DorteTec_JsonData_Main dorteTec_JsonData_Main = new Gson().fromJson(response.body().get(i).getJsondata(), DorteTec_JsonData_Main.class);
                                        if (dorteTec_JsonData_Main != null && dorteTec_JsonData_Main.getJsondata() != null) {
                                            DorteTec_My_Jason_Data jsondata = dorteTec_JsonData_Main.getJsondata();
                                            // The loop visits every match, so the last match with
                                            // a non-empty value decides what each footer key
                                            // holds. saveString skips writes that would not change
                                            // it.
                                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooter())) {
                                                MatchHomeFragment.this.saveString("starMainfooter", jsondata.getCricketExpertfooter());
                                            }
                                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterurl())) {
                                                MatchHomeFragment.this.saveString("starMainfooterurl", jsondata.getCricketExpertfooterurl());
                                            }
                                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterredirect())) {
                                                MatchHomeFragment.this.saveString("starMainfooterredirect", jsondata.getCricketExpertfooterredirect());
                                            }
                                        }
                                    }
                                    MatchHomeFragment.this.matches.add(response.body().get(i));
                                }
                                // The scroll listener is set up only once.
                                if (!MatchHomeFragment.this.scrollListenerAdded) {
                                    MatchHomeFragment.this.scrollListenerAdded = true;
                                    MatchHomeFragment.this.matchesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);
                                            // findFirstVisibleItemPosition returns -1 when no item
                                            // is visible, and then no dot gets the filled image.
                                            MatchHomeFragment.this.updatePageDots(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), MatchHomeFragment.this.pagerDots.getChildCount());
                                        }
                                    });
                                }
                                // One dot per match: the dots are made again whenever the count
                                // changes.
                                if (MatchHomeFragment.this.pagerDots.getChildCount() != MatchHomeFragment.this.matches.size()) {
                                    MatchHomeFragment.this.pagerDots.removeAllViews();
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    for (int i2 = 0; i2 < MatchHomeFragment.this.matches.size(); i2++) {
                                        ImageView imageView = new ImageView(MatchHomeFragment.this.getActivity());
                                        imageView.setImageDrawable(i2 == 0 ? MatchHomeFragment.this.filledDot : MatchHomeFragment.this.emptyDot);
                                        MatchHomeFragment.this.pagerDots.addView(imageView, layoutParams);
                                    }
                                }
                                MatchHomeFragment.this.matchAdapter.notifyDataSetChanged();
                                // This stops the spinner started in onCreateView once the first
                                // good load arrives.
                                MatchHomeFragment.this.stopRefreshing(MatchHomeFragment.this.matchesRefresh);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
            } else {
                // While offline, this toast appears on every tick, which is once a second, and the
                // matches spinner keeps running.
                Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before setupViews, which finds every list and layout through it.
        this.rootView = inflater.inflate(R.layout.dortetec_crick_home_match, container, false);
        this.pagerDots = (LinearLayout) this.rootView.findViewById(R.id.linlay_pager);
        this.filledDot = VectorDrawableCompat.create(getResources(), R.drawable.ic_fill, null);
        this.emptyDot = VectorDrawableCompat.create(getResources(), R.drawable.ic_unfill, null);
        FrameLayout nativeAd = (FrameLayout) this.rootView.findViewById(R.id.native_frame);
        // The native ad is loaded into its own frame, apart from the match and series lists.
        NativeAdHelper.loadNativeAd(getActivity(), nativeAd, AppConfig.googleNative1);
        // prefs is set before any load runs, so saveString can write. While prefs is null,
        // saveString writes nothing.
        this.prefs = DorteTec_MyApplication.getInstance().getAppPreferences();
        setupViews();
        // The timer is started after setupViews, because each tick's load uses matches,
        // matchAdapter, matchesRecycler and pagerDots. Ticks are posted to the main thread, so the
        // first load runs after this method returns.
        startRefreshing(this.matchesRefresh);
        startRefreshTimer();
        startRefreshing(this.seriesRefresh);
        loadSeries();
        // Closes any progress dialog left open by an earlier showProgress call.
        dismissProgress();
        return this.rootView;
    }

    /**
     * Writes only when the stored value is empty or differs from value. With "abc" stored, saving
     * "abc" does nothing and saving "xyz" writes it. apply() saves in the background.
     */
    public void saveString(String keyName, String value) {
        if (this.prefs != null && (TextUtils.isEmpty(this.prefs.getString(keyName, "")) || !this.prefs.getString(keyName, "").equals(value))) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString(keyName, value);
            editor.apply();
        }
    }
}
