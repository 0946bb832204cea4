/*
 * Finds BleScooterCarCheckBindFragment's text and stOk views in the inflated layout by id and
 * type, assigns them to the fragment, and nulls them again in unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class BleScooterCarCheckBindFragment_ViewBinding implements Unbinder {
  private BleScooterCarCheckBindFragment target;

  @UiThread
  public BleScooterCarCheckBindFragment_ViewBinding(BleScooterCarCheckBindFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // under source or the view has another type.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", SuperIconTextView.class);
    target.stOk = Utils.findRequiredViewAsType(source, R.id.st_ok, "field 'stOk'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleScooterCarCheckBindFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.stOk = null;
  }
}
