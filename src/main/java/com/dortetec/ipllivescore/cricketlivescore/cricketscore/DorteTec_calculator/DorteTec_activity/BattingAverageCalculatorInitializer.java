package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton callback. a(host) forwards host to the batting average screen's static hook.
 */
public final class BattingAverageCalculatorInitializer implements c_2 {
    public static final BattingAverageCalculatorInitializer INSTANCE = new BattingAverageCalculatorInitializer();

    private BattingAverageCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_BattingAverageCalculatorActivity.onAdsInitialized(host);
    }
}
