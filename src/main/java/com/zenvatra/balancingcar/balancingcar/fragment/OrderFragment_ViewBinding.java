/*
 * Binds OrderFragment's views. The constructor finds the list and the refresh layout in the
 * inflated view and writes them into the fragment's fields, and unbind nulls them so late
 * callbacks can detect that the views are gone.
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

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", FixedRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDevices = null;
    target.refreshLayout = null;
  }
}
