/*
 * Binds RingBtnItemAdapter's btnLayout field to the btn_layout button inside a row view, and
 * clears that field again on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class RingBtnItemAdapter_ViewBinding implements Unbinder {
  private RingBtnItemAdapter target;

  @UiThread
  public RingBtnItemAdapter_ViewBinding(RingBtnItemAdapter target, View source) {
    this.target = target;

    // Throws if the source view has no btn_layout or if that view is not a Button.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RingBtnItemAdapter target = this.target;
    // A second unbind fails here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLayout = null;
  }
}
