/*
 * Binds the single search view of the disconnect fragment by id, with no click wiring, because
 * that fragment attaches its own listener in initData. unbind clears the field and the stored
 * target, and throws if called a second time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class BleDisconnectFragment_ViewBinding implements Unbinder {
  private BleDisconnectFragment target;

  @UiThread
  public BleDisconnectFragment_ViewBinding(BleDisconnectFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout has no st_search view or that view is not a
    // SuperIconTextView.
    target.stSearch = Utils.findRequiredViewAsType(source, R.id.st_search, "field 'stSearch'", SuperIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleDisconnectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stSearch = null;
  }
}
