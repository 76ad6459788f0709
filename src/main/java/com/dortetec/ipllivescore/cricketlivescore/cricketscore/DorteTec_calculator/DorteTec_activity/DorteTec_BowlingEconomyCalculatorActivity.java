/*
 * Computes a bowling economy rate, runs per six balls, from entered runs and balls and shows it to
 * two decimal places. createBinding inflates the layout into binding6, which every other method
 * uses, so it must come first. setUpViews scales paddings and margins to the screen width. It adds
 * text watchers that hide the result whenever an input changes and makes this activity the click
 * listener for the back arrow and the calculate button. A tap on calculate goes through onClick to
 * calculateEconomy, which checks the inputs before computing, and loadBannerAd requests a banner
 * only when a network is available.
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

import app.binding.BowlingEconomyCalculatorBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import util.NetworkUtils;

import java.util.Locale;

public class DorteTec_BowlingEconomyCalculatorActivity extends DorteTec_BaseActivity {

    /**
     * Binding for this screen's layout; it is null until createBinding assigns it, and all view
     * access below uses it.
     */
    public BowlingEconomyCalculatorBinding binding6;

    @Override
    public BowlingEconomyCalculatorBinding createBinding() {
        // Kept in binding6 as well as returned, so setUpViews, calculateEconomy and loadBannerAd
        // can read the views.
        binding6 = BowlingEconomyCalculatorBinding.inflate(getLayoutInflater());
        return binding6;
    }

    @Override
    public void setUpViews() {
        // base unit for paddings and margins, scaled to the screen width
        int paddingNominal = (int) (0.015 * screenWidth);

        // At a 720 px screen width the unit is (int)10.8 = 10, so the title gets 25 px top and
        // bottom padding and each arrow becomes a 70 px square with 20 px side margins.
        binding6.titleNameTextView.setPadding(0,(int)(paddingNominal*2.5),0,(int)(paddingNominal*2.5));

        // This cast only holds while the arrow's parent is a RelativeLayout; any other parent
        // makes it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding6.leftArrowImageView.getLayoutParams();
        layoutParams.height=paddingNominal*7;
        layoutParams.width=paddingNominal*7;
        layoutParams.setMargins(paddingNominal*2,0,paddingNominal*2,0);
        binding6.leftArrowImageView.setLayoutParams(layoutParams);
        binding6.leftArrowImageView.setPadding(paddingNominal,paddingNominal,paddingNominal,paddingNominal);

        // The right arrow is sized like the left one but gets no click listener here.
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding6.rightArrowImageView.getLayoutParams();
        layoutParams3.height=paddingNominal*7;
        layoutParams3.width=paddingNominal*7;
        layoutParams3.setMargins(paddingNominal*2,0,paddingNominal*2,0);
        binding6.rightArrowImageView.setLayoutParams(layoutParams3);
        binding6.rightArrowImageView.setPadding(paddingNominal,paddingNominal,paddingNominal,paddingNominal);

        // Everything from here down sits in a LinearLayout, hence this cast; the shared 4-unit
        // side margin keeps the titles, fields and button aligned.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding6.runsScoredTitleTextView.getLayoutParams();
        layoutParams1.setMargins((paddingNominal*4),(paddingNominal*4),(paddingNominal*4),0);
        binding6.runsScoredTitleTextView.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding6.enterBowlingEcoRunsEditText.getLayoutParams();
        layoutParams2.setMargins(paddingNominal*4,paddingNominal,paddingNominal*4,(paddingNominal*2));
        binding6.enterBowlingEcoRunsEditText.setLayoutParams(layoutParams2);
        // Each input field gets 2.5 units of vertical padding, 25 px at a 10 px unit.
        binding6.enterBowlingEcoRunsEditText.setPadding(paddingNominal*2,(int)(paddingNominal*2.5),paddingNominal*2,(int)(paddingNominal*2.5));

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) binding6.ballsTitleTextView.getLayoutParams();
        layoutParams4.setMargins(paddingNominal*4,(paddingNominal*2),paddingNominal*4,0);
        binding6.ballsTitleTextView.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) binding6.ballsEconomyEditText.getLayoutParams();
        layoutParams5.setMargins(paddingNominal*4,(paddingNominal),paddingNominal*4,(paddingNominal*2));
        binding6.ballsEconomyEditText.setLayoutParams(layoutParams5);
        binding6.ballsEconomyEditText.setPadding(paddingNominal*2,(int)(paddingNominal*2.5),paddingNominal*2,(int)(paddingNominal*2.5));

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) binding6.yourBowlingEconomyTitleTextView.getLayoutParams();
        layoutParams6.setMargins(paddingNominal*4,(paddingNominal*2),paddingNominal*4,0);
        binding6.yourBowlingEconomyTitleTextView.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) binding6.yourBowlingEconomyResultTextView.getLayoutParams();
        layoutParams7.setMargins(paddingNominal*4,(paddingNominal),paddingNominal*4,(paddingNominal*2));
        binding6.yourBowlingEconomyResultTextView.setLayoutParams(layoutParams7);
        binding6.yourBowlingEconomyResultTextView.setPadding((paddingNominal*2),(paddingNominal*2),(paddingNominal*2),(paddingNominal*2));

        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) binding6.calculateTextView.getLayoutParams();
        layoutParams8.setMargins((paddingNominal*4),(paddingNominal*3),(paddingNominal*4),(paddingNominal*4));
        binding6.calculateTextView.setLayoutParams(layoutParams8);
        binding6.calculateTextView.setPadding(paddingNominal,(paddingNominal*2),paddingNominal,(paddingNominal*2));
        // Ripple drawables exist only from API 21 (Lollipop); before that the plain green drawable
        // is set with setBackgroundDrawable, because setBackground only exists from API 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding6.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.green_button_bg));
        } else{
            binding6.calculateTextView.setBackground(ContextCompat.getDrawable(this,R.drawable.green_button_bg_ripple));
        }

        // Typing in the runs field hides the result title and value, so an economy figure from
        // earlier input is never shown beside new input; calculate reveals them again.
        binding6.enterBowlingEcoRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding6.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding6.yourBowlingEconomyResultTextView.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The balls field hides the result the same way, so either edit clears it.
        binding6.ballsEconomyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding6.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding6.yourBowlingEconomyResultTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Both views send their clicks to onClick below.
        binding6.calculateTextView.setOnClickListener(this);
        binding6.leftArrowImageView.setOnClickListener(this);
        // Called last, since loadBannerAd uses the adView from binding6.
        loadBannerAd();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the back arrow and calculate ids are handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
            case R.id.calculateTextView:
                calculateEconomy();
                break;
        }
    }

    /**
     * Validates the runs and balls fields, then either shows a toast or writes the economy and
     * reveals the result. Empty runs or empty balls show a toast, both 0 gives 0.00, and nonzero
     * runs with 0 balls show a toast instead of dividing.
     */
    private void calculateEconomy() {
        try {
            if (binding6.enterBowlingEcoRunsEditText.getText()!=null&&binding6.ballsEconomyEditText.getText()!=null){
                String runs = binding6.enterBowlingEcoRunsEditText.getText().toString().trim();
                String balls = binding6.ballsEconomyEditText.getText().toString().trim();
                if (TextUtils.isEmpty(runs)){
                    showToast("Please enter the given runs");
                }else if (!TextUtils.isEmpty(balls)){
                    // Integer.parseInt throws on runs that are not a whole number, such as 7.5,
                    // and on such balls text when runs is 0; the catch below takes it and nothing
                    // is shown. Both 0 gives 0.00 rather than dividing 0 by 0.
                    if (Integer.parseInt(runs)==0&&Integer.parseInt(balls)==0){
                        binding6.yourBowlingEconomyResultTextView.setText(String.format(Locale.getDefault(),"%.2f",0.0));
                        binding6.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                        binding6.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                        // Closes the soft keyboard through the calculate button's window token.
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding6.calculateTextView.getApplicationWindowToken(), 0);
                    }else if (Double.parseDouble(balls)==0){
                        // Runs off no balls have no economy.
                        showToast("Please enter the balls");
                    }else {
                        // Evaluated left to right as (runs / balls) * 6: 30 runs off 24 balls
                        // gives 1.25, times 6 is 7.5, shown as 7.50. The default locale may format
                        // it with a comma, as in 7,50.
                        double economy =  Double.parseDouble(runs) / Double.parseDouble(balls)*6.0;
                        binding6.yourBowlingEconomyResultTextView.setText(String.format(Locale.getDefault(),"%.2f",economy));
                        binding6.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                        binding6.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding6.calculateTextView.getApplicationWindowToken(), 0);
                    }

                }else {
                    // Runs were entered but the balls field is empty.
                    showToast("Please enter the balls");
                }
            }

        }catch (Exception e){
            // Number format errors and any other exception end here: the trace is printed, with no
            // toast and no result.
            e.printStackTrace();
        }
    }

    // Nothing to do once the ads SDK has finished initializing.
    static void onAdInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Loads the banner only when NetworkUtils reports a connection; otherwise the ad view is set
     * to GONE so it takes no space.
     */
    private void loadBannerAd() {


        if (NetworkUtils.isNetworkAvailable(DorteTec_BowlingEconomyCalculatorActivity.this)) {
            binding6.adView.setVisibility(View.VISIBLE);
            // Starts the Mobile Ads SDK with BowlingEconomyCalculatorInitializer.INSTANCE as the
            // completion listener, then applies a request configuration built with no options.
            MobileAds.initialize(DorteTec_BowlingEconomyCalculatorActivity.this, BowlingEconomyCalculatorInitializer.INSTANCE);
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());

            // The request carries no extra settings, and the listener below is attached only after
            // loadAd has been called.
            binding6.adView.loadAd(new AdRequest.Builder().build());


            binding6.adView.setAdListener(new AdListener() {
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
            binding6.adView.setVisibility(View.GONE);

        }

    }
}
