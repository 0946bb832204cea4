/*
 * Binds BleSmartPayCheckFragment's image and backdrop from the inflated layout and clears them
 * again; both views are required, so a missing id fails at bind time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BleSmartPayCheckFragment_ViewBinding implements Unbinder {
  private BleSmartPayCheckFragment target;

  @UiThread
  public BleSmartPayCheckFragment_ViewBinding(BleSmartPayCheckFragment target, View source) {
    this.target = target;

    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cv_check, "field 'cvCheck'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleSmartPayCheckFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null is what makes the fragment's ivBottom checks skip late animations and
    // pops.
    target.ivBottom = null;
    target.cvCheck = null;
  }
}
