/*
 * Binds seven views of ShopCartActivity to its fields by id and nulls them again on unbind. Each
 * lookup uses findRequiredViewAsType, which throws if the id is absent or the view has another
 * type, so the layout and the field types must agree. The one-argument constructor searches the
 * activity's decor view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the whole window as the search root, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", ShimmerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.smoothCheckBox, "field 'smoothCheckBox'", SmoothCheckBox.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.settlementTv = Utils.findRequiredViewAsType(source, R.id.settlement_tv, "field 'settlementTv'", SuperTextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // Guards against a second unbind; because target is cleared first, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's callbacks that test lvRecycler or
    // refreshLayout for null return early.
    target.toolbar = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.smoothCheckBox = null;
    target.priceTv = null;
    target.settlementTv = null;
    target.tagTv = null;
  }
}
