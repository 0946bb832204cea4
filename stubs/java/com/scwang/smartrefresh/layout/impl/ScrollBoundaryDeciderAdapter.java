/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the default edge test, on the content's own vertical scrolling. */
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {

    @Override
    public boolean canRefresh(View content) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean canLoadmore(View content) {
        return !content.canScrollVertically(1);
    }
}
