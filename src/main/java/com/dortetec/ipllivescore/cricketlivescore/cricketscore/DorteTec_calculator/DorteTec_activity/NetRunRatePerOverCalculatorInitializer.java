package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton used by the per-over screen's loadAd. a(host) forwards to its empty
 * initScreen.
 */
public final class NetRunRatePerOverCalculatorInitializer implements c_2 {
    public static final NetRunRatePerOverCalculatorInitializer INSTANCE = new NetRunRatePerOverCalculatorInitializer();

    private NetRunRatePerOverCalculatorInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_NetRunRatePerOverCalculatorActivity.initScreen(host);
    }
}
