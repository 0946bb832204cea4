/*
 * Binds the toolbar, tab bar and pager of the order list screen from its layout, and clears them
 * on unbind. A missing id or a wrong view type fails at bind time with the quoted field name. A
 * second unbind throws, because the target is already null.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

public class ShopOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private ShopOrderListActivity target;

  @UiThread
  public ShopOrderListActivity_ViewBinding(ShopOrderListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind stops at the check above.
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
