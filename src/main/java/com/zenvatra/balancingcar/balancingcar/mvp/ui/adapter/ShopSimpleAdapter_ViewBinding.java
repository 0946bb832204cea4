/*
 * Looks up the spoit, title and price views of a ShopSimpleAdapter row by id and stores them in
 * the adapter's fields, then clears those fields on unbind. Each lookup is required and
 * type-checked, so a missing view or a view of another type makes the constructor throw.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;

public class ShopSimpleAdapter_ViewBinding implements Unbinder {
  private ShopSimpleAdapter target;

  @UiThread
  public ShopSimpleAdapter_ViewBinding(ShopSimpleAdapter target, View source) {
    this.target = target;

    target.spoitTv = Utils.findRequiredViewAsType(source, R.id.spoit_tv, "field 'spoitTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", SpanTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSimpleAdapter target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spoitTv = null;
    target.titleTv = null;
    target.priceTv = null;
  }
}
