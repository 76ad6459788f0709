/*
 * Computes a cricket run rate per over from total runs and overs faced. Overs are typed as
 * overs.balls and converted to a decimal over count before dividing, and the result is shown to
 * two decimals. createBinding inflates the layout into binding12, which setUpViews, loadAd and
 * calculateRunRate all read, so it has to run before any of them. setUpViews sizes the views from
 * screenWidth, adds watchers that hide a stale result whenever an input changes, registers this
 * activity for clicks and starts the banner ad. onClick sends the back arrow to finish and the
 * calculate button to calculateRunRate.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.binding.RunRatePerOverActivityBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.initialization.InitializationStatus;

import util.NetworkUtils;

import java.util.Locale;

public class DorteTec_NetRunRatePerOverCalculatorActivity extends DorteTec_BaseActivity {
    /**
     * Set only by createBinding and null before that, so any earlier view access would throw.
     */
    public RunRatePerOverActivityBinding binding12;

    // Shows the banner ad only while a network connection is available.
    private void loadAd() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // GONE rather than INVISIBLE, so the empty banner takes no space in the layout.
            binding12.adView.setVisibility(View.GONE);
            return;
        }

        binding12.adView.setVisibility(View.VISIBLE);
        // The singleton passed here has an onInitializationComplete() that only forwards to
        // onAdInitialized below.
        MobileAds.initialize(this, NetRunRatePerOverCalculatorInitializer.INSTANCE);

        // Built with no options, so later requests use the SDK's default request settings.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());

        binding12.adView.loadAd(new AdRequest.Builder().build());
        // All ad callbacks are intentionally left empty.
        binding12.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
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
    }

    // Called once the ads SDK has finished initializing; nothing to do here.
    static void onAdInitialized(InitializationStatus host) {
    }

    /**
     * Reads both fields and rejects missing input with a toast. Otherwise it writes the rate into
     * the result field and reveals the field with its title. Text that is not a number, such as
     * "12a", makes Double.parseDouble throw, and the catch at the end swallows the exception, so
     * nothing is shown.
     */
    private void calculateRunRate() {
        try {
            // If either text is null the method ends with no toast and no result.
            if (binding12.enterTotalRunsScoredEditText.getText() != null && binding12.oversFacedEditText.getText() != null) {
                String totalRuns = binding12.enterTotalRunsScoredEditText.getText().toString().trim();
                String oversFaced = binding12.oversFacedEditText.getText().toString().trim();

                // Checked after trim, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(totalRuns)) {
                    showToast(getString(R.string.enter_total_runs_scored));
                    return;
                }

                if (TextUtils.isEmpty(oversFaced)) {
                    showToast(getString(R.string.enter_overs_faced));
                    return;
                }

                // Check if total runs scored and overs faced are both 0
                if (Double.parseDouble(totalRuns) == 0 && Double.parseDouble(oversFaced) == 0) {
                    // Zero runs in zero overs is shown as 0.00. This branch returns before the
                    // zero-overs check below, which would otherwise reject the input with a toast.
                    binding12.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", 0.0));
                    binding12.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                    binding12.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);

                    // Closes the soft keyboard of the window that the calculate button belongs to.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding12.calculateTextView.getApplicationWindowToken(), 0);
                    return;
                }

                // Runs over zero overs have no rate.
                if (Double.parseDouble(oversFaced) == 0) {
                    // Any nonzero runs over zero overs, e.g. 20 runs in 0, gets the same toast as
                    // an empty overs field and no result.
                    showToast(getString(R.string.enter_overs_faced));
                    return;
                }

                // Parsed as double so the division keeps its fraction. Integer division would turn
                // 7.5 into 7. Overs are read as overs.balls, so 10.3 is 10 overs and 3 balls, 10.5
                // overs.
                double overs = Double.parseDouble(oversFaced);
                // Worked case: 63 runs in 10.3 gives 10 + 0.3 * 10 / 6 = 10.5 overs, and 63 / 10.5
                // = 6.00. A balls digit above 5 is not rejected, so 10.7 counts as about 11.17
                // overs.
                double runRate = Double.parseDouble(totalRuns) / ((int) overs + (overs % 1) * 10 / 6);

                // Formatted with the device locale, so the decimal separator follows it, e.g. 6,00
                // where a comma is the decimal mark.
                binding12.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", runRate));
                binding12.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                binding12.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding12.calculateTextView.getApplicationWindowToken(), 0);

            }
        } catch (Exception e) {
            // Reached on a parse failure or any other exception above. The trace is printed and
            // the result views keep whatever visibility they had.
            e.printStackTrace();
        }
    }

    @Override
    public void setUpViews() {
        // Every size below is a multiple of scale, which is 1.5% of screenWidth truncated to int.
        // A screenWidth of 1080 gives scale 16, so each arrow is 112 square with margins of 32 on
        // both sides and padding of 16.
        int scale = (int) (screenWidth * 0.015);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding12.leftArrowImageView.getLayoutParams();
        param.height = 7 * scale;
        param.width = 7 * scale;
        param.setMargins(2 * scale, 0, 2 * scale, 0);
        binding12.leftArrowImageView.setLayoutParams(param);
        binding12.leftArrowImageView.setPadding(scale, scale, scale, scale);

        RelativeLayout.LayoutParams param01 = (RelativeLayout.LayoutParams) binding12.rightArrowImageView.getLayoutParams();
        param01.height = 7 * scale;
        param01.width = 7 * scale;
        param01.setMargins(2 * scale, 0, 2 * scale, 0);
        binding12.rightArrowImageView.setLayoutParams(param01);
        binding12.rightArrowImageView.setPadding(scale, scale, scale, scale);

        // 2.5 times scale, truncated again: scale 16 gives 40, used as vertical padding for the
        // title and both input fields.
        int edge = (int) (scale * 2.5);
        binding12.titleNameTextView.setPadding(0, edge, 0, edge);

        LinearLayout.LayoutParams params00 = (LinearLayout.LayoutParams) binding12.totalRunsScoredTitleTextView.getLayoutParams();
        params00.setMargins(4 * scale, 4 * scale, 4 * scale, 0);
        binding12.totalRunsScoredTitleTextView.setLayoutParams(params00);

        LinearLayout.LayoutParams params01 = (LinearLayout.LayoutParams) binding12.enterTotalRunsScoredEditText.getLayoutParams();
        params01.setMargins(4 * scale, scale, 4 * scale, 2 * scale);
        binding12.enterTotalRunsScoredEditText.setLayoutParams(params01);
        binding12.enterTotalRunsScoredEditText.setPadding(2 * scale, edge, 2 * scale, edge);

        LinearLayout.LayoutParams params03 = (LinearLayout.LayoutParams) binding12.oversFacedTitleTextView.getLayoutParams();
        params03.setMargins(4 * scale, 2 * scale, 4 * scale, 0);
        binding12.oversFacedTitleTextView.setLayoutParams(params03);

        LinearLayout.LayoutParams params04 = (LinearLayout.LayoutParams) binding12.oversFacedEditText.getLayoutParams();
        params04.setMargins(4 * scale, scale, 4 * scale, 2 * scale);
        binding12.oversFacedEditText.setLayoutParams(params04);
        binding12.oversFacedEditText.setPadding(2 * scale, edge, 2 * scale, edge);

        LinearLayout.LayoutParams params05 = (LinearLayout.LayoutParams) binding12.yourNetRunRateTitleTextView.getLayoutParams();
        params05.setMargins(4 * scale, 2 * scale, 4 * scale, 0);
        binding12.yourNetRunRateTitleTextView.setLayoutParams(params05);

        LinearLayout.LayoutParams params0500 = (LinearLayout.LayoutParams) binding12.yourNetRunRateResultEditText.getLayoutParams();
        params0500.setMargins(4 * scale, scale, 4 * scale, 2 * scale);
        binding12.yourNetRunRateResultEditText.setLayoutParams(params0500);
        binding12.yourNetRunRateResultEditText.setPadding(2 * scale, (2 * scale), 2 * scale, (2 * scale));

        LinearLayout.LayoutParams params08 = (LinearLayout.LayoutParams) binding12.calculateTextView.getLayoutParams();
        params08.setMargins(4 * scale, 3 * scale, 4 * scale, 4 * scale);
        binding12.calculateTextView.setLayoutParams(params08);
        binding12.calculateTextView.setPadding(scale, (2 * scale), scale, (2 * scale));

        // Ripple drawables need API 21, so older devices get the plain green background through
        // setBackgroundDrawable, since setBackground does not exist before API 16.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding12.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding12.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }


        // Any edit to the runs field hides the last result and its title, so a rate computed from
        // old input is never left beside new input. Pressing calculate reveals them again.
        binding12.enterTotalRunsScoredEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding12.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding12.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same hiding for the overs field, so a change to either input clears the shown rate.
        binding12.oversFacedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding12.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding12.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This activity listens to both views, and onClick tells them apart by id.
        binding12.leftArrowImageView.setOnClickListener(this);
        binding12.calculateTextView.setOnClickListener(this);
        // Started after all views are sized and wired; it hides the banner when the device is
        // offline.
        loadAd();
    }

    @Override
    public RunRatePerOverActivityBinding createBinding() {
        // Stores the inflated binding in binding12 and also returns it; this assignment is what
        // sets the field that every other method reads.
        return binding12 = RunRatePerOverActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // Ids other than these two match no case and are ignored.
        switch (view.getId()){
            case R.id.leftArrowImageView:{
                // Closes this screen; the break after the block keeps it from running on into the
                // calculate case.
                finish();
            }
            break;
            case R.id.calculateTextView:{
                calculateRunRate();
            }
            break;
        }
    }
}
