/*
 * Computes a bowling average from two entered numbers, runs and wickets, and shows it to two
 * decimal places. createBinding inflates the layout and keeps it in binding5, which setUpViews and
 * every later method read, so createBinding has to run before them. setUpViews sizes the views
 * from the screen width. It adds text watchers that hide any shown result and makes this activity
 * the click listener for the back arrow and the calculate button. A tap on calculate goes through
 * onClick to calculateAverage, which checks both fields before dividing, and loadBannerAd shows a
 * banner only when a network is reachable.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.binding.BowlingAverageCalculatorBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import util.NetworkUtils;

import java.util.Locale;

public class DorteTec_BowlingAverageCalculatorActivity extends DorteTec_BaseActivity {
    /**
     * Binding for the inflated layout; it is null until createBinding runs, and every view access
     * in this class goes through it.
     */
    public BowlingAverageCalculatorBinding binding5;


    @Override
    public BowlingAverageCalculatorBinding createBinding() {
        // Inflated with the activity's own layout inflater; the binding is both returned and kept
        // in binding5 so the other methods can reach its views.
        binding5 = BowlingAverageCalculatorBinding.inflate(getLayoutInflater());
        return binding5;
    }

    @Override
    public void setUpViews() {
        // base unit for paddings and margins, scaled to the screen width
        int paddingNominal = (int) (0.015 * screenWidth);

        // With a 1080 px wide screen paddingNominal is (int)16.2 = 16, so the title gets 40 px
        // above and below, and each arrow becomes a 112 px square with 32 px side margins.
        binding5.titleNameTextView.setPadding(0,(int)(paddingNominal*2.5),0,(int)(paddingNominal*2.5));

        // The cast requires the arrow's parent to be a RelativeLayout, or it throws
        // ClassCastException. Size and margins are set on this params object and then applied back
        // to the view.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding5.leftArrowImageView.getLayoutParams();
        layoutParams.height=paddingNominal*7;
        layoutParams.width=paddingNominal*7;
        layoutParams.setMargins(paddingNominal*2,0,paddingNominal*2,0);
        binding5.leftArrowImageView.setLayoutParams(layoutParams);
        binding5.leftArrowImageView.setPadding(paddingNominal,paddingNominal,paddingNominal,paddingNominal);

        // The right arrow gets the same size, margins and padding as the left one, but it is given
        // no click listener in this class.
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding5.rightArrowImageView.getLayoutParams();
        layoutParams3.height=paddingNominal*7;
        layoutParams3.width=paddingNominal*7;
        layoutParams3.setMargins(paddingNominal*2,0,paddingNominal*2,0);
        binding5.rightArrowImageView.setLayoutParams(layoutParams3);
        binding5.rightArrowImageView.setPadding(paddingNominal,paddingNominal,paddingNominal,paddingNominal);

        // The titles, fields and button below sit in a LinearLayout, hence this cast; each uses a
        // 4-unit side margin, 64 px at a 16 px unit, so their edges line up.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding5.runsScoredTitleTextView.getLayoutParams();
        layoutParams1.setMargins((paddingNominal*4),(paddingNominal*4),(paddingNominal*4),0);
        binding5.runsScoredTitleTextView.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding5.enterBowlingSRRunsEditText.getLayoutParams();
        layoutParams2.setMargins(paddingNominal*4,paddingNominal,paddingNominal*4,(paddingNominal*2));
        binding5.enterBowlingSRRunsEditText.setLayoutParams(layoutParams2);
        // Input fields get 2.5 units of vertical padding (40 px at a 16 px unit), while the result
        // field further down uses 2 units on every side.
        binding5.enterBowlingSRRunsEditText.setPadding(paddingNominal*2,(int)(paddingNominal*2.5),paddingNominal*2,(int)(paddingNominal*2.5));

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) binding5.wicketsTitleTextView.getLayoutParams();
        layoutParams4.setMargins(paddingNominal*4,(paddingNominal*2),paddingNominal*4,0);
        binding5.wicketsTitleTextView.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) binding5.wicketsEditText.getLayoutParams();
        layoutParams5.setMargins(paddingNominal*4,(paddingNominal),paddingNominal*4,(paddingNominal*2));
        binding5.wicketsEditText.setLayoutParams(layoutParams5);
        binding5.wicketsEditText.setPadding(paddingNominal*2,(int)(paddingNominal*2.5),paddingNominal*2,(int)(paddingNominal*2.5));

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) binding5.yourBowlingAverageTitleTextView.getLayoutParams();
        layoutParams6.setMargins(paddingNominal*4,(paddingNominal*2),paddingNominal*4,0);
        binding5.yourBowlingAverageTitleTextView.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) binding5.yourBowlingAverageResultEditText.getLayoutParams();
        layoutParams7.setMargins(paddingNominal*4,(paddingNominal),paddingNominal*4,(paddingNominal*2));
        binding5.yourBowlingAverageResultEditText.setLayoutParams(layoutParams7);
        binding5.yourBowlingAverageResultEditText.setPadding((paddingNominal*2),(paddingNominal*2),(paddingNominal*2),(paddingNominal*2));

        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) binding5.calculateTextView.getLayoutParams();
        layoutParams8.setMargins((paddingNominal*4),(paddingNominal*3),(paddingNominal*4),(paddingNominal*4));
        binding5.calculateTextView.setLayoutParams(layoutParams8);
        binding5.calculateTextView.setPadding(paddingNominal,(paddingNominal*2),paddingNominal,(paddingNominal*2));
        // Ripple drawables need API 21 (Lollipop), so older devices get the plain green drawable
        // through setBackgroundDrawable, since setBackground only exists from API 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding5.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.green_button_bg));
        } else{
            binding5.calculateTextView.setBackground(ContextCompat.getDrawable(this,R.drawable.green_button_bg_ripple));
        }


        // Any edit to the runs field hides the result title and value, so a number worked out from
        // earlier input never stays on screen beside changed input; the next tap on calculate
        // shows them again.
        binding5.enterBowlingSRRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding5.yourBowlingAverageTitleTextView.setVisibility(View.GONE);
                binding5.yourBowlingAverageResultEditText.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The same hiding happens on the wickets field, so changing either input clears the
        // result.
        binding5.wicketsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding5.yourBowlingAverageTitleTextView.setVisibility(View.GONE);
                binding5.yourBowlingAverageResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Both views route their clicks to onClick below.
        binding5.leftArrowImageView.setOnClickListener(this);
        binding5.calculateTextView.setOnClickListener(this);

        // The banner is requested once, after the views are set up, because loadBannerAd reads
        // adView through binding5.
        loadBannerAd();

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatch by view id; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
            case R.id.calculateTextView:
                calculateAverage();
                break;
        }
    }

    /**
     * Reads both fields, checks them and writes the average into the result view, then reveals it
     * and closes the keyboard. Empty runs or empty wickets show a toast, runs and wickets both 0
     * give 0.00, and nonzero runs with 0 wickets show a toast instead of dividing.
     */
    private void calculateAverage() {
        try {
            if (binding5.enterBowlingSRRunsEditText.getText()!=null&&binding5.wicketsEditText.getText()!=null) {
                String runs = binding5.enterBowlingSRRunsEditText.getText().toString().trim();
                String wicket = binding5.wicketsEditText.getText().toString().trim();

                if (TextUtils.isEmpty(runs)) {
                    showToast("Please enter the given runs");
                } else if (!TextUtils.isEmpty(wicket)) {
                    // Integer.parseInt throws on runs text that is not a whole number, such as
                    // 12.5, and on such wickets text when runs is 0; the catch then takes it and
                    // no result appears. Both 0 is shown as 0.00 rather than dividing 0 by 0.
                    if (Integer.parseInt(runs) == 0 && Integer.parseInt(wicket) == 0) {
                        binding5.yourBowlingAverageResultEditText.setVisibility(View.VISIBLE);
                        binding5.yourBowlingAverageTitleTextView.setVisibility(View.VISIBLE);
                        binding5.yourBowlingAverageResultEditText.setText(String.format(Locale.getDefault(), "%.2f", 0.0));
                        // Closes the soft keyboard, using the calculate button's window token.
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding5.calculateTextView.getApplicationWindowToken(), 0);
                    } else if (Double.parseDouble(wicket) == 0) {
                        // Runs for no wickets have no average.
                        showToast("Please enter the wickets");
                    } else {
                        // Plain division of the two parsed values: 120 runs for 4 wickets gives
                        // 30.0, shown as 30.00. The %.2f format follows the default locale, so the
                        // decimal separator may be a comma, as in 30,00.
                        double average = Double.parseDouble(runs) / Double.parseDouble(wicket);
                        binding5.yourBowlingAverageResultEditText.setVisibility(View.VISIBLE);
                        binding5.yourBowlingAverageTitleTextView.setVisibility(View.VISIBLE);
                        binding5.yourBowlingAverageResultEditText.setText(String.format(Locale.getDefault(), "%.2f", average));
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding5.calculateTextView.getApplicationWindowToken(), 0);
                    }

                } else {
                    // Runs were entered but the wickets field is empty.
                    showToast("Please enter the wickets");
                }
            }

        }catch (Exception e){
            // Parse failures and any other exception end here: the trace is printed, no toast is
            // shown and no result appears.
            e.printStackTrace();
        }
    }


    // Nothing to do once the ads SDK has finished initializing.
    static void onAdInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Shows and loads the banner only when NetworkUtils reports a connection; otherwise the ad
     * view is set to GONE, so it takes no layout space.
     */
    private void loadBannerAd() {


        if (NetworkUtils.isNetworkAvailable(DorteTec_BowlingAverageCalculatorActivity.this)) {
            binding5.adView.setVisibility(View.VISIBLE);
            // Initializes the Mobile Ads SDK with BowlingAverageCalculatorInitializer.INSTANCE as
            // the completion listener, then sets a request configuration built with no options.
            MobileAds.initialize(DorteTec_BowlingAverageCalculatorActivity.this, BowlingAverageCalculatorInitializer.INSTANCE);
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());

            // The ad request is built with no extra settings, and the listener below is attached
            // after loadAd has been called.
            binding5.adView.loadAd(new AdRequest.Builder().build());


            binding5.adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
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
        }else{
            binding5.adView.setVisibility(View.GONE);

        }

    }
}
