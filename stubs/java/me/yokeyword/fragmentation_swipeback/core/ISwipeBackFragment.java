/* Stand-in for Fragmentation 1.3's swipe-back module (me.yokeyword.fragmentation_swipeback): what a swipe-back fragment offers. */
package me.yokeyword.fragmentation_swipeback.core;

import android.view.View;

import me.yokeyword.fragmentation.SwipeBackLayout;

public interface ISwipeBackFragment {

    View attachToSwipeBack(View view);

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel);

    void setEdgeLevel(int widthPixel);

    void setParallaxOffset(float offset);
}
