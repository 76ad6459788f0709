/*
 * Runs a cricket strike rate calculator: runs scored and balls faced go in, and runs per 100 balls
 * comes out to two decimals. createBinding stores the inflated layout in binding4. setUpViews
 * sizes every view from the screen width, hooks the back arrow and Calculate button to onClick,
 * and makes edits in either field hide the last result. calculateStrikeRate checks both fields and
 * treats 0 runs off 0 balls as 0.00. It rejects other zero-ball input with a toast and otherwise
 * shows the rate and closes the keyboard.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import app.binding.BattingStrikeRateCalculatorBinding;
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

public class DorteTec_BattingStrikeRateCalculatorActivity extends DorteTec_BaseActivity {

    /**
     * Assigned in createBinding and read by setUpViews, both text watchers and
     * calculateStrikeRate, so it has to be set before any of them runs.
     */
    public BattingStrikeRateCalculatorBinding binding4;

    /**
     * Shows and loads the banner when NetworkUtils reports a connection, and otherwise removes it
     * from the layout. Every callback of the attached listener is empty, so the load result
     * changes nothing on screen.
     */
    private void loadAd() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding4.adView.setVisibility(View.VISIBLE);
            // Initialization and the default request configuration are applied on every call,
            // before the ad request is built.
            MobileAds.initialize(this, BattingStrikeRateCalculatorInitializer.INSTANCE);
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
            binding4.adView.loadAd(new AdRequest.Builder().build());
            binding4.adView.setAdListener(new AdListener() {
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
            binding4.adView.setVisibility(View.GONE);
        }
    }

    // Nothing to do once the ads SDK has finished initializing.
    static void onAdInitialized(InitializationStatus initializationStatus) {
    }

    @Override
    public BattingStrikeRateCalculatorBinding createBinding() {

        // Kept in the field as well as returned, because every later method reaches the views
        // through binding4.
        binding4 = BattingStrikeRateCalculatorBinding.inflate(getLayoutInflater());

        return binding4;
    }

    @Override
    public void setUpViews() {

        // Spacing scales with screen width and is truncated to whole pixels. For example, a width
        // of 1080 gives unitSize = 16 and verticalPadding = 40. The arrow icons are then 112 px
        // square.
        int unitSize = (int) (screenWidth * 0.015);
        int verticalPadding = (int) (unitSize * 2.5);

        binding4.titleNameTextView.setPadding(0, verticalPadding, 0, verticalPadding);

        // Both arrows become 7-unit squares with 2-unit side margins and 1-unit padding; only the
        // left one gets a click listener below.
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding4.leftArrowImageView.getLayoutParams();
        layoutParams3.height = unitSize * 7;
        layoutParams3.width = unitSize * 7;
        layoutParams3.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding4.leftArrowImageView.setLayoutParams(layoutParams3);
        binding4.leftArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        layoutParams3 = (RelativeLayout.LayoutParams) binding4.rightArrowImageView.getLayoutParams();
        layoutParams3.height = unitSize * 7;
        layoutParams3.width = unitSize * 7;
        layoutParams3.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding4.rightArrowImageView.setLayoutParams(layoutParams3);
        binding4.rightArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        // Titles get 4-unit side margins, with a 4-unit top margin for this first title and 2
        // units for later ones. Each input sits 1 unit below its title and uses verticalPadding
        // above and below its text.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding4.runsScoredTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 4 * unitSize, 4 * unitSize, 0);
        binding4.runsScoredTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding4.enterSRRunsEditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding4.enterSRRunsEditText.setLayoutParams(layoutParams);
        binding4.enterSRRunsEditText.setPadding(2 * unitSize, verticalPadding, 2 * unitSize, verticalPadding);

        layoutParams = (LinearLayout.LayoutParams) binding4.ballsFacedTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 2 * unitSize, 4 * unitSize, 0);
        binding4.ballsFacedTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding4.ballsFacedEditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding4.ballsFacedEditText.setLayoutParams(layoutParams);
        binding4.ballsFacedEditText.setPadding(2 * unitSize, verticalPadding, 2 * unitSize, verticalPadding);

        layoutParams = (LinearLayout.LayoutParams) binding4.yourBattingStrikeRateTitleTextView.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, 2 * unitSize, 4 * unitSize, 0);
        binding4.yourBattingStrikeRateTitleTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding4.yourBattingStrikeRateResultEditText.getLayoutParams();
        layoutParams.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding4.yourBattingStrikeRateResultEditText.setLayoutParams(layoutParams);
        // The result box gets uniform 2-unit padding rather than verticalPadding, so it is shorter
        // than the inputs.
        binding4.yourBattingStrikeRateResultEditText.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);

        layoutParams = (LinearLayout.LayoutParams) binding4.calculateTextView.getLayoutParams();
        // Calculate sits 3 units below the result, a little more than the 2 units used between the
        // other rows.
        layoutParams.setMargins(4 * unitSize, 3 * unitSize, 4 * unitSize, 4 * unitSize);
        binding4.calculateTextView.setLayoutParams(layoutParams);
        binding4.calculateTextView.setPadding(unitSize, 2 * unitSize, unitSize, 2 * unitSize);

        // Ripple background only from Lollipop on; earlier versions fall back to the plain green
        // drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding4.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding4.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }

        // Each keystroke in runs hides the strike rate pair, so a result never stands beside
        // changed input; the balls watcher below does the same.
        binding4.enterSRRunsEditText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                binding4.yourBattingStrikeRateTitleTextView.setVisibility(View.GONE);
                binding4.yourBattingStrikeRateResultEditText.setVisibility(View.GONE);
            }
        });
        binding4.ballsFacedEditText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                binding4.yourBattingStrikeRateTitleTextView.setVisibility(View.GONE);
                binding4.yourBattingStrikeRateResultEditText.setVisibility(View.GONE);
            }
        });

        binding4.leftArrowImageView.setOnClickListener(this);
        binding4.calculateTextView.setOnClickListener(this);
        loadAd();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow closes the screen, Calculate runs the check, and any other id is ignored.
        if (id == R.id.leftArrowImageView) {
            finish();
        } else if (id == R.id.calculateTextView) {
            calculateStrikeRate();
        }
    }

    /**
     * An empty runs or balls field gets its own toast and stops the method. Runs is then parsed
     * with Integer.parseInt, so decimal or non-numeric runs text throws NumberFormatException into
     * the catch. Balls is parsed as an int only when runs is 0, and otherwise as a double.
     */
    private void calculateStrikeRate() {
        try {
            InputMethodManager imm;

            // If either getText call returns null, nothing happens and no toast is shown.
            if (binding4.enterSRRunsEditText.getText() != null && binding4.ballsFacedEditText.getText() != null) {
                String strSRRunsScored = binding4.enterSRRunsEditText.getText().toString().trim();
                String strSRBallsFaced = binding4.ballsFacedEditText.getText().toString().trim();

                if (TextUtils.isEmpty(strSRRunsScored)) {
                    showToast(getString(R.string.enter_runs_scored));
                } else if (TextUtils.isEmpty(strSRBallsFaced)) {
                    showToast(getResources().getString(R.string.enter_balls_faced));
                } else {
                    // 0 runs off 0 balls is the only zero-ball input given a result, shown as
                    // 0.00. It is handled before the general zero-balls check below can reject it.
                    if (Integer.parseInt(strSRRunsScored) == 0 && Integer.parseInt(strSRBallsFaced) == 0) {
                        binding4.yourBattingStrikeRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f",0.0));
                        binding4.yourBattingStrikeRateTitleTextView.setVisibility(View.VISIBLE);
                        binding4.yourBattingStrikeRateResultEditText.setVisibility(View.VISIBLE);
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding4.calculateTextView.getApplicationWindowToken(), 0);
                    } else if (Double.parseDouble(strSRBallsFaced) == 0) {
                        // Runs off 0 balls have no strike rate.
                        showToast(getResources().getString(R.string.enter_balls_faced));
                    } else {
                        // Example: 45 runs off 30 balls gives 150.00.
                        double strikeRate = (Double.parseDouble(strSRRunsScored) / Double.parseDouble(strSRBallsFaced)) * 100;
                        // Formatted with the device locale, so the decimal separator may be a
                        // comma.
                        binding4.yourBattingStrikeRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f",strikeRate));
                        // The pair becomes visible only here, and the text watchers hide it again
                        // on the next edit.
                        binding4.yourBattingStrikeRateTitleTextView.setVisibility(View.VISIBLE);
                        binding4.yourBattingStrikeRateResultEditText.setVisibility(View.VISIBLE);
                        // Closes the soft keyboard with the Calculate button's window token once
                        // the result is displayed.
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding4.calculateTextView.getApplicationWindowToken(), 0);
                    }
                }
            }

        } catch (Exception e) {
            // The exception is only printed. The result views keep the visibility they had before
            // the press.
            e.printStackTrace();
        }
    }
}
