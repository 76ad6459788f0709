/*
 * Works out a net run rate from runs scored, overs faced, runs conceded and overs bowled: runs
 * scored per over minus runs conceded per over, with overs read as overs.balls and the result
 * shown to two decimals. setUpViews sizes every view from the screen width, restricts what the two
 * overs fields accept and attaches watchers that hide the last result on any edit. It reads
 * binding11, so createBinding must run first. The result appears only after the calculate button
 * runs calculateNetRunRate and every check passes. A banner ad loads when a network is available.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.binding.NetRunRateCalculatorActivityBinding;

import filter.NumericInputFilter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import util.NetworkUtils;

import java.util.Locale;

public class DorteTec_NetRunRateCalculatorActivity extends DorteTec_BaseActivity {
    /**
     * Set only in createBinding and read by every other method, including the text watchers, so it
     * must be assigned before setUpViews runs.
     */
    public NetRunRateCalculatorActivityBinding binding11;

    // Nothing to do once the ads SDK has finished initializing.
    static void onAdInitialized(InitializationStatus status) {
    }

    /**
     * Behaves like the home screen's ad setup. The banner is hidden with no network; otherwise it
     * is made visible and loaded with a default request, and its listener's callbacks all do
     * nothing.
     */
    private void setupAds() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding11.adView.setVisibility(View.VISIBLE);
            // Initialization result is not used
            MobileAds.initialize(this, NetRunRateCalculatorInitializer.INSTANCE);
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
            binding11.adView.loadAd(new AdRequest.Builder().build());
            binding11.adView.setAdListener(new AdListener() {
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
            binding11.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpViews() {
        // For a 720 px screen width, paddingVal is (int) 10.8 = 10. Each arrow icon becomes 70 by
        // 70 px with 20 px side margins and 10 px padding, and the title and input fields get 25
        // px vertical padding.
        int paddingVal = (int) (screenWidth * 0.015);
        // Both arrow casts require the icons to sit directly in a RelativeLayout, and every field
        // cast below requires a LinearLayout parent. A mismatch throws ClassCastException during
        // setup.
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) binding11.leftArrowImageView.getLayoutParams();

        relParams.height = paddingVal * 7;
        relParams.width = paddingVal * 7;
        int widthMargin = paddingVal * 2;
        int heightMargin = 0;
        relParams.setMargins(widthMargin, heightMargin, widthMargin, heightMargin);
        binding11.leftArrowImageView.setLayoutParams(relParams);
        binding11.leftArrowImageView.setPadding(paddingVal, paddingVal, paddingVal, paddingVal);

        RelativeLayout.LayoutParams rightArrowRelParams = (RelativeLayout.LayoutParams) binding11.rightArrowImageView.getLayoutParams();
        rightArrowRelParams.height = paddingVal * 7;
        rightArrowRelParams.width = paddingVal * 7;
        rightArrowRelParams.setMargins(widthMargin, heightMargin, widthMargin, heightMargin);
        binding11.rightArrowImageView.setLayoutParams(rightArrowRelParams);
        binding11.rightArrowImageView.setPadding(paddingVal, paddingVal, paddingVal, paddingVal);

        int titleNameTextViewVerticalPaddingVal = (int) (paddingVal * 2.5);
        binding11.titleNameTextView.setPadding(0, titleNameTextViewVerticalPaddingVal, 0, titleNameTextViewVerticalPaddingVal);

        LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) binding11.totalRunsScoredTitleTextView.getLayoutParams();
        // From here widthMargin is four times paddingVal, 40 px in the 720 px example, for every
        // field below. The arrow margins set above already used the twice-paddingVal value and are
        // not touched again.
        widthMargin = paddingVal * 4;
        heightMargin = paddingVal * 4;
        // Only the first title gets a top margin of four times paddingVal, while the later titles
        // use twice paddingVal. Each edit text has paddingVal above it and twice paddingVal below.
        linParams.setMargins(widthMargin, heightMargin, widthMargin, 0);
        binding11.totalRunsScoredTitleTextView.setLayoutParams(linParams);

        linParams = (LinearLayout.LayoutParams) binding11.enterTotalRunsScoredEditText.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal, widthMargin, paddingVal * 2);
        binding11.enterTotalRunsScoredEditText.setLayoutParams(linParams);
        binding11.enterTotalRunsScoredEditText.setPadding(paddingVal * 2, titleNameTextViewVerticalPaddingVal, paddingVal * 2, titleNameTextViewVerticalPaddingVal);

        linParams = (LinearLayout.LayoutParams) binding11.oversFacedTitleTextView.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal * 2, widthMargin, 0);
        binding11.oversFacedTitleTextView.setLayoutParams(linParams);

        linParams = (LinearLayout.LayoutParams) binding11.oversFacedEditText.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal, widthMargin, paddingVal * 2);
        binding11.oversFacedEditText.setLayoutParams(linParams);
        binding11.oversFacedEditText.setPadding(paddingVal * 2, titleNameTextViewVerticalPaddingVal, paddingVal * 2, titleNameTextViewVerticalPaddingVal);

        linParams = (LinearLayout.LayoutParams) binding11.totalRunsConcededTitleTextView.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal * 2, widthMargin, 0);
        binding11.totalRunsConcededTitleTextView.setLayoutParams(linParams);

        linParams = (LinearLayout.LayoutParams) binding11.totalRunsConcededEditText.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal, widthMargin, paddingVal * 2);
        binding11.totalRunsConcededEditText.setLayoutParams(linParams);
        binding11.totalRunsConcededEditText.setPadding(paddingVal * 2, titleNameTextViewVerticalPaddingVal, paddingVal * 2, titleNameTextViewVerticalPaddingVal);

        linParams = (LinearLayout.LayoutParams) binding11.totalOversBowledTitleTextView.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal * 2, widthMargin, 0);
        binding11.totalOversBowledTitleTextView.setLayoutParams(linParams);

        linParams = (LinearLayout.LayoutParams) binding11.totalOversBowledEditText.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal, widthMargin, paddingVal * 2);
        binding11.totalOversBowledEditText.setLayoutParams(linParams);
        binding11.totalOversBowledEditText.setPadding(paddingVal * 2, titleNameTextViewVerticalPaddingVal, paddingVal * 2, titleNameTextViewVerticalPaddingVal);

        linParams = (LinearLayout.LayoutParams) binding11.yourNetRunRateTitleTextView.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal * 2, widthMargin, 0);
        binding11.yourNetRunRateTitleTextView.setLayoutParams(linParams);

        linParams = (LinearLayout.LayoutParams) binding11.yourNetRunRateResultEditText.getLayoutParams();
        linParams.setMargins(widthMargin, paddingVal, widthMargin, paddingVal * 2);
        binding11.yourNetRunRateResultEditText.setLayoutParams(linParams);
        // The result field uses twice paddingVal on every side, not the 2.5 times vertical padding
        // of the input fields.
        binding11.yourNetRunRateResultEditText.setPadding(paddingVal * 2, paddingVal * 2, paddingVal * 2, paddingVal * 2);

        linParams = (LinearLayout.LayoutParams) binding11.calculateTextView.getLayoutParams();
        // The bottom margin reuses widthMargin, so the button's bottom margin equals its side
        // margins.
        linParams.setMargins(widthMargin, paddingVal * 3, widthMargin, widthMargin);
        binding11.calculateTextView.setLayoutParams(linParams);
        binding11.calculateTextView.setPadding(paddingVal, paddingVal * 2, paddingVal, paddingVal * 2);
        // The plain green background is used only below LOLLIPOP. LOLLIPOP and above get the
        // ripple variant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding11.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding11.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }

        // The two runs fields get no filter here.
        binding11.oversFacedEditText.setFilters(new InputFilter[]{new NumericInputFilter()});
        binding11.totalOversBowledEditText.setFilters(new InputFilter[]{new NumericInputFilter()});

        binding11.enterTotalRunsScoredEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each of the four watchers hides both the result title and value on every text
                // change, so a number shown earlier disappears as soon as any input is edited.
                binding11.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding11.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        binding11.oversFacedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field keeps its current key listener, so clearing the text after typing
                // a dot leaves the digits 1 to 5 listener in place until a new character is typed.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (charSequence.toString().contains(".")) {
                        // Once the text holds a dot, only the digits 1 to 5 are accepted from then
                        // on. A second dot, a 0 or any digit from 6 up cannot be typed anywhere in
                        // the field; for example, after 10. the field can become 10.3 but not
                        // 10.6.
                        binding11.oversFacedEditText.setKeyListener(DigitsKeyListener.getInstance("12345"));
                    } else {
                        // Without a dot, digits and a dot are accepted again, which also restores
                        // the full set after a dot is deleted.
                        binding11.oversFacedEditText.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
                    }
                }
                binding11.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding11.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding11.totalRunsConcededEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding11.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding11.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding11.totalOversBowledEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same dot-dependent key listener switching as the overs faced field.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (charSequence.toString().contains(".")) {
                        binding11.totalOversBowledEditText.setKeyListener(DigitsKeyListener.getInstance("12345"));
                    } else {
                        binding11.totalOversBowledEditText.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
                    }
                }
                binding11.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding11.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding11.leftArrowImageView.setOnClickListener(this);
        binding11.calculateTextView.setOnClickListener(this);
        setupAds();
    }

    @Override
    public NetRunRateCalculatorActivityBinding createBinding() {
        binding11 = NetRunRateCalculatorActivityBinding.inflate(getLayoutInflater());
        return binding11;
    }


    @Override
    public void onClick(View v) {
        // The back arrow finishes this screen directly, without the interstitial used by the home
        // screen's back handling, and the calculate button runs the whole calculation.
        switch (v.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
            case R.id.calculateTextView:
                calculateNetRunRate();
                break;
        }
    }

    /**
     * Reads the four fields and shows a toast for the first empty one in screen order. It then
     * handles the all-zero case, the zero-overs cases and finally the real calculation. Every path
     * runs inside one try, so a parse failure, such as a field holding only a dot that
     * Double.parseDouble rejects, is printed and leaves the result hidden.
     */
    private void calculateNetRunRate() {
        try {
            if (binding11.enterTotalRunsScoredEditText.getText() != null &&
                    binding11.oversFacedEditText.getText() != null &&
                    binding11.totalRunsConcededEditText.getText() != null &&
                    binding11.totalOversBowledEditText.getText() != null) {
                // Trimming means a field holding only spaces counts as empty.
                String enterTotalRunsScored = binding11.enterTotalRunsScoredEditText.getText().toString().trim();
                String oversFaced = binding11.oversFacedEditText.getText().toString().trim();
                String totalRunsConceded = binding11.totalRunsConcededEditText.getText().toString().trim();
                String totalOversBowled = binding11.totalOversBowledEditText.getText().toString().trim();
                if (TextUtils.isEmpty(enterTotalRunsScored)) {
                    showToast(getString(R.string.enter_total_runs_scored));
                } else if (TextUtils.isEmpty(oversFaced)) {
                    showToast(getString(R.string.enter_overs_faced));
                } else if (TextUtils.isEmpty(totalRunsConceded)) {
                    showToast(getString(R.string.enter_total_runs_conceded));
                } else if (TextUtils.isEmpty(totalOversBowled)) {
                    showToast(getString(R.string.enter_total_overs_bowled));
                } else if (Double.parseDouble(enterTotalRunsScored) == 0 &&
                        Double.parseDouble(oversFaced) == 0 &&
                        Double.parseDouble(totalRunsConceded) == 0 &&
                        Double.parseDouble(totalOversBowled) == 0) {
                    // This check comes before the single zero-overs checks, so four zeros show
                    // 0.00 instead of asking for overs. Values such as 0, 0.0 or 00 all parse to
                    // 0, so each of them counts.
                    binding11.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", 0.0));
                    binding11.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                    binding11.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding11.calculateTextView.getApplicationWindowToken(), 0);
                } else if (Double.parseDouble(oversFaced) == 0) {
                    // No rate can be worked out of zero overs.
                    showToast(getString(R.string.enter_overs_faced));
                } else if (Double.parseDouble(totalOversBowled) == 0) {
                    // Reached only when overs faced is not zero. A zero here would divide the
                    // conceded runs by zero, so the toast is shown instead.
                    showToast(getString(R.string.enter_total_overs_bowled));
                } else {
                    // For example, 180 runs in 20 overs and 150 conceded in 20 overs gives 9.00 -
                    // 7.50 = 1.50. Overs are read as overs.balls, so 10.3 is 10 overs and 3 balls,
                    // 10.5 overs.
                    double faced = Double.parseDouble(oversFaced), bowled = Double.parseDouble(totalOversBowled);
                    // Each overs value becomes whole overs plus the ball digit as sixths. For 4.2
                    // overs, (int) 4.2 is 4, and 4.2 % 1 is about 0.2, which times 10 over 6 is
                    // about 0.333, so 100 runs off 4.2 overs is about 23.08 per over. A negative
                    // result means more was conceded per over than scored.
                    double runRate = (Double.parseDouble(enterTotalRunsScored) / ((int) faced + (faced % 1) * 10 / 6)) - (Double.parseDouble(totalRunsConceded) / ((int) bowled + (bowled % 1) * 10 / 6));
                    // The two-decimal format follows the device locale, so the decimal separator
                    // can be a comma in some locales.
                    binding11.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", runRate));
                    binding11.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                    binding11.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);
                    // Hides the soft keyboard using the calculate button's window token once the
                    // result is on screen, as the all-zero branch also does.
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding11.calculateTextView.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and no toast or result is shown for them.
            e.printStackTrace();
        }
    }
}
