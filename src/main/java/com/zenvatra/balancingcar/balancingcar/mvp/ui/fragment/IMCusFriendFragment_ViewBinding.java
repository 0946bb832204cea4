/*
 * Connects IMCusFriendFragment's two @BindView fields to views in its layout. The constructor
 * looks up the recycler and the refresh layout by id and throws if either is missing or has the
 * wrong type. unbind clears both fields.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IMCusFriendFragment_ViewBinding implements Unbinder {
  private IMCusFriendFragment target;

  @UiThread
  public IMCusFriendFragment_ViewBinding(IMCusFriendFragment target, View source) {
    this.target = target;

    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", ShimmerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMCusFriendFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRecycler = null;
    target.refreshLayout = null;
  }
}
