/*
 * Finds the Activity behind a title bar view's context and passes both to
 * ImmersionBar.setTitleBar; build it with forView, then call apply.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏下的标题栏：让标题栏让出状态栏的高度
 */
public class TitleBarHelper {

    private final View titleBar;

    private TitleBarHelper(View titleBar) {
        this.titleBar = titleBar;
    }

    public static TitleBarHelper forView(View titleBar) {
        return new TitleBarHelper(titleBar);
    }

    public void apply() {
        Context context = titleBar.getContext();
        // Unwraps wrapper contexts, such as a theme wrapper around the activity, until it reaches
        // an Activity or a context that is not a wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found, apply does nothing.
        if (context instanceof Activity) {
            ImmersionBar.setTitleBar((Activity) context, titleBar);
        }
    }
}
