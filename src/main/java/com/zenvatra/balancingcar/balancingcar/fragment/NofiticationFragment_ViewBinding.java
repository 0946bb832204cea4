/*
 * Binds NofiticationFragment's list and refresh layout by id from the inflated view, and unbind
 * sets both back to null so late callbacks can see the views are gone.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NofiticationFragment_ViewBinding implements Unbinder {
  private NofiticationFragment target;

  @UiThread
  public NofiticationFragment_ViewBinding(NofiticationFragment target, View source) {
    this.target = target;

    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", FixedRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NofiticationFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDevices = null;
    target.refreshLayout = null;
  }
}
