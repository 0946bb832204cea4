/*
 * Logs each Activity lifecycle callback through Timber, tagged with the activity's simple class
 * name so one screen's events can be filtered together. It keeps no state and has an effect only
 * once it is registered with the Application.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * 记录每个 Activity 的生命周期
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The tag comes from the runtime class, so a subclass logs under its own name rather than
        // its base class's name.
        Timber.tag(activity.getClass().getSimpleName()).d("onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.tag(activity.getClass().getSimpleName()).d("onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.tag(activity.getClass().getSimpleName()).d("onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.tag(activity.getClass().getSimpleName()).d("onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.tag(activity.getClass().getSimpleName()).d("onActivityStopped");
    }

    /**
     * This is the one callback that is not logged.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.tag(activity.getClass().getSimpleName()).d("onActivityDestroyed");
    }
}
