/*
 * Passes the ads SDK's initialization-complete callback on to the bowling strike rate screen's
 * static hook through one shared listener object.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton, no fields. onInitializationComplete(host) passes host to the bowling strike
 * rate screen's onAdInitialized.
 */
public final class BowlingStrikeRateCalculatorInitializer implements OnInitializationCompleteListener {
    public static final BowlingStrikeRateCalculatorInitializer INSTANCE = new BowlingStrikeRateCalculatorInitializer();

    private BowlingStrikeRateCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        // The target method is static, so this listener keeps no activity reference.
        DorteTec_BowlingStrikeRateCalculatorActivity.onAdInitialized(host);
    }
}
