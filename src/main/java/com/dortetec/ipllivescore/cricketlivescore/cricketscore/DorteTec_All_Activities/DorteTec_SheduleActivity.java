/*
 * Shows upcoming matches in a swipe-to-refresh list filled from a web service. onCreate calls
 * initViews, which wires the recycler, the spinner and the context field, and only then calls
 * loadUpcomingMatches; the order matters because showToast and the callbacks use those fields.
 * Each load checks connectivity, builds a fresh Retrofit client against AppConfig.baseUrl and
 * enqueues the request. A successful answer is copied into a new list and installed through a new
 * adapter. startRefreshing and stopRefreshing guard the shared spinner so it ends on every path,
 * and leaving the screen goes through an interstitial ad.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_UpcomingMatches;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_network.ApiCall;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import app.cricket.ui.UpcomingMatchAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import config.AppConfig;

public class DorteTec_SheduleActivity extends AppCompatActivity {

    RecyclerView upcomingRecycler;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Replaced, not cleared, by each successful load, so an adapter built earlier keeps the list
     * it was given.
     */
    ArrayList<Object> matches = new ArrayList<>();
    UpcomingMatchAdapter matchAdapter;
    /**
     * Set in initViews and read by showToast.
     */
    Context context;
    ImageView backButton;

    /**
     * Called by the swipe gesture; it reloads the whole list rather than fetching only new
     * entries.
     */
    private void refresh() {
        loadUpcomingMatches();
    }

    private void initViews() {
        context = this;
        upcomingRecycler = findViewById(R.id.recyclerUpcoming);
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        upcomingRecycler.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        // The layout turns the spinner on itself before this listener runs, so startRefreshing
        // finds it already refreshing and leaves it alone.
        swipeRefresh.setOnRefreshListener(() -> refresh());
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }


    // OnFailure -> Toast message will be displayed on error
    // OnResponse -> Response will be received from Web Server.
    public void loadUpcomingMatches() {

        // Exceptions thrown while setting up the call, such as Retrofit rejecting the base URL,
        // are caught here and dropped without a toast.
        try {
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                // AppConfig.baseUrl is read at each load, so a value stored later by the splash
                // screen's remote fetch takes effect on the next swipe.
                Call<DorteTec_UpcomingMatches> api = createApi(AppConfig.baseUrl).getUpcomingMatches();
                // Retrofit on Android runs the request off the main thread and delivers both
                // callbacks on it, so they may touch views directly.
                api.enqueue(new Callback<DorteTec_UpcomingMatches>() {
                    @Override
                    public void onFailure(Call<DorteTec_UpcomingMatches> call, Throwable throwable) {
                        // Reached for transport or parsing problems, such as a timeout after the
                        // 180-second limits; HTTP error codes arrive in onResponse instead.
                        stopRefreshing(swipeRefresh);
                        showToast(DorteTec_SheduleActivity.this.getString(R.string.inter_conn_weak));
                    }

                    @Override
                    public void onResponse(Call<DorteTec_UpcomingMatches> call, Response<DorteTec_UpcomingMatches> response) {
                        try {
                            // A null body or null match list throws here and ends in the catch
                            // below, which stops the spinner; every other answer stops it after
                            // the if.
                            if (response.body().getSuccess()) {
                                // Built fresh each time, so a reload never doubles entries.
                                matches = new ArrayList<Object>();

                                int size = response.body().getAllMatch().size();

                                // An empty list keeps the current adapter, so rows from the
                                // previous load stay on screen.
                                if (size > 0) {

                                    for (int i = 0; i < size; i++) {

                                        // Each entry is copied field by field; with three matches
                                        // in the answer, three new AllMatch objects carrying these
                                        // nine values are added in order.
                                        DorteTec_UpcomingMatches.AllMatch items = new DorteTec_UpcomingMatches.AllMatch();

                                        items.setTitle(response.body().getAllMatch().get(i).getTitle());
                                        items.setMatchtime(response.body().getAllMatch().get(i).getMatchtime());
                                        items.setVenue(response.body().getAllMatch().get(i).getVenue());
                                        items.setResult(response.body().getAllMatch().get(i).getResult());
                                        items.setTeamA(response.body().getAllMatch().get(i).getTeamA());
                                        items.setTeamB(response.body().getAllMatch().get(i).getTeamB());
                                        items.setTeamAImage(response.body().getAllMatch().get(i).getTeamAImage());
                                        items.setTeamBImage(response.body().getAllMatch().get(i).getTeamBImage());
                                        items.setImageUrl(response.body().getAllMatch().get(i).getImageUrl());

                                        matches.add(items);
                                    }

                                    // A new adapter per load takes the fresh list, and setAdapter
                                    // makes the recycler lay it out from scratch.
                                    matchAdapter = new UpcomingMatchAdapter(DorteTec_SheduleActivity.this, matches, false);
                                    upcomingRecycler.setAdapter(matchAdapter);
                                    matchAdapter.notifyDataSetChanged();

                                }
                            } else {
                                // The service answered but reported failure, so no rows change.
                                showToast(DorteTec_SheduleActivity.this.getString(R.string.api_error));
                            }
                            stopRefreshing(swipeRefresh);
                        } catch (Exception ex) {
                            stopRefreshing(swipeRefresh);
                        }
                    }
                });
            } else {
                // A swipe starts the spinner itself, so it is stopped here.
                stopRefreshing(swipeRefresh);
                showToast("No internet! Please try again");
            }
        } catch (Exception ex) {

        }
    }

    // stop SwipeRefreshLayout Refreshing if it is already refreshing state
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        // Stopping only an active spinner makes the repeated calls on every exit path harmless.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    // Check network state (if device is connected with internet or not)
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which the check below treats as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Create API Call
    public ApiCall createApi(String baseUrl) {
        return buildRetrofit(baseUrl).create(ApiCall.class);
    }

    // Build Retrofit
    public Retrofit buildRetrofit(String baseUrl) {
        // At NONE the interceptor writes nothing, so requests and responses are never logged.
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // logging disabled
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());

        // retryOnConnectionFailure lets OkHttp retry certain connection failures silently, which
        // with 180-second connect and read limits can stretch a single load to several minutes.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // 180-second timeouts
        okhttpBuilder.connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true);

        return retrofitBuilder.client(okhttpBuilder.build()).build();
    }

    // start SwipeRefreshLayout Refreshing if it is not already refreshing state
    public void startRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        // Guarded so a spinner already started by a swipe is not restarted.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    // show Toast method
    public void showToast(String message) {
        Toast.makeText(DorteTec_SheduleActivity.this.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first; the ad helper is then given this activity and finishes
        // it when its ad is dismissed.
        InterstitialAdHelper.showInterstitialFallback(this, new InterstitialAdHelper.DismissCallback() {
            @Override
            public void onDismissed() {
                finish();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_schedule_activity);

        initViews();
        // Loads once on start; later loads come only from swipes.
        loadUpcomingMatches();
        // The on-screen back button takes the same path as the system back key, ad included.
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Each pause, including the one before leaving, starts a preload of the secondary
        // interstitial.
        InterstitialAdHelper.preloadSecondaryInterstitial(this);
    }
}
