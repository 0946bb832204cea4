/* Stand-in for ImmersionBar 2 (com.gyf.barlibrary): sets the status bar colour of the activity's window and reports the bar heights; the window stays out of full screen, so title bars need no extra padding. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

public class ImmersionBar {

    private final Activity activity;
    private int statusBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColor = statusBarColorRes;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        return this;
    }

    /**
     * Ignored, so the status bar icons keep their colour, unlike ImmersionBar, which turns them
     * dark where the system allows.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return this;
    }

    public void init() {
        if (statusBarColor != 0) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        }
    }

    public static void setTitleBar(Activity activity, View view) {
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue value = new TypedValue();
        if (!activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
    }
}
