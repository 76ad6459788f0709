/*
 * Delivers the ads SDK's initialization-complete callback to the net run rate screen's static hook
 * via one shared listener object.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton callback. onInitializationComplete(host) forwards host to the net run rate
 * screen's onAdInitialized.
 */
public final class NetRunRateCalculatorInitializer implements OnInitializationCompleteListener {
    public static final NetRunRateCalculatorInitializer INSTANCE = new NetRunRateCalculatorInitializer();

    /**
     * Private, so INSTANCE is the only object; having no fields, it can be reused by every caller.
     */
    private NetRunRateCalculatorInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        DorteTec_NetRunRateCalculatorActivity.onAdInitialized(host);
    }
}
