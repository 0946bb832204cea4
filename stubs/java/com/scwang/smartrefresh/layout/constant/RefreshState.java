/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the container's state; isOpening while refreshing or loading. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    Refreshing(true),
    Loading(true);

    public final boolean isOpening;

    RefreshState(boolean opening) {
        isOpening = opening;
    }
}
