/*
 * Finds imageLin and waittingText in the layout for ShopDetailImageFragment and nulls them on
 * unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class ShopDetailImageFragment_ViewBinding implements Unbinder {
  private ShopDetailImageFragment target;

  @UiThread
  public ShopDetailImageFragment_ViewBinding(ShopDetailImageFragment target, View source) {
    this.target = target;

    target.imageLin = Utils.findRequiredViewAsType(source, R.id.image_lin, "field 'imageLin'", LinearLayout.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailImageFragment target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping its views after they are torn down.
    target.imageLin = null;
    target.waittingText = null;
  }
}
