/*
 * ButterKnife binding for ShopDetailEvaluateFragment. The constructor finds the required
 * waitting_text view in the source view and assigns it to the fragment's field; unbind later
 * clears that field and drops the target reference.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class ShopDetailEvaluateFragment_ViewBinding implements Unbinder {
  private ShopDetailEvaluateFragment target;

  @UiThread
  public ShopDetailEvaluateFragment_ViewBinding(ShopDetailEvaluateFragment target, View source) {
    this.target = target;

    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailEvaluateFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waittingText = null;
  }
}
