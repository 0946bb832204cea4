/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a header the refresh container shows while pulled or refreshing. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
