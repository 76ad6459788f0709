/*
 * Routes the ads SDK's initialization-complete event to the batting average screen's static hook
 * through one shared listener object that the screen can hand to MobileAds.initialize.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton callback. onInitializationComplete(host) forwards host to the batting average
 * screen's static hook.
 */
public final class BattingAverageCalculatorInitializer implements OnInitializationCompleteListener {
    public static final BattingAverageCalculatorInitializer INSTANCE = new BattingAverageCalculatorInitializer();

    private BattingAverageCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        // The hook is static, so this listener keeps no reference to any activity.
        DorteTec_BattingAverageCalculatorActivity.onAdInitialized(host);
    }
}
