package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.view.View;

/**
 * Debounces clicks: onSafeClick runs at most once per CLICK_INTERVAL_MS. Other clicks go to
 * onFastClick, which does nothing unless overridden.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final int CLICK_INTERVAL_MS = 1000;
    private long lastClickTime=0;

    @Override
    public final void onClick(View v) {
        if (System.currentTimeMillis()-lastClickTime>=CLICK_INTERVAL_MS) {
            onSafeClick(v);
            // The time is taken after the handler returns, so a slow handler extends the blocked
            // window.
            lastClickTime = System.currentTimeMillis();
        } else {
            onFastClick(v);
        }
    }

    protected abstract void onSafeClick(View v);

    protected void onFastClick(View v) {

    }
}
