/*
 * Binds the four views of ShopAddrListActivity's layout into that activity's fields and releases
 * them on unbind. The lookups happen once, in the constructor. unbind clears the field references
 * and throws if it is called a second time.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAddrListActivity_ViewBinding implements Unbinder {
  private ShopAddrListActivity target;

  @UiThread
  public ShopAddrListActivity_ViewBinding(ShopAddrListActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type throws at construction
    // instead of leaving a field null.
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", FixedRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.deleteAddrs = Utils.findRequiredViewAsType(source, R.id.delete_addrs, "field 'deleteAddrs'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddrListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's network callbacks test fields such as refreshLayout and lvRecycler for null
    // before touching views, and these assignments are what make those tests succeed after
    // unbinding.
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.deleteAddrs = null;
  }
}
