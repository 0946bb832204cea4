/*
 * Looks up the four views of an address row and assigns them to ShopAddressAdapter's bound fields;
 * unbind sets them all back to null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class ShopAddressAdapter_ViewBinding implements Unbinder {
  private ShopAddressAdapter target;

  @UiThread
  public ShopAddressAdapter_ViewBinding(ShopAddressAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the row layout
    // must contain all four views.
    target.checkIsdefult = Utils.findRequiredViewAsType(source, R.id.check_isdefult, "field 'checkIsdefult'", SuperIconTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.stDel = Utils.findRequiredViewAsType(source, R.id.st_del, "field 'stDel'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressAdapter target = this.target;
    // The target reference is cleared before its fields, so a repeated unbind throws instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIsdefult = null;
    target.tvAddress = null;
    target.tvName = null;
    target.stDel = null;
  }
}
