/*
 * Stand-in for Fragmentation 1.3's swipe-back module (me.yokeyword.fragmentation.SwipeBackLayout): the
 * frame that wraps a fragment's view. The swipe gesture itself is not implemented; the settings are kept.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public enum EdgeLevel {
        MAX, MIN, MED
    }

    private boolean mEnable = true;
    private EdgeLevel mEdgeLevel = EdgeLevel.MIN;
    private int mEdgeWidth;
    private float mParallaxOffset;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    /** Puts the fragment's view inside this frame. */
    public void attachToFragment(ISupportFragment fragment, View view) {
        removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setEdgeLevel(EdgeLevel edgeLevel) {
        mEdgeLevel = edgeLevel;
    }

    public void setEdgeLevel(int widthPixel) {
        mEdgeWidth = widthPixel;
    }

    public void setParallaxOffset(float offset) {
        mParallaxOffset = offset;
    }
}
