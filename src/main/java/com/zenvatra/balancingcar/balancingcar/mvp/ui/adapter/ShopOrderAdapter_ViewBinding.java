/*
 * Fills in ShopOrderAdapter's annotated view fields when ButterKnife.bind creates it for a row's
 * view, and clears them again in unbind. The constructor looks up each id in the source view and
 * assigns it to the matching field, and unbind sets all of them back to null. A binding can only
 * be unbound once, because its target is cleared on the first call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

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
     * Set by the constructor and nulled by unbind; this field is what lets unbind detect a
     * repeated call.
     */
    private ShopOrderAdapter target;

    @UiThread
    public ShopOrderAdapter_ViewBinding(ShopOrderAdapter target, View source) {
        this.target = target;
        target.cartLin = Utils.findRequiredViewAsType(source, R.id.cart_lin, "field 'cartLin'", LinearLayout.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
        target.flexPaymentTv = Utils.findRequiredViewAsType(source, R.id.flex_payment_tv, "field 'flexPaymentTv'", SuperTextView.class);
        target.flexCancelOrderTv = Utils.findRequiredViewAsType(source, R.id.flex_cancel_order_tv, "field 'flexCancelOrderTv'", SuperTextView.class);
        target.flexConfirmationReceiptTv = Utils.findRequiredViewAsType(source, R.id.flex_confirmation_receipt_tv, "field 'flexConfirmationReceiptTv'", SuperTextView.class);
        target.flexLookExpressTv = Utils.findRequiredViewAsType(source, R.id.flex_look_express_tv, "field 'flexLookExpressTv'", SuperTextView.class);
        target.flexRefundTv = Utils.findRequiredViewAsType(source, R.id.flex_refund_tv, "field 'flexRefundTv'", SuperTextView.class);
        target.flexEvaluateTv = Utils.findRequiredViewAsType(source, R.id.flex_evaluate_tv, "field 'flexEvaluateTv'", SuperTextView.class);
        target.flexDelOrderTv = Utils.findRequiredViewAsType(source, R.id.flex_del_order_tv, "field 'flexDelOrderTv'", SuperTextView.class);
        target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
        target.orderCreattime = Utils.findRequiredViewAsType(source, R.id.order_creattime, "field 'orderCreattime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cartLin = null;
        target.stateTv = null;
        target.totalTv = null;
        target.flexPaymentTv = null;
        target.flexCancelOrderTv = null;
        target.flexConfirmationReceiptTv = null;
        target.flexLookExpressTv = null;
        target.flexRefundTv = null;
        target.flexEvaluateTv = null;
        target.flexDelOrderTv = null;
        target.orderId = null;
        target.orderCreattime = null;
    }
}
