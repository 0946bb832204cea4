/*
 * Connects a ShopSimpleAdapter's five view fields to views found by id under a given root, and
 * clears them again on unbind. The constructor fills every field, and unbind nulls them all and
 * may be called only once.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SpanTextView;

public class ShopSimpleAdapter_ViewBinding implements Unbinder {
  private ShopSimpleAdapter target;

  /**
   * Each lookup fails with an error naming the field if its id is missing under source or the view
   * is of the wrong type.
   */
  @UiThread
  public ShopSimpleAdapter_ViewBinding(ShopSimpleAdapter target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.spoitTv = Utils.findRequiredViewAsType(source, R.id.spoit_tv, "field 'spoitTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", SpanTextView.class);
    target.restNumber = Utils.findRequiredViewAsType(source, R.id.rest_number, "field 'restNumber'", SpanTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSimpleAdapter target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call fail.
    this.target = null;

    target.imageView = null;
    target.spoitTv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.restNumber = null;
  }
}
