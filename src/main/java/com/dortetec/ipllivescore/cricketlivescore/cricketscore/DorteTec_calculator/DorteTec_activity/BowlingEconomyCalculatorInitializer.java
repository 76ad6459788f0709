/*
 * Forwards the ads SDK's initialization-complete event to the bowling economy screen's static
 * hook, through one shared listener object with no state.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton callback. onInitializationComplete(host) forwards host to the bowling economy
 * screen's onAdInitialized.
 */
public final class BowlingEconomyCalculatorInitializer implements OnInitializationCompleteListener {
    public static final BowlingEconomyCalculatorInitializer INSTANCE = new BowlingEconomyCalculatorInitializer();

    /**
     * Private, so INSTANCE is the only object of this class that exists.
     */
    private BowlingEconomyCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        DorteTec_BowlingEconomyCalculatorActivity.onAdInitialized(host);
    }
}
