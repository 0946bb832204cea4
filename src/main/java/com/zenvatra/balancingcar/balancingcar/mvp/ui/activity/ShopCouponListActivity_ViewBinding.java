/*
 * Assigns the toolbar, refresh layout and list views of a ShopCouponListActivity from its view
 * tree and releases them on unbind. The two-argument constructor does the lookups, and the
 * one-argument form supplies the window's decor view as the root. unbind nulls the seven fields
 * and rejects a second call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCouponListActivity_ViewBinding implements Unbinder {
  private ShopCouponListActivity target;

  @UiThread
  public ShopCouponListActivity_ViewBinding(ShopCouponListActivity target) {
    // Searches the entire window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponListActivity_ViewBinding(ShopCouponListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the field,
    // leaving the fields before it assigned.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.signDiscount = Utils.findRequiredViewAsType(source, R.id.sign_discount, "field 'signDiscount'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponListActivity target = this.target;
    // A null target means unbind already ran, so the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields stay null until a new binding assigns them.
    target.appBarLayout = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.signDiscount = null;
  }
}
