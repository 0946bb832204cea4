/*
 * Stand-in for Fragmentation 1.3's swipe-back module (me.yokeyword.fragmentation_swipeback): keeps an
 * activity's swipe-back settings. The gesture is not implemented, so the window is left as it is.
 */
package me.yokeyword.fragmentation_swipeback.core;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackActivityDelegate {

    private final FragmentActivity mActivity;
    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackActivityDelegate(ISwipeBackActivity swipeBackActivity) {
        if (!(swipeBackActivity instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        mActivity = (FragmentActivity) swipeBackActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSwipeBackLayout = new SwipeBackLayout(mActivity);
    }

    /** The library attaches its layout to the window here; with no gesture, the window stays as it is. */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        mSwipeBackLayout.setEdgeLevel(edgeLevel);
    }

    public void setEdgeLevel(int widthPixel) {
        mSwipeBackLayout.setEdgeLevel(widthPixel);
    }

    /** Swipe-back goes to the activity only when its stack holds at most the root fragment. */
    public boolean swipeBackPriority() {
        return mActivity.getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }
}
