/*
 * Routes lifecycle events to an AppOpenManager by hand, and only ON_START reaches it, as a call to
 * onStart.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager owner;

    AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the catch-all event are ignored, because the manager only handles
        // ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given it decides whether onStart runs; without one, the call always
            // goes ahead.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                owner.onStart();
            }
            return;
        }
    }
}
