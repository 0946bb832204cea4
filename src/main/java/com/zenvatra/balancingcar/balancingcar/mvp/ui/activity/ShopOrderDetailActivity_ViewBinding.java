/*
 * Connects the order-detail activity's fields to the views in its layout and sends clicks on seven
 * action views to the activity's onViewClicked(View), passing the view that was clicked. Each
 * lookup is required, so a missing id or a wrong view type fails at construction, and the string
 * argument names the field in that error. Each clickable view is also kept in a private field so
 * unbind() can detach its listener after the activity's fields are cleared. The object is built
 * once after the layout exists, and unbind() may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity and one reference per clickable view. Non-clickable views such as the
 * toolbar, list and refresh layout are written straight into the activity and not kept here.
 */
public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null means the bindings have already been
   * released.
   */
  private ShopOrderDetailActivity target;

  /**
   * A second reference to the view behind flexPaymentTv, kept here because unbind() nulls the
   * activity field before it removes the listener.
   */
  private View paymentTvView;

  private View cancelOrderTvView;

  private View confirmationReceiptTvView;

  private View delOrderTvView;

  private View lookExpressTvView;

  private View refundTvView;

  private View evaluateTvView;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", FixedRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up first as a plain View so the same reference can be cast into the typed field and
    // also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.flex_payment_tv, "field 'flexPaymentTv' and method 'onViewClicked'");
    target.flexPaymentTv = Utils.castView(view, R.id.flex_payment_tv, "field 'flexPaymentTv'", SuperTextView.class);
    paymentTvView = view;
    // The debouncing listener filters rapid repeat clicks, so one tap triggers at most one call on
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, so the activity must
        // tell the actions apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_cancel_order_tv, "field 'flexCancelOrderTv' and method 'onViewClicked'");
    target.flexCancelOrderTv = Utils.castView(view, R.id.flex_cancel_order_tv, "field 'flexCancelOrderTv'", SuperTextView.class);
    cancelOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_confirmation_receipt_tv, "field 'flexConfirmationReceiptTv' and method 'onViewClicked'");
    target.flexConfirmationReceiptTv = Utils.castView(view, R.id.flex_confirmation_receipt_tv, "field 'flexConfirmationReceiptTv'", SuperTextView.class);
    confirmationReceiptTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_del_order_tv, "field 'flexDelOrderTv' and method 'onViewClicked'");
    target.flexDelOrderTv = Utils.castView(view, R.id.flex_del_order_tv, "field 'flexDelOrderTv'", SuperTextView.class);
    delOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_look_express_tv, "field 'flexLookExpressTv' and method 'onViewClicked'");
    target.flexLookExpressTv = Utils.castView(view, R.id.flex_look_express_tv, "field 'flexLookExpressTv'", SuperTextView.class);
    lookExpressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_refund_tv, "field 'flexRefundTv' and method 'onViewClicked'");
    target.flexRefundTv = Utils.castView(view, R.id.flex_refund_tv, "field 'flexRefundTv'", SuperTextView.class);
    refundTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flex_evaluate_tv, "field 'flexEvaluateTv' and method 'onViewClicked'");
    target.flexEvaluateTv = Utils.castView(view, R.id.flex_evaluate_tv, "field 'flexEvaluateTv'", SuperTextView.class);
    evaluateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // A second unbind() throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references once the bindings are
    // released.
    target.toolbar = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.flexPaymentTv = null;
    target.flexCancelOrderTv = null;
    target.flexConfirmationReceiptTv = null;
    target.flexDelOrderTv = null;
    target.flexLookExpressTv = null;
    target.flexRefundTv = null;
    target.flexEvaluateTv = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, and then the stored reference is dropped.
    paymentTvView.setOnClickListener(null);
    paymentTvView = null;
    cancelOrderTvView.setOnClickListener(null);
    cancelOrderTvView = null;
    confirmationReceiptTvView.setOnClickListener(null);
    confirmationReceiptTvView = null;
    delOrderTvView.setOnClickListener(null);
    delOrderTvView = null;
    lookExpressTvView.setOnClickListener(null);
    lookExpressTvView = null;
    refundTvView.setOnClickListener(null);
    refundTvView = null;
    evaluateTvView.setOnClickListener(null);
    evaluateTvView = null;
  }
}
