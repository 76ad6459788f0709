/*
 * Delivers the ads SDK's initialization-complete callback to the batting strike rate screen
 * through a single shared listener that can be handed to MobileAds.initialize.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton, no fields. onInitializationComplete(host) hands host to the batting strike
 * rate screen's onAdInitialized.
 */
public final class BattingStrikeRateCalculatorInitializer implements OnInitializationCompleteListener {
    public static final BattingStrikeRateCalculatorInitializer INSTANCE = new BattingStrikeRateCalculatorInitializer();

    /**
     * Private, so INSTANCE is the only object; with no fields it can serve every caller at once.
     */
    private BattingStrikeRateCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        DorteTec_BattingStrikeRateCalculatorActivity.onAdInitialized(host);
    }
}
