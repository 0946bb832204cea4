/*
 * Logs three Fragment callbacks (attach, create and destroy) through Timber, tagged with the
 * fragment's simple class name. Every other callback keeps the default empty behaviour.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import timber.log.Timber;

/**
 * 记录每个 Fragment 的创建与销毁
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Attach comes before create, so each fragment's two lines appear in that order.
     */
    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.tag(f.getClass().getSimpleName()).d("onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.tag(f.getClass().getSimpleName()).d("onFragmentCreated");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.tag(f.getClass().getSimpleName()).d("onFragmentDestroyed");
    }
}
