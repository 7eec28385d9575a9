/*
 * Forwards ON_START events to AppOpenManager.onStart and ignores every other event. When a
 * MethodCallRecorder is passed, it uses bit 1 of the recorder's "onStart" entry so that each
 * recorder dispatches the call at most once.
 */
package com.melneria.faceswitch.photo.adsdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.b;

import unnamed.MethodCallRecorder;

public class AppOpenManager_LifecycleAdapter implements b {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallRecorder logger) {
        boolean hasLogger = logger != null;
        // onAny passes return before the recorder is touched, so they never mark onStart as done.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                int flags = 0;
                Integer data = logger.calledMethods.get("onStart");
                if (data != null) {
                    flags = data.intValue();
                }
                // An absent entry or a stored 0 yields flags 0: bit 1 is then stored and the call
                // proceeds. A stored 1 stays 1 and the call is skipped.
                boolean lastCallSucceed = (flags & 1) != 0;
                logger.calledMethods.put("onStart", Integer.valueOf(flags | 1));
                // onStart was already dispatched once for this logger.
                if (lastCallSucceed) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
