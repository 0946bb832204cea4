/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): decides whether the content is at its top / bottom edge. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadmore(View content);
}
