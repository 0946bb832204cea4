/*
 * Binds TalkInUserListFragment's RecyclerView and SmartRefreshLayout by id and fails if either
 * view is missing or has another type. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalkInUserListFragment_ViewBinding implements Unbinder {
  private TalkInUserListFragment target;

  @UiThread
  public TalkInUserListFragment_ViewBinding(TalkInUserListFragment target, View source) {
    this.target = target;

    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkInUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.lvDevices = null;
    target.refreshLayout = null;
  }
}
