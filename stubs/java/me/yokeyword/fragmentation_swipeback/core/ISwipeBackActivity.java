/* Stand-in for Fragmentation 1.3's swipe-back module (me.yokeyword.fragmentation_swipeback): what a swipe-back activity offers. */
package me.yokeyword.fragmentation_swipeback.core;

import me.yokeyword.fragmentation.SwipeBackLayout;

public interface ISwipeBackActivity {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel);

    void setEdgeLevel(int widthPixel);

    boolean swipeBackPriority();
}
