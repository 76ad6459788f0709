package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton, no fields. a(host) passes host to the bowling strike rate screen's
 * applyWindowInsets.
 */
public final class BowlingStrikeRateCalculatorInitializer implements c_2 {
    public static final BowlingStrikeRateCalculatorInitializer INSTANCE = new BowlingStrikeRateCalculatorInitializer();

    private BowlingStrikeRateCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_BowlingStrikeRateCalculatorActivity.applyWindowInsets(host);
    }
}
