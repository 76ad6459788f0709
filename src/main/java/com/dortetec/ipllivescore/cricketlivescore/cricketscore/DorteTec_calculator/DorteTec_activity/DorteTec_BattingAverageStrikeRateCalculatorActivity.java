/*
 * Runs a cricket calculator screen that turns runs, innings, not-outs and balls faced into a
 * batting average and a strike rate. createBinding inflates the layout and keeps it in binding3.
 * setUpViews then sizes every view from the screen width, wires the back arrow and Calculate
 * button to onClick, and watches all four inputs so any edit hides stale results. Calculate checks
 * the inputs in a fixed order and shows a toast for the first problem; otherwise it fills the two
 * result fields and reveals them. A banner ad is requested only when the network is reported
 * available.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import app.binding.BattingAverageStrikeRateBinding;
import com.google.android.gms.ads.initialization.InitializationStatus;
import util.NetworkUtils;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

public class DorteTec_BattingAverageStrikeRateCalculatorActivity extends DorteTec_BaseActivity {

    /**
     * Holds the inflated views. It is set by createBinding and read by every other method here, so
     * it must be assigned before setUpViews or any click handler runs.
     */
    private BattingAverageStrikeRateBinding binding3;

    /**
     * Shows the banner and starts a load when NetworkUtils reports a connection; otherwise it
     * collapses the banner. Every callback of the attached listener is empty, so the outcome of
     * the load changes nothing else on the screen.
     */
    private void loadAd() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding3.adView.setVisibility(View.VISIBLE);
            // The SDK is initialized and the default request configuration applied before the ad
            // request is built, and this happens each time loadAd runs; setUpViews calls it once
            // per setup.
            MobileAds.initialize(this, BattingAverageStrikeRateCalculatorInitializer.INSTANCE);
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
            binding3.adView.loadAd(new AdRequest.Builder().build());
            binding3.adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }

                @Override
                public void onAdClicked() {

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
            });
        } else {
            // GONE removes the banner from layout rather than leaving a blank space, so the form
            // can use that room.
            binding3.adView.setVisibility(View.GONE);
        }
    }

    // Nothing to do once the ads SDK has finished initializing.
    static void onAdInitialized(InitializationStatus initializationStatus) {
    }

    @Override
    public BattingAverageStrikeRateBinding createBinding() {

        // The binding is stored in the field as well as returned, because the later methods reach
        // the views through binding3.
        binding3 = BattingAverageStrikeRateBinding.inflate(getLayoutInflater());

        return binding3;
    }

    @Override
    public void setUpViews() {

        // All spacing on this screen is derived from these two values, truncated to whole pixels.
        // For example, a screenWidth of 1080 gives unitSize = 16 (16.2 truncated) and
        // verticalPadding = 40.
        int unitSize = (int) (screenWidth * 0.015);
        int verticalPadding = (int) (unitSize * 2.5);

        binding3.titleNameTextView.setPadding(0, verticalPadding, 0, verticalPadding);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding3.leftArrowImageView.getLayoutParams();
        // The arrow icons are square, 7 × unitSize on each side: 112 px when unitSize is 16.
        layoutParams3.height = unitSize * 7;
        layoutParams3.width = unitSize * 7;
        // Each arrow gets 2-unit margins on both sides and 1-unit padding all round, so the icon
        // draws inside the 7-unit box with a unit of touch area around it.
        layoutParams3.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding3.leftArrowImageView.setLayoutParams(layoutParams3);
        binding3.leftArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        // The right arrow gets the same square sizing, but only the left arrow is given a click
        // listener below.
        layoutParams3 = (RelativeLayout.LayoutParams) binding3.rightArrowImageView.getLayoutParams();
        layoutParams3.height = unitSize * 7;
        layoutParams3.width = unitSize * 7;
        layoutParams3.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding3.rightArrowImageView.setLayoutParams(layoutParams3);
        binding3.rightArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        // The result titles and values are sized here too, although hideResultViews and
        // showResultViews switch them between GONE and VISIBLE as inputs change and calculations
        // succeed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding3.yourBattingAvgSRTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize * 2, 4 * unitSize, 0);
        binding3.yourBattingAvgSRTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding3.yourBattingAvgSRResultTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding3.yourBattingAvgSRResultTextView.setLayoutParams(layoutParams);
        binding3.yourBattingAvgSRResultTextView.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);

        // Input rows follow one pattern. Each title gets 4 units on each side, with a 4-unit top
        // margin for this first title and 2 units for later ones. Each field below sits 1 unit
        // under its title with 2 units beneath, and its text gets 2 units horizontal padding and
        // verticalPadding above and below.
        layoutParams = (LinearLayout.LayoutParams) binding3.runsScoredTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 4 * unitSize, 4 * unitSize, 0);
        binding3.runsScoredTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding3.enterRunsAvgSREditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding3.enterRunsAvgSREditText.setLayoutParams(layoutParams);
        binding3.enterRunsAvgSREditText.setPadding(2 * unitSize, verticalPadding, 2 * unitSize, verticalPadding);

        layoutParams = (LinearLayout.LayoutParams) binding3.inningsTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 2 * unitSize, 4 * unitSize, 0);
        binding3.inningsTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding3.enterAvgSRInningsEditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding3.enterAvgSRInningsEditText.setLayoutParams(layoutParams);
        binding3.enterAvgSRInningsEditText.setPadding(2 * unitSize, verticalPadding, 2 * unitSize, verticalPadding);

        layoutParams = (LinearLayout.LayoutParams) binding3.notOutTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 2 * unitSize, 4 * unitSize, 0);
        binding3.notOutTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding3.enterNotOutEditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding3.enterNotOutEditText.setLayoutParams(layoutParams);
        binding3.enterNotOutEditText.setPadding(2 * unitSize, verticalPadding, 2 * unitSize, verticalPadding);

        layoutParams = (LinearLayout.LayoutParams) binding3.ballsFacedTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 2 * unitSize, 4 * unitSize, 0);
        binding3.ballsFacedTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding3.ballsFacedAvgSREditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding3.ballsFacedAvgSREditText.setLayoutParams(layoutParams);
        binding3.ballsFacedAvgSREditText.setPadding(2 * unitSize, verticalPadding, 2 * unitSize, verticalPadding);

        layoutParams = (LinearLayout.LayoutParams) binding3.yourBattingAvgStrikeRateTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 2 * unitSize, 4 * unitSize, 0);
        binding3.yourBattingAvgStrikeRateTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding3.yourBattingAvgStrikeRateResultEditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding3.yourBattingAvgStrikeRateResultEditText.setLayoutParams(layoutParams);
        // Both result boxes use a uniform 2-unit padding instead of verticalPadding, so they come
        // out shorter than the input fields at the same unitSize.
        binding3.yourBattingAvgStrikeRateResultEditText.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);

        layoutParams = (LinearLayout.LayoutParams) binding3.calculateTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 2 * unitSize, 4 * unitSize, 4 * unitSize);
        binding3.calculateTextView.setLayoutParams(layoutParams);
        // Calculate has 4 units below it, the largest bottom margin on the screen, which separates
        // it from whatever follows in the layout.
        binding3.calculateTextView.setPadding(unitSize, 2 * unitSize, unitSize, 2 * unitSize);

        // Before Lollipop the plain green drawable is used; from Lollipop on, the ripple variant
        // gives touch feedback where ripples are supported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding3.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding3.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }

        // Both views route to this activity's onClick, which tells them apart by view id.
        binding3.leftArrowImageView.setOnClickListener(this);
        binding3.calculateTextView.setOnClickListener(this);

        // Every keystroke in runs hides the result views, so an old average or strike rate is
        // never left beside edited input. The three watchers below do the same for innings,
        // not-outs and balls faced.
        binding3.enterRunsAvgSREditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideResultViews();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding3.enterAvgSRInningsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideResultViews();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding3.enterNotOutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideResultViews();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding3.ballsFacedAvgSREditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideResultViews();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        loadAd();
    }

    /**
     * Hides both result pairs at once; with GONE they give up their space until the next
     * successful calculation.
     */
    public void hideResultViews() {

        binding3.yourBattingAvgSRTitleTextView.setVisibility(View.GONE);
        binding3.yourBattingAvgSRResultTextView.setVisibility(View.GONE);
        binding3.yourBattingAvgStrikeRateTitleTextView.setVisibility(View.GONE);
        binding3.yourBattingAvgStrikeRateResultEditText.setVisibility(View.GONE);
    }


    /**
     * Any clicked id other than the two below is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leftArrowImageView) {
            finish();
        } else if (id == R.id.calculateTextView) {
            calculateBattingAverage();
        }
    }

    /**
     * Reveals the average and strike rate pairs together. The branch for more not-outs than
     * innings skips this and reveals only the strike rate pair.
     */
    private void showResultViews() {
        binding3.yourBattingAvgSRTitleTextView.setVisibility(View.VISIBLE);
        binding3.yourBattingAvgSRResultTextView.setVisibility(View.VISIBLE);
        binding3.yourBattingAvgStrikeRateTitleTextView.setVisibility(View.VISIBLE);
        binding3.yourBattingAvgStrikeRateResultEditText.setVisibility(View.VISIBLE);
    }

    /**
     * Inputs are checked in this order: runs present, innings present, innings not zero, not-outs
     * present, balls present and not zero. The first failure raises a toast and stops the method.
     * Once every check passes, a strike rate is always computed, but a real average only when
     * innings exceeds not-outs and is not the text "1"; in the other cases the average view gets
     * "-". Non-numeric text, or a decimal where Integer.parseInt is used, throws
     * NumberFormatException into the catch below.
     */
    private void calculateBattingAverage() {
        try {
            InputMethodManager imm;

            // If any of the four getText calls returns null, the method does nothing and shows no
            // toast.
            if (binding3.enterRunsAvgSREditText.getText() != null && binding3.enterAvgSRInningsEditText.getText() != null
                    && binding3.enterNotOutEditText.getText() != null && binding3.ballsFacedAvgSREditText.getText() != null) {
                String strEnterRunsAvgSR = binding3.enterRunsAvgSREditText.getText().toString().trim();
                String strEnterAvgSRInnings = binding3.enterAvgSRInningsEditText.getText().toString().trim();
                String strEnterNotOut = binding3.enterNotOutEditText.getText().toString().trim();
                String strBallsFacedAvgSR = binding3.ballsFacedAvgSREditText.getText().toString().trim();

                if (TextUtils.isEmpty(strEnterRunsAvgSR)) {
                    showToast(getString(R.string.enter_runs_scored));
                } else if (TextUtils.isEmpty(strEnterAvgSRInnings)) {
                    showToast(getResources().getString(R.string.enter_the_innings));
                } else if (Integer.parseInt(strEnterAvgSRInnings) == 0) {
                    showToast(getResources().getString(R.string.innings_value_invalid));
                } else if (TextUtils.isEmpty(strEnterNotOut)) {
                    showToast(getResources().getString(R.string.enter_the_not_out));
                } else if (TextUtils.isEmpty(strBallsFacedAvgSR) || Double.parseDouble(strBallsFacedAvgSR) == 0) {
                    // No strike rate can be worked out of zero balls.
                    showToast(getResources().getString(R.string.enter_balls_faced));
                } else {
                    // A single innings is matched by its exact text "1". The toast says no average
                    // is calculated, the average shows "-", and the strike rate is still filled in
                    // and shown.
                    if (strEnterAvgSRInnings.equalsIgnoreCase("1")) {
                        showToast(getResources().getString(R.string.average_not_calculated));
                        // Runs and balls are parsed as doubles, so decimals are accepted here.
                        // Example: 45 runs off 30 balls gives 150.00. Zero balls were turned away
                        // above.
                        double strikeRate = (Double.parseDouble(strEnterRunsAvgSR) / Double.parseDouble(strBallsFacedAvgSR)) * 100;//strikerate
                        // Locale.getDefault() formatting makes the decimal separator follow the
                        // device locale, so 150.00 may appear as 150,00.
                        binding3.yourBattingAvgStrikeRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f",strikeRate));
                        binding3.yourBattingAvgSRResultTextView.setText("-");
                        showResultViews();
                        // Closes the soft keyboard with the Calculate button's window token once
                        // the results are on screen.
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding3.calculateTextView.getApplicationWindowToken(), 0);
                    } else if (Integer.parseInt(strEnterNotOut) > Integer.parseInt(strEnterAvgSRInnings)) {
                        showToast(getResources().getString(R.string.not_out_value_incorrect));
                        double strikeRate = (Double.parseDouble(strEnterRunsAvgSR) / Double.parseDouble(strBallsFacedAvgSR)) * 100;//strikerate
                        binding3.yourBattingAvgStrikeRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f",strikeRate));
                        binding3.yourBattingAvgSRResultTextView.setText("-");
                        binding3.yourBattingAvgStrikeRateTitleTextView.setVisibility(View.VISIBLE);
                        binding3.yourBattingAvgStrikeRateResultEditText.setVisibility(View.VISIBLE);
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding3.calculateTextView.getApplicationWindowToken(), 0);
                    } else if (Integer.parseInt(strEnterNotOut) == Integer.parseInt(strEnterAvgSRInnings)) {
                        showToast(getResources().getString(R.string.innings_not_out_equal));
                        double strikeRate = (Double.parseDouble(strEnterRunsAvgSR) / Double.parseDouble(strBallsFacedAvgSR)) * 100;//strikerate
                        binding3.yourBattingAvgStrikeRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f",strikeRate));
                        binding3.yourBattingAvgSRResultTextView.setText("-");
                        showResultViews();
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding3.calculateTextView.getApplicationWindowToken(), 0);
                    } else {
                        // The average is runs divided by dismissals, innings minus not-outs, and
                        // this difference is positive in this branch. Example: 300 runs in 10
                        // innings with 2 not outs gives 300 / 8 = 37.50.
                        double avg = Double.parseDouble(strEnterRunsAvgSR) / (Double.parseDouble(strEnterAvgSRInnings) - Double.parseDouble(strEnterNotOut));//average
                        binding3.yourBattingAvgSRResultTextView.setText(String.format(Locale.getDefault(), "%.2f",avg));
                        double strikeRate = (Double.parseDouble(strEnterRunsAvgSR) / Double.parseDouble(strBallsFacedAvgSR)) * 100;//strikerate
                        binding3.yourBattingAvgStrikeRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f",strikeRate));
                        showResultViews();
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding3.calculateTextView.getApplicationWindowToken(), 0);
                    }
                }
            }

        } catch (Exception e) {
            // The exception is only printed. Views and toasts keep whatever state the code had
            // reached before the throw.
            e.printStackTrace();
        }
    }
}
