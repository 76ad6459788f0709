package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import g4.b_2;
import g4.c_2;

/**
 * Stateless singleton. a(host) forwards host to the home screen's onAdInitialized.
 */
public final class HomeInitializer implements c_2 {
    public static final HomeInitializer INSTANCE = new HomeInitializer();

    private HomeInitializer() {
    }

    @Override
    public final void a(b_2 host) {
        DorteTec_HomeActivity.onAdInitialized(host);
    }
}
