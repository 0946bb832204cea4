/*
 * Assigns seven view fields of a ShopCouponAdapter from a coupon row view and clears them on
 * unbind. There is no one-argument constructor, so the caller must always supply the row view to
 * search.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;

public class ShopCouponAdapter_ViewBinding implements Unbinder {
  private ShopCouponAdapter target;

  @UiThread
  public ShopCouponAdapter_ViewBinding(ShopCouponAdapter target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or wrongly typed view throws
    // IllegalStateException with the quoted field name.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The view at tv_price must be a SpanTextView or a subclass of it; a plain TextView makes
    // binding throw.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", SpanTextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.stUse = Utils.findRequiredViewAsType(source, R.id.st_use, "field 'stUse'", SuperTextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponAdapter target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The adapter then holds none of these views until bound again.
    target.ivImage = null;
    target.tvPrice = null;
    target.tvTag = null;
    target.tvTag1 = null;
    target.tvTime = null;
    target.stUse = null;
    target.tvRule = null;
  }
}
