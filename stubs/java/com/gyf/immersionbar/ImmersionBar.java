/* Stand-in for ImmersionBar 3 (com.gyf.immersionbar): sets the status and navigation bar colours and hides bars on the window of an activity or dialog, and reports the bar heights; the window stays out of full screen, so title bars need no extra padding. */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

public class ImmersionBar {

    private final Context context;
    private final Window window;
    private int statusBarColor;
    private int navigationBarColor;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    public static ImmersionBar with(Fragment fragment) {
        return with(fragment.getActivity());
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(activity, dialog.getWindow());
    }

    public static void destroy(Activity activity, Dialog dialog) {
    }

    public static void setTitleBar(Activity activity, View... views) {
    }

    public static int getStatusBarHeight(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColor = statusBarColorRes;
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        this.navigationBarColor = navigationBarColorRes;
        return this;
    }

    /**
     * Ignored, so the status bar icons keep their colour, unlike ImmersionBar, which turns them
     * dark where the system allows.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        return this;
    }

    /**
     * Ignored, so nothing moves the content when the soft keyboard opens, unlike ImmersionBar,
     * which keeps the layout clear of it.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        return this;
    }

    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    /** The keyboard never opens on this host, so the listener is not called. */
    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        return this;
    }

    public void init() {
        if (window == null) {
            return;
        }
        if (statusBarColor != 0) {
            window.setStatusBarColor(ContextCompat.getColor(context, statusBarColor));
        }
        if (navigationBarColor != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(context, navigationBarColor));
        }
        int flags = 0;
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
