/*
 * Adapts the ads SDK's initialization-complete callback into a call on the batting average and
 * strike rate screen's static hook, using a single shared listener object.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton callback. Its onInitializationComplete(host) passes host on to the strike
 * rate screen's onAdInitialized.
 */
public final class BattingAverageStrikeRateCalculatorInitializer implements OnInitializationCompleteListener {
    public static final BattingAverageStrikeRateCalculatorInitializer INSTANCE = new BattingAverageStrikeRateCalculatorInitializer();

    private BattingAverageStrikeRateCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        // Calls a static method, so this listener holds no activity object.
        DorteTec_BattingAverageStrikeRateCalculatorActivity.onAdInitialized(host);
    }
}
