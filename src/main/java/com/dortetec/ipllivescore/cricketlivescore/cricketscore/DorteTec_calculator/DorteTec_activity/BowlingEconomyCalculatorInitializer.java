package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton callback. a(host) forwards host to the bowling economy screen's
 * applyWindowInsets.
 */
public final class BowlingEconomyCalculatorInitializer implements c_2 {
    public static final BowlingEconomyCalculatorInitializer INSTANCE = new BowlingEconomyCalculatorInitializer();

    private BowlingEconomyCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_BowlingEconomyCalculatorActivity.applyWindowInsets(host);
    }
}
