/*
 * Finds srvShop in the layout for ShopListFragment and nulls it on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;

public class ShopListFragment_ViewBinding implements Unbinder {
  private ShopListFragment target;

  @UiThread
  public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
    this.target = target;

    target.srvShop = Utils.findRequiredViewAsType(source, R.id.srv_shop, "field 'srvShop'", ShimmerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to the recycler view once the binding is released.
    target.srvShop = null;
  }
}
