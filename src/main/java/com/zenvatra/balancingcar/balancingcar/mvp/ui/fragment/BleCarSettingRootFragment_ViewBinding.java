/*
 * Connects a BleCarSettingRootFragment to its inflated layout. The constructor looks up the
 * required waitting_text view as a TextView and stores it in the fragment's waittingText field,
 * and unbind releases that field again.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class BleCarSettingRootFragment_ViewBinding implements Unbinder {
  private BleCarSettingRootFragment target;

  @UiThread
  public BleCarSettingRootFragment_ViewBinding(BleCarSettingRootFragment target, View source) {
    this.target = target;

    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleCarSettingRootFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waittingText = null;
  }
}
