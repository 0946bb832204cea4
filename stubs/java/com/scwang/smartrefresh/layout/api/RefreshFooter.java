/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a footer the refresh container shows while loading more. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
