/*
 * Attaches a ShopCouponAdapter's five view fields to the views under a source view, and clears
 * them on unbind. Lookups throw when an id is missing or its view has another class, and unbind
 * throws if called twice on one instance.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;

public class ShopCouponAdapter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private ShopCouponAdapter target;

  @UiThread
  public ShopCouponAdapter_ViewBinding(ShopCouponAdapter target, View source) {
    this.target = target;

    // These are the same fields convert passes to shopCoupon, so the views used there are the ones
    // found here.
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", SuperIconTextView.class);
    target.priceDiscount = Utils.findRequiredViewAsType(source, R.id.price_discount, "field 'priceDiscount'", TextView.class);
    target.btnGetDiscount = Utils.findRequiredViewAsType(source, R.id.btn_get_discount, "field 'btnGetDiscount'", SuperIconTextView.class);
    target.countDiscount = Utils.findRequiredViewAsType(source, R.id.count_discount, "field 'countDiscount'", TextView.class);
    target.timeDiscount = Utils.findRequiredViewAsType(source, R.id.time_discount, "field 'timeDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountText = null;
    target.priceDiscount = null;
    target.btnGetDiscount = null;
    target.countDiscount = null;
    target.timeDiscount = null;
  }
}
