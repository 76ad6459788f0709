/*
 * Application subclass whose onCreate runs once per process and sets up shared services: it
 * initializes the mobile ads SDK, chains an uncaught-exception hook in front of the platform
 * handler, configures OneSignal push and the Firebase client with disk persistence, and creates an
 * AppOpenManager. Only after that does it publish itself as the static instance and open a private
 * SharedPreferences file. Other code reaches both through getInstance and getAppPreferences, so
 * those calls are only meaningful once onCreate has finished.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util;

import android.app.Application;
import android.content.SharedPreferences;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.AppOpenManager;
import com.firebase.client.Firebase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

public class DorteTec_MyApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application object
     * has been created.
     */
    private static DorteTec_MyApplication instance;
    private SharedPreferences appPreferences;

    public static synchronized DorteTec_MyApplication getInstance() {
        return instance;
    }

    /**
     * Runs first in the replacement handler; its body is empty, so crash behaviour comes from the
     * platform handler alone.
     */
    private static void handleUncaughtException(Thread thread, Throwable ex) {
    }

    public SharedPreferences getAppPreferences() {
        return this.appPreferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The completion listener does nothing, so no code here waits for ad initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The platform's handler, which reports the exception and ends the process, still runs.
        final Thread.UncaughtExceptionHandler platformHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable th) {
                DorteTec_MyApplication.handleUncaughtException(thread, th);
                // If no default handler was installed before this one, only the empty hook runs
                // for an uncaught exception.
                if (platformHandler != null) {
                    platformHandler.uncaughtException(thread, th);
                }
            }
        });
        // The first level sets logcat output to verbose, and the second turns off in-app visual
        // log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        Firebase.setAndroidContext(this);
        // The legacy Firebase client accepts config changes only before its first reference is
        // created, so persistence is enabled here at application start.
        Firebase.getDefaultConfig().setPersistenceEnabled(true);
        // The created object is not stored here.
        new AppOpenManager(this);
        // Published after the SDKs are configured, so code that gets the instance sees them
        // already set up.
        instance = this;
        // Other code reads these preferences through getAppPreferences, which returns null
        // before this line runs.
        this.appPreferences = getApplicationContext().getSharedPreferences("com.crick.exp..pref", MODE_PRIVATE);
    }
}
