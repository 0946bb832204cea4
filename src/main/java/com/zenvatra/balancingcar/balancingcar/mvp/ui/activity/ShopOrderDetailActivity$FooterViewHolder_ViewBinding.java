/*
 * Connects ShopOrderDetailActivity.FooterViewHolder to its footer layout. The constructor looks up
 * five views by id under the given root and stores them in the holder's fields, and unbind sets
 * them back to null. ButterKnife.bind on a FooterViewHolder finds this class by its name.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class ShopOrderDetailActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity.FooterViewHolder target;

  @UiThread
  public ShopOrderDetailActivity$FooterViewHolder_ViewBinding(ShopOrderDetailActivity.FooterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, so the
    // footer layout must contain all five ids.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'copyTv'", SuperTextView.class);
    target.orderTimeInfo = Utils.findRequiredViewAsType(source, R.id.order_time_info, "field 'orderTimeInfo'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.orderPayId = Utils.findRequiredViewAsType(source, R.id.order_pay_id, "field 'orderPayId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity.FooterViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.copyTv = null;
    target.orderTimeInfo = null;
    target.payType = null;
    target.orderPayId = null;
  }
}
