/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): both the refresh and the load-more callback. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
