/*
 * Registers as both an activity lifecycle callback and a lifecycle observer, but every callback
 * body here is empty, so none of these events changes any state. The ON_START handler is reached
 * through AppOpenManager_LifecycleAdapter rather than called directly.
 */
package com.melneria.faceswitch.photo.adsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Invoked by AppOpenManager_LifecycleAdapter on an ON_START event, at most once per
     * MethodCallRecorder that adapter is given.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * Every callback below is final, so a subclass cannot hook any of them.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    /**
     * The Pre and Post variants are default methods of Application.ActivityLifecycleCallbacks that
     * run before and after each matching main callback. These overrides keep them empty and also
     * make them final.
     */
    @Override
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {

    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityPostStarted(Activity activity) {

    }

    @Override
    public final void onActivityPostStopped(Activity activity) {

    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityPrePaused(Activity activity) {

    }

    @Override
    public final void onActivityPreResumed(Activity activity) {

    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityPreStarted(Activity activity) {

    }

    @Override
    public final void onActivityPreStopped(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }
}
