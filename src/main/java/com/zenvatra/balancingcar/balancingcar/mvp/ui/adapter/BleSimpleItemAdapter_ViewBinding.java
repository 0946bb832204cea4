/*
 * Binding class that ButterKnife.bind(adapter, itemView) creates for BleSimpleItemAdapter: the
 * constructor finds the three required views in the row and writes them into the adapter's fields,
 * and unbind sets them back to null. A missing id or a view of another type makes the lookup
 * throw.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class BleSimpleItemAdapter_ViewBinding implements Unbinder {
  private BleSimpleItemAdapter target;

  @UiThread
  public BleSimpleItemAdapter_ViewBinding(BleSimpleItemAdapter target, View source) {
    this.target = target;

    target.tvBleInfo = Utils.findRequiredViewAsType(source, R.id.tv_ble_info, "field 'tvBleInfo'", TextView.class);
    target.stConnect = Utils.findRequiredViewAsType(source, R.id.st_connect, "field 'stConnect'", SuperIconTextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleSimpleItemAdapter target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBleInfo = null;
    target.stConnect = null;
    target.flItem = null;
  }
}
