/*
 * Routes the ads SDK's initialization-complete event into the bowling average screen's static hook
 * via one shared listener object with no fields.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton callback. onInitializationComplete(host) forwards host to the bowling average
 * screen's onAdInitialized.
 */
public final class BowlingAverageCalculatorInitializer implements OnInitializationCompleteListener {
    public static final BowlingAverageCalculatorInitializer INSTANCE = new BowlingAverageCalculatorInitializer();

    private BowlingAverageCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        // The call is static, so this listener holds no reference to an activity.
        DorteTec_BowlingAverageCalculatorActivity.onAdInitialized(host);
    }
}
