/*
 * Shows a list of calculator names, sized in proportion to the screen width, and starts the
 * matching calculator screen when the list adapter reports a pick through onItemSelected.
 * createBinding must run before setUpViews, because binding10 is assigned only there and
 * setUpViews reads it at once. A banner ad is loaded only when a network is available. An
 * interstitial is preloaded each time the screen pauses, and a back press shows it and finishes
 * the screen from its dismiss callback.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;

import adapter.CalculatorListAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.HomeActivityBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import view.DlsCalculatorView;
import model.InterruptionOption;
import util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the nine calculator screens and opens the one picked. Item positions are tied to the
 * index checks in onItemSelected.
 */
public class DorteTec_HomeActivity extends DorteTec_BaseActivity implements
        DlsCalculatorView {
    /**
     * Assigned only in createBinding, and every view access in this class goes through it, so it
     * is null until that method has run.
     */
    private HomeActivityBinding binding10;
    /**
     * setUpViews only ever appends to this list and never clears it. Each call adds nine more
     * entries.
     */
    private final List<InterruptionOption> calculatorItems = new ArrayList<>();

    // Nothing to do once the ads SDK has finished initializing.
    static void onAdInitialized(InitializationStatus status) {
    }

    /**
     * Without a network the banner is set to GONE and neither SDK initialization nor an ad request
     * happens. With one, the banner is made visible before any ad has loaded.
     */
    private void setupAds() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding10.adView.setVisibility(View.VISIBLE);
            // Initialization result is not used
            MobileAds.initialize(this, HomeInitializer.INSTANCE);
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
            // The request uses default settings. Every callback in the listener attached next has
            // an empty body, so a load, a failure or a click changes nothing on this screen.
            binding10.adView.loadAd(new AdRequest.Builder().build());
            binding10.adView.setAdListener(new AdListener() {
                                               @Override
                                               public void onAdFailedToLoad(LoadAdError adError) {

                                               }

                                               @Override
                                               public void onAdClosed() {

                                               }

                                               @Override
                                               public void onAdLoaded() {

                                               }

                                               @Override
                                               public void onAdOpened() {

                                               }

                                               @Override
                                               public void onAdClicked() {

                                               }
                                           });

        } else {
            binding10.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpViews() {
        // All sizes below derive from screenWidth, inherited from the base activity, and are
        // truncated to int. For a width of 1080 px, paddingVal is (int) 16.2 = 16 and the title
        // gets 40 px top and bottom. The history icon becomes 112 by 112 px with 32 px side
        // margins and 16 px inner padding.
        int paddingVal = (int) (screenWidth * 0.015);

        int titleNameTextViewVerticalPaddingVal = (int) (paddingVal * 2.5);
        binding10.titleNameTextView.setPadding(0, titleNameTextViewVerticalPaddingVal, 0, titleNameTextViewVerticalPaddingVal);

        // The cast holds only while the history icon sits directly in a RelativeLayout. The params
        // are edited in place and then set back on the view.
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) binding10.historyImageView.getLayoutParams();

        // The back arrow is looked up by id rather than through the binding. It calls
        // onBackPressed, so it takes the same interstitial-then-finish path as the system back
        // key.
        ImageView backImageView = findViewById(R.id.leftArrowImageView);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        relParams.width = paddingVal * 7;
        relParams.height = paddingVal * 7;
        int widthMargin = paddingVal * 2;
        int heightMargin = 0;
        relParams.setMargins(widthMargin, heightMargin, widthMargin, heightMargin);
        binding10.historyImageView.setLayoutParams(relParams);
        binding10.historyImageView.setPadding(paddingVal, paddingVal, paddingVal, paddingVal);

        // The order of these nine entries must match the whichItemClicked checks in
        // onItemSelected, indices 0 to 8. Reordering one side without the other opens the wrong
        // calculator.
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.batting_average)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.batting_strike_rate)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.batting_average_strike_rate)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.bowling_average)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.bowling_economy)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.bowling_strike_rate)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.team_net_run_rate)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.run_rate_per_over)));
        calculatorItems.add(new InterruptionOption(getResources().getString(R.string.dls_calculator)));


        // The adapter gets the list, the screen width and this activity as its DlsCalculatorView.
        // Picks come back through onItemSelected, which treats the object it receives as the
        // item's position.
        CalculatorListAdapter calculatorListAdapter = new CalculatorListAdapter(this,
                calculatorItems, screenWidth, this);
        binding10.calculatorListRecyclerView.setAdapter(calculatorListAdapter);
        calculatorListAdapter.notifyDataSetChanged();

        // The history icon routes to onClick below, whose switch lists no ids, so a tap on it
        // starts nothing.
        binding10.historyImageView.setOnClickListener(this);
        setupAds();
    }

    @Override
    public HomeActivityBinding createBinding() {
        binding10 = HomeActivityBinding.inflate(getLayoutInflater());
        return binding10;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onItemSelected(int viewId, Object object) {
        try {
            // Only selections tagged with this view id are handled, and any other id is ignored
            // without an error.
            if (viewId == 5255) {
                // The object is unboxed as an Integer position. A value of another type throws
                // ClassCastException, which the catch below prints, and no screen opens.
                int whichItemClicked = (int) object;
                Intent intent;
                if (whichItemClicked == 0) {
                    intent = new Intent(this, DorteTec_BattingAverageCalculatorActivity.class);
                } else if (whichItemClicked == 1) {
                    intent = new Intent(this, DorteTec_BattingStrikeRateCalculatorActivity.class);
                } else if (whichItemClicked == 2) {
                    intent = new Intent(this, DorteTec_BattingAverageStrikeRateCalculatorActivity.class);
                } else if (whichItemClicked == 3) {
                    intent = new Intent(this, DorteTec_BowlingAverageCalculatorActivity.class);
                } else if (whichItemClicked == 4) {
                    intent = new Intent(this, DorteTec_BowlingEconomyCalculatorActivity.class);
                } else if (whichItemClicked == 5) {
                    intent = new Intent(this, DorteTec_BowlingStrikeRateCalculatorActivity.class);
                } else if (whichItemClicked == 6) {
                    intent = new Intent(this, DorteTec_NetRunRateCalculatorActivity.class);
                } else if (whichItemClicked == 7) {
                    intent = new Intent(this, DorteTec_NetRunRatePerOverCalculatorActivity.class);
                } else if (whichItemClicked == 8) {
                    intent = new Intent(this, DorteTec_DLSCalculatorActivity.class);
                } else {
                    // Positions outside 0 to 8 return without starting anything.
                    return;
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, including one thrown by startActivity, is only printed, and the user
            // stays on this list.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after the default back handling has run, and finish is
        // called only from the helper's dismiss callback.
        InterstitialAdHelper.showInterstitial(this,
                new InterstitialAdHelper.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        finish();
                    }
                });
    }



    @Override
    public void onPause() {
        super.onPause();
        // Preloads on each pause so a later showInterstitial call from this screen may find an ad
        // already loaded.
        InterstitialAdHelper.preloadInterstitial(this);
    }
}
