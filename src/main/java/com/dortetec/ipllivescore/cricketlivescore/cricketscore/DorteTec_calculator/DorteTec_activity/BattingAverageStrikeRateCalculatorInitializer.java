package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton callback. Its a(host) passes host on to the strike rate screen's ignore
 * method.
 */
public final class BattingAverageStrikeRateCalculatorInitializer implements c_2 {
    public static final BattingAverageStrikeRateCalculatorInitializer INSTANCE = new BattingAverageStrikeRateCalculatorInitializer();

    private BattingAverageStrikeRateCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_BattingAverageStrikeRateCalculatorActivity.ignore(host);
    }
}
