/*
 * Attaches a ShopOrderAdapter's ten view fields to views found under a source view, and clears
 * them on unbind. The fields are the card's text views, its item container and its five action
 * buttons. The constructor must finish before the adapter touches any of these fields. After
 * unbind they are null, and a second unbind throws.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class ShopOrderAdapter_ViewBinding implements Unbinder {
  /**
   * The bound adapter, kept so unbind can reach its fields; null once unbind has run.
   */
  private ShopOrderAdapter target;

  @UiThread
  public ShopOrderAdapter_ViewBinding(ShopOrderAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted field name is used in that message.
    target.cartLin = Utils.findRequiredViewAsType(source, R.id.cart_lin, "field 'cartLin'", LinearLayout.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.flexPaymentTv = Utils.findRequiredViewAsType(source, R.id.flex_payment_tv, "field 'flexPaymentTv'", SuperTextView.class);
    target.flexCancelOrderTv = Utils.findRequiredViewAsType(source, R.id.flex_cancel_order_tv, "field 'flexCancelOrderTv'", SuperTextView.class);
    target.flexConfirmationReceiptTv = Utils.findRequiredViewAsType(source, R.id.flex_confirmation_receipt_tv, "field 'flexConfirmationReceiptTv'", SuperTextView.class);
    target.flexLookExpressTv = Utils.findRequiredViewAsType(source, R.id.flex_look_express_tv, "field 'flexLookExpressTv'", SuperTextView.class);
    target.flexRefundTv = Utils.findRequiredViewAsType(source, R.id.flex_refund_tv, "field 'flexRefundTv'", SuperTextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderCreattime = Utils.findRequiredViewAsType(source, R.id.order_creattime, "field 'orderCreattime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here makes any later unbind on this instance hit the check above.
    this.target = null;

    target.cartLin = null;
    target.stateTv = null;
    target.totalTv = null;
    target.flexPaymentTv = null;
    target.flexCancelOrderTv = null;
    target.flexConfirmationReceiptTv = null;
    target.flexLookExpressTv = null;
    target.flexRefundTv = null;
    target.orderId = null;
    target.orderCreattime = null;
  }
}
