/*
 * Lists cricket series fetched from a remote service and opens a detail fragment for the series
 * that is tapped. onCreate loads a banner, sets up the list and refresh spinner, shows the spinner
 * and calls loadSeries. loadSeries checks connectivity, builds a Retrofit client with Gson
 * conversion and enqueues getAllSeries. On success the callback appends the returned items to
 * seriesList, attaches a new SeriesAdapter over that list and hides the spinner; on failure it
 * only hides the spinner. Taps read seriesList by position and put SeriesListFragment into
 * main_container. Going back shows an interstitial, and pausing preloads one.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_AllSeriesModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_network.ApiCall;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.BannerAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import fragments.SeriesListFragment;

import app.cricket.ui.SeriesAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import config.AppConfig;
import utils.RecyclerTouchListener;

public class DorteTec_SeriesActivity extends AppCompatActivity {
    ImageView backButton;
    LinearLayout adsLayout;
    ProgressDialog progressDialog;
    RecyclerView recyclerView;
    SeriesAdapter seriesAdapter;
    /**
     * Shared by the network callback, which fills it, and the tap listener, which reads it.
     * setupViews creates it, so setupViews must run before loadSeries.
     */
    ArrayList<DorteTec_AllSeriesModel> seriesList;
    SwipeRefreshLayout swipeRefresh;

    /**
     * With no active connection nothing is requested, the spinner started in onCreate is stopped
     * and a message says so.
     */
    private void loadSeries() {
        if (isNetworkAvailable()) {
            startRefreshing(this.swipeRefresh);
            // The call runs asynchronously. Retrofit on Android delivers these callbacks on the
            // main thread, which is why they can update views directly. A new Retrofit instance is
            // built on every call.
            createApi(AppConfig.baseUrl).getAllSeries().enqueue(new Callback<ArrayList<DorteTec_AllSeriesModel>>() {
                @Override
                public void onFailure(Call<ArrayList<DorteTec_AllSeriesModel>> call, Throwable t) {
                    stopRefreshing(swipeRefresh);
                }

                @Override
                public void onResponse(Call<ArrayList<DorteTec_AllSeriesModel>> call, Response<ArrayList<DorteTec_AllSeriesModel>> response) {
                    // A null or empty body leaves the list as it is.
                    if (response.body() != null && response.body().size() > 0) {
                        // Items are appended to the existing list, which is empty on the single
                        // call made from onCreate.
                        for (int i = 0; i < response.body().size(); i++) {
                            seriesList.add(response.body().get(i));
                        }
                        // Until data arrives the RecyclerView has no adapter, so nothing is drawn
                        // and taps have no rows to hit.
                        seriesAdapter = new SeriesAdapter(DorteTec_SeriesActivity.this, seriesList);
                        recyclerView.setAdapter(seriesAdapter);
                        seriesAdapter.notifyDataSetChanged();
                    }
                    stopRefreshing(swipeRefresh);
                }
            });
        } else {
            stopRefreshing(swipeRefresh);
            Toast.makeText(this, "No internet! Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupViews() {
        seriesList = new ArrayList<>();
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        recyclerView = findViewById(R.id.recyclerUpcommingMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Any exception here, such as a position outside seriesList, is swallowed, and the
                // tap simply does nothing.
                try {
                    Fragment fragment = new SeriesListFragment();
                    Bundle seriesBundle = new Bundle();
                    // The + "" turns the value into text, so a null id becomes the string "null"
                    // instead of throwing.
                    seriesBundle.putString("SeriesId", seriesList.get(position).getSeriesid() + "");
                    seriesBundle.putString("SeriesTitle", seriesList.get(position).getSeriesname() + "");
                    fragment.setArguments(seriesBundle);
                    // Adding to the back stack lets Back pop the detail fragment and return to the
                    // list. "SeriesDetail" is the tag it is stored under.
                    DorteTec_SeriesActivity.this.getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, fragment, "SeriesDetail").commit();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // With pull-to-refresh disabled, the spinner appears only when code sets it, through
        // startRefreshing and stopRefreshing.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    public void stopRefreshing(SwipeRefreshLayout swipeRefresh) {
        // Changes the state only when the spinner is showing, so calling this on an idle or null
        // layout does nothing.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    public boolean isNetworkAvailable() {
        // A null NetworkInfo means there is no active network.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Connectivity counts only when an active network exists and reports itself as connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public ApiCall createApi(String baseurl) {
        return buildRetrofit(baseurl).create(ApiCall.class);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public Retrofit buildRetrofit(String baseurl) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means the interceptor is added but logs nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect and read timeouts are each 180 seconds, and OkHttp retries when a connection
        // attempt fails.
        return new Retrofit.Builder().baseUrl(baseurl).addConverterFactory(GsonConverterFactory.create()).client(new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).addInterceptor(httpLoggingInterceptor).retryOnConnectionFailure(true).build()).build();
    }

    public void startRefreshing(SwipeRefreshLayout swipeRefresh) {
        // The guard makes a second start a no-op; onCreate and loadSeries both call it.
        if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.DismissCallback() {
            @Override
            public void onDismissed() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_series_match1);
        // The ad container is looked up and stored in adsLayout in the same expression that passes
        // it to the banner loader.
        BannerAdHelper.loadBanner(this, adsLayout = findViewById(R.id.llAds), AppConfig.googleBanner1);
        setupViews();
        // Shows the spinner before the request. If there is no network, loadSeries stops it again
        // at once.
        startRefreshing(this.swipeRefresh);
        loadSeries();
        dismissProgress();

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
        // Each pause prepares an interstitial for the next showInterstitial call.
        InterstitialAdHelper.preloadInterstitial(this);
    }
}
