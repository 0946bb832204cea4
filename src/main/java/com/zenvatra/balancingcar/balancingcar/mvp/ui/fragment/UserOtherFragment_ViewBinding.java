/*
 * Binds the list and refresh layout of UserOtherFragment from its layout into its fields, and
 * clears both on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserOtherFragment_ViewBinding implements Unbinder {
  private UserOtherFragment target;

  @UiThread
  public UserOtherFragment_ViewBinding(UserOtherFragment target, View source) {
    this.target = target;

    // The scrollListView field is filled from the view with id lvDevices. Like the refresh layout,
    // the lookup throws if that id is missing or is not a ShimmerRecyclerView.
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'scrollListView'", ShimmerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOtherFragment target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollListView = null;
    target.refreshLayout = null;
  }
}
