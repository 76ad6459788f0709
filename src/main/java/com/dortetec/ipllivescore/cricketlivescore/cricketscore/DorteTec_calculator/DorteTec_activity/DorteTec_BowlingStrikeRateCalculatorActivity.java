/*
 * Computes a bowling strike rate, balls per wicket, from two entered numbers and shows it to two
 * decimal places. createBinding inflates the layout into binding7, which the other methods all
 * read, so it has to run first. setUpViews scales the view sizes to the screen width. It adds text
 * watchers that hide the result on any input change and makes this activity the click listener for
 * the back arrow and the calculate button. Calculate leads through onClick to calculateStrikeRate,
 * which reads balls from ballsEconomyEditText and the divisor from enterBowlingEcoRunsEditText,
 * and loadBannerAd requests a banner only when a network is reachable.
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

import app.binding.BowlingStrikeRateCalculatorBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import util.NetworkUtils;

import java.util.Locale;

public class DorteTec_BowlingStrikeRateCalculatorActivity extends DorteTec_BaseActivity {

    /**
     * Binding for this screen's layout; it is null until createBinding runs, and every view access
     * in the class goes through it.
     */
    public BowlingStrikeRateCalculatorBinding binding7;

    @Override
    public BowlingStrikeRateCalculatorBinding createBinding() {
        // Stored in binding7 as well as returned, so the later methods can reach the views.
        binding7 = BowlingStrikeRateCalculatorBinding.inflate(getLayoutInflater());
        return binding7;
    }

    @Override
    public void setUpViews() {
        // base unit for paddings and margins, scaled to the screen width
        int paddingNominal = (int) (0.015 * screenWidth);

        // At a 1440 px screen width the unit is (int)21.6 = 21, so the title gets (int)52.5 = 52
        // px of vertical padding and each arrow a 147 px square with 42 px side margins.
        binding7.titleNameTextView.setPadding(0,(int)(paddingNominal*2.5),0,(int)(paddingNominal*2.5));

        // The cast holds only while the arrow's parent is a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding7.leftArrowImageView.getLayoutParams();
        layoutParams.height=paddingNominal*7;
        layoutParams.width=paddingNominal*7;
        layoutParams.setMargins(paddingNominal*2,0,paddingNominal*2,0);
        binding7.leftArrowImageView.setLayoutParams(layoutParams);
        binding7.leftArrowImageView.setPadding(paddingNominal,paddingNominal,paddingNominal,paddingNominal);

        // The right arrow matches the left one in size and padding but gets no click listener in
        // this class.
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding7.rightArrowImageView.getLayoutParams();
        layoutParams3.height=paddingNominal*7;
        layoutParams3.width=paddingNominal*7;
        layoutParams3.setMargins(paddingNominal*2,0,paddingNominal*2,0);
        binding7.rightArrowImageView.setLayoutParams(layoutParams3);
        binding7.rightArrowImageView.setPadding(paddingNominal,paddingNominal,paddingNominal,paddingNominal);

        // Here the balls title takes the 4-unit top margin and runsScoredTitleTextView gets 2
        // units; both sit in a LinearLayout, hence the casts.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding7.ballsTitleTextView.getLayoutParams();
        layoutParams1.setMargins((paddingNominal*4),(paddingNominal*4),(paddingNominal*4),0);
        binding7.ballsTitleTextView.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding7.ballsEconomyEditText.getLayoutParams();
        layoutParams2.setMargins(paddingNominal*4,paddingNominal,paddingNominal*4,(paddingNominal*2));
        binding7.ballsEconomyEditText.setLayoutParams(layoutParams2);
        // Input fields get 2.5 units of vertical padding, (int)52.5 = 52 px at a 21 px unit.
        binding7.ballsEconomyEditText.setPadding(paddingNominal*2,(int)(paddingNominal*2.5),paddingNominal*2,(int)(paddingNominal*2.5));

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) binding7.runsScoredTitleTextView.getLayoutParams();
        layoutParams4.setMargins(paddingNominal*4,(paddingNominal*2),paddingNominal*4,0);
        binding7.runsScoredTitleTextView.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) binding7.enterBowlingEcoRunsEditText.getLayoutParams();
        layoutParams5.setMargins(paddingNominal*4,(paddingNominal),paddingNominal*4,(paddingNominal*2));
        binding7.enterBowlingEcoRunsEditText.setLayoutParams(layoutParams5);
        binding7.enterBowlingEcoRunsEditText.setPadding(paddingNominal*2,(int)(paddingNominal*2.5),paddingNominal*2,(int)(paddingNominal*2.5));

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) binding7.yourBowlingEconomyTitleTextView.getLayoutParams();
        layoutParams6.setMargins(paddingNominal*4,(paddingNominal*2),paddingNominal*4,0);
        binding7.yourBowlingEconomyTitleTextView.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) binding7.yourBowlingEconomyResultTextView.getLayoutParams();
        layoutParams7.setMargins(paddingNominal*4,(paddingNominal),paddingNominal*4,(paddingNominal*2));
        binding7.yourBowlingEconomyResultTextView.setLayoutParams(layoutParams7);
        binding7.yourBowlingEconomyResultTextView.setPadding((paddingNominal*2),(paddingNominal*2),(paddingNominal*2),(paddingNominal*2));

        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) binding7.calculateTextView.getLayoutParams();
        layoutParams8.setMargins((paddingNominal*4),(paddingNominal*3),(paddingNominal*4),(paddingNominal*4));
        binding7.calculateTextView.setLayoutParams(layoutParams8);
        binding7.calculateTextView.setPadding(paddingNominal,(paddingNominal*2),paddingNominal,(paddingNominal*2));
        // Ripple drawables need API 21 (Lollipop); older devices get the plain green drawable
        // through setBackgroundDrawable, since setBackground only exists from API 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding7.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.green_button_bg));
        } else{
            binding7.calculateTextView.setBackground(ContextCompat.getDrawable(this,R.drawable.green_button_bg_ripple));
        }

        // Editing the balls field hides the result title and value, so a strike rate from earlier
        // input never stays beside changed input; calculate shows them again.
        binding7.ballsEconomyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding7.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding7.yourBowlingEconomyResultTextView.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Edits to the second input hide the result the same way.
        binding7.enterBowlingEcoRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding7.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding7.yourBowlingEconomyResultTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Both clicks are routed to onClick below.
        binding7.leftArrowImageView.setOnClickListener(this);
        binding7.calculateTextView.setOnClickListener(this);

        // Run after the views are set up, because loadBannerAd reads adView through binding7.
        loadBannerAd();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the back arrow and calculate ids have a case; any other id does nothing.
        switch (view.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
            case R.id.calculateTextView:
                calculateStrikeRate();
                break;
        }
    }

    /**
     * Checks both fields, then shows a toast or writes the strike rate and reveals it. The prompts
     * come from the enter_your_balls and enter_your_wickets string resources. Empty balls or an
     * empty second field show a toast, both 0 gives 0.00, and nonzero balls over a 0 divisor show
     * a toast.
     */
    private void calculateStrikeRate() {
        try {
            if (binding7.ballsEconomyEditText.getText()!=null&&binding7.enterBowlingEcoRunsEditText.getText()!=null){
                String balls = binding7.ballsEconomyEditText.getText().toString().trim();
                String wickets = binding7.enterBowlingEcoRunsEditText.getText().toString().trim();
                if (TextUtils.isEmpty(balls)){
                    showToast(getResources().getString(R.string.enter_your_balls));
                }else if (!TextUtils.isEmpty(wickets)){
                    // Integer.parseInt throws on balls text that is not a whole number and, when
                    // balls is 0, on such divisor text; the catch takes it and no result appears.
                    // Both 0 gives 0.00 instead of dividing 0 by 0.
                    if (Integer.parseInt(balls)==0&&Integer.parseInt(wickets)==0){
                        binding7.yourBowlingEconomyResultTextView.setText(String.format(Locale.getDefault(),"%.2f",0.0));
                        binding7.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                        binding7.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                        // Closes the soft keyboard using the calculate button's window token.
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding7.calculateTextView.getApplicationWindowToken(), 0);
                    }else if (Double.parseDouble(wickets)==0){
                        // Balls for no wickets have no strike rate.
                        showToast(getResources().getString(R.string.enter_your_wickets));
                    }else {
                        // Plain division: 90 balls over 3 gives 30.0, shown as 30.00. Formatting
                        // follows the default locale, so it may read 30,00.
                        double strikeRate =  Double.parseDouble(balls) / Double.parseDouble(wickets);
                        binding7.yourBowlingEconomyResultTextView.setText(String.format(Locale.getDefault(),"%.2f",strikeRate));
                        binding7.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                        binding7.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding7.calculateTextView.getApplicationWindowToken(), 0);
                    }

                }else {
                    // Balls were entered but the second field is empty.
                    showToast(getResources().getString(R.string.enter_your_wickets));
                }
            }

        }catch (Exception e){
            // Parse errors and any other exception end here: the trace is printed, and no toast
            // and no result appear.
            e.printStackTrace();
        }
    }

    // Nothing to do once the ads SDK has finished initializing.
    static void onAdInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Loads the banner only when NetworkUtils reports a connection; otherwise the ad view is set
     * to GONE and takes no layout space.
     */
    private void loadBannerAd() {


        if (NetworkUtils.isNetworkAvailable(DorteTec_BowlingStrikeRateCalculatorActivity.this)) {
            binding7.adView.setVisibility(View.VISIBLE);
            // Starts the Mobile Ads SDK with BowlingStrikeRateCalculatorInitializer.INSTANCE as
            // the completion listener, then sets a request configuration built with no options.
            MobileAds.initialize(DorteTec_BowlingStrikeRateCalculatorActivity.this, BowlingStrikeRateCalculatorInitializer.INSTANCE);
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());

            // The ad request has no extra settings, and the listener below is attached after
            // loadAd has been called.
            binding7.adView.loadAd(new AdRequest.Builder().build());


            binding7.adView.setAdListener(new AdListener() {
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
            binding7.adView.setVisibility(View.GONE);

        }

    }
}
