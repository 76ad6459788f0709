package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton callback. a(host) forwards host to the bowling average screen's
 * applyWindowInsets.
 */
public final class BowlingAverageCalculatorInitializer implements c_2 {
    public static final BowlingAverageCalculatorInitializer INSTANCE = new BowlingAverageCalculatorInitializer();

    private BowlingAverageCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_BowlingAverageCalculatorActivity.applyWindowInsets(host);
    }
}
