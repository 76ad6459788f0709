/*
 * Shows live matches that reload while the fragment is running. onCreateView inflates the layout,
 * builds both lists, shows the swipe spinner and starts a one-second timer; onResume starts the
 * timer again after onStop has cancelled it. Each tick posts loadLiveMatches to the main thread.
 * That method fetches the list with Retrofit, rebuilds matches from entries whose parsed bowler is
 * not "0", stores three footer strings in preferences and notifies the adapter. A tap reads the
 * same matches list and turns the tapped entry's JSON title into extras for
 * DorteTec_CrickHomeActivity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.ui.LiveMatchAdapter;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_JsonData_Main;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_My_Jason_Data;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.RecyclerTouchListener;

/**
 * Lists live matches and reloads them from the live-match endpoint once a second while the refresh
 * timer runs. Tapping a row opens DorteTec_CrickHomeActivity for that match.
 */
public class LiveMatchesFragment extends BaseFragment {
    /**
     * Raised by one on every timer tick through incrementRefreshCount.
     */
    public int refreshCount = 0;

    /**
     * Made visible after a failed call, when offline, or whenever a response leaves the list
     * empty.
     */
    TextView liveMatchText;

    public LiveMatchAdapter matchAdapter;
    private RecyclerView matchesRecycler;

    private View rootView;
    public RecyclerView upcomingRecycler;

    /**
     * Typed as Object but filled only with DorteTec_All_Match entries; it is cleared at the start
     * of each 200 response and then refilled.
     */
    public ArrayList<Object> matches;

    /**
     * Set from the application in onCreateView; until then savePreference writes nothing.
     */
    public SharedPreferences prefs;
    /**
     * A non-null executor means the timer is running; stopRefresh sets it back to null so
     * startRefresh can create a new one.
     */
    private ScheduledExecutorService refreshExecutor;
    private ScheduledFuture<?> refreshTask;

    /**
     * Pulling is disabled, so the spinner only shows the first load, which onCreateView starts and
     * the callbacks stop.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Returns the value from before the increment, like refreshCount++. For example, a count of 4
     * returns 4 and leaves the field at 5.
     */
    static int incrementRefreshCount(LiveMatchesFragment fragment) {
        int i = fragment.refreshCount;
        fragment.refreshCount = i + 1;
        return i;
    }


    /**
     * This runs on the executor thread and hands the load to the main thread, where its offline
     * message and Retrofit's callbacks change the views.
     */
    private void refreshTick() {
        incrementRefreshCount(this);
        new Handler(Looper.getMainLooper()).post(this::loadLiveMatches);
    }
    /**
     * The null check makes this idempotent. onCreateView and onResume both call it, but only the
     * first call creates a timer. The zero initial delay makes the first load start at once.
     */
    private void startRefresh() {
        try {
            if (this.refreshExecutor == null) {
                this.refreshExecutor = Executors.newSingleThreadScheduledExecutor();
                // reload live matches every second
                this.refreshTask = this.refreshExecutor.scheduleAtFixedRate(LiveMatchesFragment.this::refreshTick, 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
        }
    }

    private void setupViews() {
        // The list has to exist before the adapter is built with it below.
        matches = new ArrayList<>();
        // This list gets a layout manager and an animator here but no adapter.
        upcomingRecycler = rootView.findViewById(R.id.recyclerUpcommingMatches);
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        upcomingRecycler.setItemAnimator(new DefaultItemAnimator());

        matchesRecycler = rootView.findViewById(R.id.recyclerMatches);
        matchAdapter = new LiveMatchAdapter(getActivity(), matches, getTeamImageUrl());
        matchesRecycler.setAdapter(matchAdapter);
        matchesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        matchesRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        matchesRecycler.setItemAnimator(new DefaultItemAnimator());

        matchesRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), matchesRecycler, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    Intent detailIntent = new Intent(getActivity(), DorteTec_CrickHomeActivity.class);
                    // The cast holds because loadLiveMatches only ever adds DorteTec_All_Match
                    // items.
                    DorteTec_All_Match item = (DorteTec_All_Match) matches.get(position);
                    // The empty-string concatenation turns the id into a String whatever
                    // getMatchid returns.
                    detailIntent.putExtra("MatchId", "" + item.getMatchid());
                    // An empty jsondata, or JSON that parses to null, falls back to MatchType
                    // "Result" with the item's own title. If the inner object is null, neither
                    // Match nor MatchType is added.
                    if (item.getJsondata().length() > 0) {
                        DorteTec_JsonData_Main mainObj = new Gson().fromJson(item.getJsondata(), DorteTec_JsonData_Main.class);
                        if (mainObj != null) {
                            DorteTec_My_Jason_Data jdata = mainObj.getJsondata();
                            if (jdata != null) {
                                // match name is the part of the title before "Match", "C.RR" or "|"
                                String match = "";
                                // "Match" is checked first, so it wins even when a "|" comes
                                // earlier. "A v B, 3rd Match | x" gives "A v B, 3rd ". "A v B C.RR
                                // 5.2 | x" gives "A v B". "A v B | x" gives "A v B ". A title with
                                // neither marker is used whole.
                                if (jdata.getTitle().contains("Match")) {
                                    match = jdata.getTitle().substring(0, jdata.getTitle().indexOf("Match"));
                                } else if (!jdata.getTitle().contains("|")) {
                                    match = jdata.getTitle();
                                } else if (jdata.getTitle().substring(0, jdata.getTitle().indexOf("|")).contains("C.RR")) {
                                    String[] str = jdata.getTitle().substring(0, jdata.getTitle().indexOf("|")).split("C.RR");
                                    if (str[0] != null) {
                                        // Drops the last character of the text before "C.RR", such
                                        // as the space in "A v B C.RR".
                                        match = "" + str[0].substring(0, str[0].length() - 1);
                                    }
                                } else {
                                    match = "" + jdata.getTitle().substring(0, jdata.getTitle().indexOf("|"));
                                }
                                detailIntent.putExtra("Match", match);
                                detailIntent.putExtra("MatchType", "Live");
                            }
                        } else {
                            detailIntent.putExtra("MatchType", "Result");
                            detailIntent.putExtra("Match", item.getTitle());
                        }
                    } else {
                        detailIntent.putExtra("MatchType", "Result");
                        detailIntent.putExtra("Match", item.getTitle());
                    }
                    // Added on every path that reaches startActivity.
                    detailIntent.putExtra("MatchT", "" + item.getMatchtype());
                    startActivity(detailIntent);
                } catch (Exception e) {
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // Starts with the spinner off and pulling disabled; onCreateView turns the spinner on
        // right after setupViews returns.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R
                .color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    private void stopRefresh() {
        // cancel(true) interrupts a tick that is running. shutdownNow stops the thread. Clearing
        // the field lets the next onResume start a new timer.
        if (this.refreshExecutor != null) {
            this.refreshTask.cancel(true);
            this.refreshExecutor.shutdownNow();
            this.refreshExecutor = null;
        }
    }

    @Override
    public void onResume() {
        // After onCreateView has already started the timer, this call does nothing unless onStop
        // stopped it in between.
        startRefresh();
        super.onResume();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Stopping here means no ticks or requests run while the fragment is stopped.
        stopRefresh();
    }

    public void loadLiveMatches() {
        try {


            // Checked on every tick, so while offline a toast appears once a second.
            if (isNetworkAvailable()) {
                // Each tick builds a new client and a new call. Retrofit on Android delivers the
                // callbacks on the main thread, so they can touch views.
                Call<ArrayList<DorteTec_All_Match>> call = createApi(getBaseUrl()).getAllLiveMatchs();
                call.enqueue(new Callback<ArrayList<DorteTec_All_Match>>() {
                    public void onFailure(Call<ArrayList<DorteTec_All_Match>> call, Throwable t) {
                        // A failure keeps the list from the last successful load on screen.
                        liveMatchText.setVisibility(View.VISIBLE);
                        stopRefreshing(swipeRefresh);
                    }

                    public void onResponse(Call<ArrayList<DorteTec_All_Match>> call, Response<ArrayList<DorteTec_All_Match>> response) {
                        DorteTec_My_Jason_Data jsonDataObj = null;
                        DorteTec_JsonData_Main mainObj = null;
                        DorteTec_JsonData_Main mainObj1=null;

                        // Any other code leaves matches and the adapter as they were.
                        if (response.code() == 200) {
                            matches.clear();
                            for (int i = 0; i < response.body().size(); i++) {


                                // Entries whose jsondata or its inner object parses to null are
                                // not listed.
                                mainObj1 = new Gson().fromJson(response.body().get(i).getJsondata(), DorteTec_JsonData_Main.class);
                                if (mainObj1 != null && mainObj1.getJsondata() != null) {
                                    jsonDataObj = mainObj1.getJsondata();
                                    // Entries whose bowler is "0" are left out of the list.
                                    if (!jsonDataObj.getBowler().equals("0")) {
                                        if (response.body().get(i).getJsondata().length() > 0) {

                                            // The footer values come from this second parse of the
                                            // same string.
                                            mainObj = new Gson().fromJson(response.body().get(i).getJsondata(), DorteTec_JsonData_Main.class);
                                            if (mainObj != null) {
                                                jsonDataObj = mainObj.getJsondata();


                                                if (!TextUtils.isEmpty(jsonDataObj.getCricketExpertfooter())) {
                                                    // Each footer is stored only when it is non-empty,
                                                    // so an entry without it keeps the value saved
                                                    // earlier.
                                                    savePreference("starMainfooter", jsonDataObj.getCricketExpertfooter());
                                                }
                                                if (!TextUtils.isEmpty(jsonDataObj.getCricketExpertfooterurl())) {
                                                    savePreference("starMainfooterurl", jsonDataObj.getCricketExpertfooterurl());
                                                }
                                                if (!TextUtils.isEmpty(jsonDataObj.getCricketExpertfooterredirect())) {
                                                    savePreference("starMainfooterredirect", jsonDataObj.getCricketExpertfooterredirect());
                                                }


                                            }
                                        }
                                        // The entry is added once its bowler is not "0", whether
                                        // or not any footer was saved.
                                        matches.add(response.body().get(i));

                                    }
                                }
                            }

                            // The adapter is notified once, after the whole list has been rebuilt.
                            matchAdapter.notifyDataSetChanged();
                            stopRefreshing(swipeRefresh);
                        }

                        // This check sits outside the 200 branch, so it also runs after other
                        // response codes; the text shows only while the list is empty.
                        liveMatchText.setVisibility(matches.size() == 0 ? View.VISIBLE : View.GONE);

                    }

                });
            } else {
                Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
                liveMatchText.setVisibility(View.VISIBLE);
                stopRefreshing(swipeRefresh);
            }
        } catch (Exception e) {
        }
    }


    //Sharedpreference
    public void savePreference(String id, String value) {
        // Writes only when the stored value is empty or differs from the new one. Stored "A" with
        // value "A" writes nothing; stored "A" with "B" writes "B". apply() saves in the
        // background.
        if (prefs != null) {
            String data = prefs.getString(id, "");
            if (TextUtils.isEmpty(data) || data.equals("")) {
                SharedPreferences.Editor edits = prefs.edit();
                edits.putString(id, value);
                edits.apply();
            } else if (prefs.getString(id, "").equals(value) == false) {
                SharedPreferences.Editor edits = prefs.edit();
                edits.putString(id, value);
                edits.apply();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dortetec_crick_activity_all_match, container, false);
        liveMatchText = rootView.findViewById(R.id.livematchtext);
        // Must be set before the first response arrives, or the footers are not saved.
        prefs = DorteTec_MyApplication.getInstance().getAppPreferences();
        setupViews();
        // setupViews must run first because it assigns swipeRefresh. The spinner stays until the
        // first callback or the offline branch calls stopRefreshing.
        startRefreshing(this.swipeRefresh);
        // The timer's zero delay posts the first load right away.
        startRefresh();
        dismissProgress();
        return this.rootView;
    }
}
