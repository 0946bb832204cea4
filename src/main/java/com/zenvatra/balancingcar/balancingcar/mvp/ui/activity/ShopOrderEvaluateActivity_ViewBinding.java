/*
 * Connects the evaluate activity's fields to its layout views and sends clicks on the send button
 * to onViewClicked() with no arguments. Every lookup is required, so a missing id or a wrong view
 * type fails at construction. unbind() nulls each field, detaches the button listener and throws
 * if it is called a second time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hsalf.smilerating.SmileRating;
import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class ShopOrderEvaluateActivity_ViewBinding implements Unbinder {
  private ShopOrderEvaluateActivity target;

  /**
   * The only clickable view, kept so unbind() can remove its listener after the activity field is
   * cleared.
   */
  private View sendEvaluateBtnView;

  @UiThread
  public ShopOrderEvaluateActivity_ViewBinding(ShopOrderEvaluateActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderEvaluateActivity_ViewBinding(final ShopOrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smileRatingShop = Utils.findRequiredViewAsType(source, R.id.smile_rating_shop, "field 'smileRatingShop'", SmileRating.class);
    target.smileRatingCustomer = Utils.findRequiredViewAsType(source, R.id.smile_rating_customer, "field 'smileRatingCustomer'", SmileRating.class);
    target.smileRatingLogistics = Utils.findRequiredViewAsType(source, R.id.smile_rating_logistics, "field 'smileRatingLogistics'", SmileRating.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", XEditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // Looked up first as a plain View so the same reference can be cast into the field and also
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.send_evaluate_btn, "field 'sendEvaluateBtn' and method 'onViewClicked'");
    target.sendEvaluateBtn = Utils.castView(view, R.id.send_evaluate_btn, "field 'sendEvaluateBtn'", IconTextView.class);
    sendEvaluateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view itself is not passed on.
        target.onViewClicked();
      }
    });
    // Each lookup is independent, so binding these two after the button does not depend on the
    // button's setup.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderEvaluateActivity target = this.target;
    // A second unbind() throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nine fields. After this the activity's null checks on sendEvaluateBtn skip any
    // delayed UI work.
    target.toolbar = null;
    target.smileRatingShop = null;
    target.smileRatingCustomer = null;
    target.smileRatingLogistics = null;
    target.etContent = null;
    target.imageList = null;
    target.sendEvaluateBtn = null;
    target.scrollView = null;
    target.refreshLayout = null;

    // Detaching the listener breaks the link from the button back to the activity, and then the
    // stored reference is dropped.
    sendEvaluateBtnView.setOnClickListener(null);
    sendEvaluateBtnView = null;
  }
}
