/*
 * Connects ShopPrepareOrderActivity's annotated fields to the views with matching ids inside a
 * given root view. It also sends clicks on the submit button, the add-address button and the
 * receiver row to the activity's onViewClicked. unbind reverses all of this once: it clears every
 * bound field and detaches the three click listeners, which is why the activity's callbacks check
 * views for null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopPrepareOrderActivity_ViewBinding implements Unbinder {
  private ShopPrepareOrderActivity target;

  /**
   * The three clickable views are kept here as well as in the activity, so unbind can still remove
   * their listeners after it has cleared the activity's fields.
   */
  private View viewCommitTv;

  private View viewToAddAddrTv;

  private View viewReceiverLin;

  @UiThread
  public ShopPrepareOrderActivity_ViewBinding(ShopPrepareOrderActivity target) {
    // With no explicit root, views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPrepareOrderActivity_ViewBinding(final ShopPrepareOrderActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException when a required id is missing or the view has
    // another type, and the quoted text names the field in that message.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", FixedRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", SuperIconTextView.class);
    viewCommitTv = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_add_addr_tv, "field 'toAddAddrTv' and method 'onViewClicked'");
    target.toAddAddrTv = Utils.castView(view, R.id.to_add_addr_tv, "field 'toAddAddrTv'", SuperTextView.class);
    viewToAddAddrTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.receiver_lin, "field 'receiverLin' and method 'onViewClicked'");
    target.receiverLin = Utils.castView(view, R.id.receiver_lin, "field 'receiverLin'", RelativeLayout.class);
    viewReceiverLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageEdt = Utils.findRequiredViewAsType(source, R.id.message_edt, "field 'messageEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPrepareOrderActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvName = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.tagTv = null;
    target.priceTv = null;
    target.commitTv = null;
    target.toAddAddrTv = null;
    target.toolbar = null;
    target.receiverLin = null;
    target.messageEdt = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity.
    viewCommitTv.setOnClickListener(null);
    viewCommitTv = null;
    viewToAddAddrTv.setOnClickListener(null);
    viewToAddAddrTv = null;
    viewReceiverLin.setOnClickListener(null);
    viewReceiverLin = null;
  }
}
