/*
 * Routes the ads SDK's initialization-complete event to the home screen's static hook through one
 * shared listener object.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton. onInitializationComplete(host) forwards host to the home screen's
 * onAdInitialized.
 */
public final class HomeInitializer implements OnInitializationCompleteListener {
    public static final HomeInitializer INSTANCE = new HomeInitializer();

    private HomeInitializer() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        // Static call, so no activity reference is held here.
        DorteTec_HomeActivity.onAdInitialized(host);
    }
}
