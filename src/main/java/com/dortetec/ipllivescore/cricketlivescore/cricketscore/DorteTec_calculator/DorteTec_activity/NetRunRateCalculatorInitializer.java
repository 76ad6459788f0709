package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton callback. a(host) forwards host to the net run rate screen's
 * onAdInitialized.
 */
public final class NetRunRateCalculatorInitializer implements c_2 {
    public static final NetRunRateCalculatorInitializer INSTANCE = new NetRunRateCalculatorInitializer();

    private NetRunRateCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_NetRunRateCalculatorActivity.onAdInitialized(host);
    }
}
