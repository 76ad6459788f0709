// Stand-in for the OneSignal push SDK (not served by any registry): it keeps what the app sets
// and sends no notifications.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    private static Context appContext;
    private static String appId;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public enum LOG_LEVEL {
        NONE, WARN, VERBOSE
    }
}
