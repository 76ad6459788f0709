/*
 * Calculator screen that computes a batting average from runs scored, innings played and not-out
 * innings. createBinding inflates the view binding that every other method reads, so it must run
 * before setUpViews. setUpViews sizes margins and padding from screenWidth, attaches watchers that
 * hide a stale result on any edit, registers this activity as click listener and requests a banner
 * ad when a network is available. onClick sends the calculate button to calculateBattingAverage,
 * which validates the inputs in a fixed order and then shows runs / (innings − not outs) to two
 * decimals.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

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

import app.binding.BattingAverageCalculatorBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.initialization.InitializationStatus;

import util.NetworkUtils;

import java.util.Locale;

public class DorteTec_BattingAverageCalculatorActivity extends DorteTec_BaseActivity {


    /**
     * Set only in createBinding; every view access in this class goes through it.
     */
    public BattingAverageCalculatorBinding binding2;

    /**
     * No-op callback that BattingAverageCalculatorInitializer forwards to once the ads SDK has
     * initialized.
     */
    static void onAdInitialized(InitializationStatus initializationStatus) {}




    /**
     * Shows and loads the banner only when NetworkUtils reports a connection; otherwise the ad
     * view is collapsed and no request is made.
     */
    private void loadBannerAd(){
        if (NetworkUtils.isNetworkAvailable(DorteTec_BattingAverageCalculatorActivity.this)) {
            binding2.adView.setVisibility(View.VISIBLE);
            // The initialization callback goes to BattingAverageCalculatorInitializer.INSTANCE
            // rather than an anonymous listener.
            MobileAds.initialize(this, BattingAverageCalculatorInitializer.INSTANCE);
            // A builder with no options applies the SDK's default request configuration.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
            binding2.adView.loadAd(new AdRequest.Builder().build());

            // The listener is attached after loadAd, and every callback is empty, so ad success or
            // failure never changes this screen.
            binding2.adView.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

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
            binding2.adView.setVisibility(View.GONE);
        }
    }
    @Override
    public void setUpViews() {
        // One spacing unit is 1.5% of the screen width, truncated to int; e.g. a 1080 px screen
        // gives 1080 × 0.015 = 16.2 → 16 px.
        int padding = (int) (screenWidth * .015);

        // With a 16 px unit this gives (int)(16 × 2.5) = 40 px above and below the title.
        binding2.titleNameTextView.setPadding(0, (int) (padding * 2.5), 0, (int) (padding * 2.5));

        RelativeLayout.LayoutParams leftArrowImageViewParams = (RelativeLayout.LayoutParams) binding2.leftArrowImageView.getLayoutParams();
        // Arrow buttons are square at 7 units, 112 px for a 16 px unit.
        leftArrowImageViewParams.height = 7 * padding;
        leftArrowImageViewParams.width = 7 * padding;
        leftArrowImageViewParams.setMargins(2 * padding, 0, 2 * padding, 0);
        binding2.leftArrowImageView.setLayoutParams(leftArrowImageViewParams);
        binding2.leftArrowImageView.setPadding(padding, padding, padding, padding);

        RelativeLayout.LayoutParams rightArrowImageViewParams = (RelativeLayout.LayoutParams) binding2.rightArrowImageView.getLayoutParams();
        rightArrowImageViewParams.height = 7 * padding;
        rightArrowImageViewParams.width = 7 * padding;
        rightArrowImageViewParams.setMargins(2 * padding, 0, 2 * padding, 0);
        binding2.rightArrowImageView.setLayoutParams(rightArrowImageViewParams);
        binding2.rightArrowImageView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams runsScoredTitleTextViewParams = (LinearLayout.LayoutParams) binding2.runsScoredTitleTextView.getLayoutParams();
        // Fields and titles share a 4-unit side margin, so the form columns line up.
        runsScoredTitleTextViewParams.setMargins(padding * 4, padding * 4, padding * 4, 0);
        binding2.runsScoredTitleTextView.setLayoutParams(runsScoredTitleTextViewParams);

        LinearLayout.LayoutParams enterRunsEditTextParams = (LinearLayout.LayoutParams) binding2.enterRunsEditText.getLayoutParams();
        enterRunsEditTextParams.setMargins(padding * 4, padding, padding * 4, 2 * padding);
        binding2.enterRunsEditText.setLayoutParams(enterRunsEditTextParams);
        binding2.enterRunsEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams inningsTitleTextViewParams = (LinearLayout.LayoutParams) binding2.inningsTitleTextView.getLayoutParams();
        inningsTitleTextViewParams.setMargins(padding * 4, 2 * padding, padding * 4, 0);
        binding2.inningsTitleTextView.setLayoutParams(inningsTitleTextViewParams);

        LinearLayout.LayoutParams enterInningsEditTextParams = (LinearLayout.LayoutParams) binding2.enterInningsEditText.getLayoutParams();
        enterInningsEditTextParams.setMargins(padding * 4, padding, padding * 4, 2 * padding);
        binding2.enterInningsEditText.setLayoutParams(enterInningsEditTextParams);
        binding2.enterInningsEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams notOutTitleTextViewParams = (LinearLayout.LayoutParams) binding2.notOutTitleTextView.getLayoutParams();
        notOutTitleTextViewParams.setMargins(padding * 4, 2 * padding, padding * 4, 0);
        binding2.notOutTitleTextView.setLayoutParams(notOutTitleTextViewParams);

        LinearLayout.LayoutParams enterNotOutEditTextParams = (LinearLayout.LayoutParams) binding2.enterNotOutEditText.getLayoutParams();
        enterNotOutEditTextParams.setMargins(padding * 4, padding, padding * 4, 2 * padding);
        binding2.enterNotOutEditText.setLayoutParams(enterNotOutEditTextParams);
        binding2.enterNotOutEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams yourBattingAverageTitleTextViewParams = (LinearLayout.LayoutParams) binding2.yourBattingAverageTitleTextView.getLayoutParams();
        yourBattingAverageTitleTextViewParams.setMargins(padding * 4, 2 * padding, padding * 4, 0);
        binding2.yourBattingAverageTitleTextView.setLayoutParams(yourBattingAverageTitleTextViewParams);

        LinearLayout.LayoutParams yourBattingAverageResultEditTextViewParams = (LinearLayout.LayoutParams) binding2.yourBattingAverageResultEditText.getLayoutParams();
        yourBattingAverageResultEditTextViewParams.setMargins(padding * 4, padding, padding * 4, 2 * padding);
        binding2.yourBattingAverageResultEditText.setLayoutParams(yourBattingAverageResultEditTextViewParams);
        // The result field gets even 2-unit padding, unlike the input fields, which use 2.5 units
        // vertically.
        binding2.yourBattingAverageResultEditText.setPadding(2 * padding, 2 * padding, 2 * padding, 2 * padding);

        LinearLayout.LayoutParams calculateTextViewParams = (LinearLayout.LayoutParams) binding2.calculateTextView.getLayoutParams();
        calculateTextViewParams.setMargins(padding * 4, padding * 3, padding * 4, padding * 4);
        binding2.calculateTextView.setLayoutParams(calculateTextViewParams);
        binding2.calculateTextView.setPadding(padding, 2 * padding, padding, 2 * padding);

        // Ripple drawables exist only from Lollipop (API 21), so older devices get the plain green
        // background through the older setter.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding2.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding2.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }

        // All three watchers hide the result as soon as an input changes, so an average is never
        // shown beside inputs it was not computed from.
        binding2.enterRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding2.yourBattingAverageTitleTextView.setVisibility(View.GONE);
                binding2.yourBattingAverageResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding2.enterInningsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding2.yourBattingAverageTitleTextView.setVisibility(View.GONE);
                binding2.yourBattingAverageResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding2.enterNotOutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding2.yourBattingAverageTitleTextView.setVisibility(View.GONE);
                binding2.yourBattingAverageResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only the back arrow and the calculate button use this activity as click listener;
        // onClick tells them apart by view id.
        binding2.leftArrowImageView.setOnClickListener(this);
        binding2.calculateTextView.setOnClickListener(this);
        // The ad request is the last step of setup, after all views are sized and wired.
        loadBannerAd();
    }

    @Override
    public BattingAverageCalculatorBinding createBinding() {
        // The same binding is kept in binding2 and also returned to the base class.
        binding2 = BattingAverageCalculatorBinding.inflate(getLayoutInflater());
        return binding2;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calculateTextView:
                calculateBattingAverage();
                break;

            case R.id.leftArrowImageView:
                // The back arrow closes this screen.
                finish();
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failing one shows its toast and stops, so at most
     * one message appears per tap.
     */
    private void calculateBattingAverage() {
        try {
            // The computation runs only when all three fields return text.
            if (binding2.enterRunsEditText.getText() != null && binding2.enterInningsEditText.getText() != null && binding2.enterNotOutEditText.getText() != null) {
                String enterRunsEditText = binding2.enterRunsEditText.getText().toString().trim();
                String enterInningsEditText = binding2.enterInningsEditText.getText().toString().trim();
                String enterNotOutEditText = binding2.enterNotOutEditText.getText().toString().trim();

                if (TextUtils.isEmpty(enterRunsEditText)) {
                    showToast(getString(R.string.enter_runs_scored));
                } else if (TextUtils.isEmpty(enterInningsEditText)) {
                    showToast(getResources().getString(R.string.enter_the_innings));
                } else if (Integer.parseInt(enterInningsEditText) == 0) {
                    showToast(getResources().getString(R.string.innings_value_invalid));
                } else if (TextUtils.isEmpty(enterNotOutEditText)) {
                    showToast(getResources().getString(R.string.enter_the_not_out));
                } else if (enterInningsEditText.equalsIgnoreCase("1")) {
                    showToast(getResources().getString(R.string.average_not_calculated));
                } else if (Integer.parseInt(enterNotOutEditText) > Integer.parseInt(enterInningsEditText)) {
                    showToast(getResources().getString(R.string.not_out_value_incorrect));
                } else if (Integer.parseInt(enterNotOutEditText) == Integer.parseInt(enterInningsEditText)) {
                    showToast(getResources().getString(R.string.innings_not_out_equal));
                    binding2.yourBattingAverageResultEditText.setText("-");
                    binding2.yourBattingAverageTitleTextView.setVisibility(View.VISIBLE);
                    binding2.yourBattingAverageResultEditText.setVisibility(View.VISIBLE);
                }  else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only on a successful calculation, so it stays open
                    // while the user corrects an input.
                    imm.hideSoftInputFromWindow(binding2.calculateTextView.getApplicationWindowToken(), 0);
                    // e.g. 250 runs, 7 innings, 2 not outs gives 250 / (7 − 2) = 50.0; runs are
                    // parsed as a double, so a decimal run total is also accepted.
                    double output = Double.parseDouble(enterRunsEditText) / (Double.parseDouble(enterInningsEditText) - Double.parseDouble(enterNotOutEditText));
                    // The default locale sets the decimal separator, so 50.0 shows as 50.00, or as
                    // 50,00 in locales that use a comma.
                    binding2.yourBattingAverageResultEditText.setText(String.format(Locale.getDefault(), "%.2f", output));
                    binding2.yourBattingAverageTitleTextView.setVisibility(View.VISIBLE);
                    binding2.yourBattingAverageResultEditText.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // A parse failure is only printed: no toast appears and the result views keep whatever
            // visibility they had.
            e.printStackTrace();
        }
    }
}
