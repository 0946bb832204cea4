/*
 * Connects the order-detail activity to its layout. The constructor finds the toolbar, recycler,
 * refresh layout and five action buttons in the source view and stores them in the activity's
 * fields. It also gives each button a click listener that forwards the tapped view to
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners. The
 * button views are also kept in this binder's own fields, because unbind needs them after it has
 * already nulled the activity's references.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity target;

  /**
   * Own references to the five button views, kept only so that unbind can detach their listeners.
   */
  private View paymentView;
  private View cancelOrderView;
  private View confirmationReceiptView;
  private View lookExpressView;
  private View refundView;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", FixedRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description names both the field and the handler method because this view serves both.
    // findRequiredView throws with that description if the id is absent.
    view = Utils.findRequiredView(source, R.id.flex_payment_tv, "field 'flexPaymentTv' and method 'onViewClicked'");
    // castView checks the found view against SuperTextView and throws with the description if the
    // view is some other type.
    target.flexPaymentTv = Utils.castView(view, R.id.flex_payment_tv, "field 'flexPaymentTv'", SuperTextView.class);
    paymentView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
    // main thread, has run, so a quick double tap calls onViewClicked once. All five listeners
    // call the same method, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_cancel_order_tv, "field 'flexCancelOrderTv' and method 'onViewClicked'");
    target.flexCancelOrderTv = Utils.castView(view, R.id.flex_cancel_order_tv, "field 'flexCancelOrderTv'", SuperTextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_confirmation_receipt_tv, "field 'flexConfirmationReceiptTv' and method 'onViewClicked'");
    target.flexConfirmationReceiptTv = Utils.castView(view, R.id.flex_confirmation_receipt_tv, "field 'flexConfirmationReceiptTv'", SuperTextView.class);
    confirmationReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_look_express_tv, "field 'flexLookExpressTv' and method 'onViewClicked'");
    target.flexLookExpressTv = Utils.castView(view, R.id.flex_look_express_tv, "field 'flexLookExpressTv'", SuperTextView.class);
    lookExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_refund_tv, "field 'flexRefundTv' and method 'onViewClicked'");
    target.flexRefundTv = Utils.castView(view, R.id.flex_refund_tv, "field 'flexRefundTv'", SuperTextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.flexPaymentTv = null;
    target.flexCancelOrderTv = null;
    target.flexConfirmationReceiptTv = null;
    target.flexLookExpressTv = null;
    target.flexRefundTv = null;

    // With its listener removed, a later tap on this button cannot reach onViewClicked on an
    // unbound activity.
    paymentView.setOnClickListener(null);
    paymentView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    confirmationReceiptView.setOnClickListener(null);
    confirmationReceiptView = null;
    lookExpressView.setOnClickListener(null);
    lookExpressView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
