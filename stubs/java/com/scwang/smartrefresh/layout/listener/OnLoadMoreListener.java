/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): called when a load-more starts (1.1 name). */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
