/*
 * Lets the run-rate-per-over screen pass a ready listener to MobileAds.initialize; the completion
 * callback reaches that screen only through its static hook.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton used by the per-over screen's loadAd. onInitializationComplete(host) forwards
 * to its empty onAdInitialized.
 */
public final class NetRunRatePerOverCalculatorInitializer implements OnInitializationCompleteListener {
    public static final NetRunRatePerOverCalculatorInitializer INSTANCE = new NetRunRatePerOverCalculatorInitializer();

    /**
     * Private, so INSTANCE is the only object, and every loadAd call reuses it.
     */
    private NetRunRatePerOverCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        DorteTec_NetRunRatePerOverCalculatorActivity.onAdInitialized(host);
    }
}
