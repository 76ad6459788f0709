package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton, no fields. a(host) hands host to the batting strike rate screen's ignore.
 */
public final class BattingStrikeRateCalculatorInitializer implements c_2 {
    public static final BattingStrikeRateCalculatorInitializer INSTANCE = new BattingStrikeRateCalculatorInitializer();

    private BattingStrikeRateCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_BattingStrikeRateCalculatorActivity.ignore(host);
    }
}
