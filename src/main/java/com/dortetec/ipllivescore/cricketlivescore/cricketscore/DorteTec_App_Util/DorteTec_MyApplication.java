package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util;

import a4.j_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.AppOpenManager;
import com.firebase.client.Firebase;
import com.onesignal.o2_2;

import g4.b_2;
import g4.c_2;

public class DorteTec_MyApplication extends Application {
    private static DorteTec_MyApplication instance;
    private SharedPreferences appPreferences;

    /**
     * Returns null until onCreate has reached the assignment of instance.
     */
    public static synchronized DorteTec_MyApplication getInstance() {
        DorteTec_MyApplication myApplication;
        synchronized (DorteTec_MyApplication.class) {
            myApplication = instance;
        }
        return myApplication;
    }

    private static void handleUncaughtException(Thread e, Throwable ex) {
    }

    public SharedPreferences getAppPreferences() {
        return this.appPreferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        j_2.a(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable th) {
                DorteTec_MyApplication.handleUncaughtException(thread, th);
            }
        });
        o2_2.A1(o2_2.z_2.VERBOSE, o2_2.z_2.NONE);
        o2_2.K0(this);
        o2_2.x1("YOUR_ONESIGNAL_APP_ID");
        Firebase.setAndroidContext(this);
        // Persistence has to be configured right after the context is set, before any Firebase
        // reference is created.
        Firebase.getDefaultConfig().setPersistenceEnabled(true);
        new AppOpenManager(this);
        // Assigned only after the ad, push and Firebase setup above, so getInstance still returns
        // null while those steps and the AppOpenManager constructor run.
        instance = this;
        // Mode 0 is Context.MODE_PRIVATE. Other code reads these preferences through
        // getAppPreferences, which returns null before this line runs.
        this.appPreferences = getApplicationContext().getSharedPreferences("com.crick.exp..pref", 0);
    }
}
