/*
 * Binds ShopAddrListActivity's list, refresh layout, toolbar and add button to its fields by id,
 * and clears them on unbind. After unbind, the activity's handleResult and showError see null
 * views and return early.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAddrListActivity_ViewBinding implements Unbinder {
  private ShopAddrListActivity target;

  @UiThread
  public ShopAddrListActivity_ViewBinding(ShopAddrListActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddrListActivity_ViewBinding(ShopAddrListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", FixedRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stAddAddress = Utils.findRequiredViewAsType(source, R.id.st_add_address, "field 'stAddAddress'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddrListActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRecycler = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.stAddAddress = null;
  }
}
