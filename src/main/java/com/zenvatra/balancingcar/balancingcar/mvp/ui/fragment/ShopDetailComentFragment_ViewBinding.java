package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;

public class ShopDetailComentFragment_ViewBinding implements Unbinder {
  private ShopDetailComentFragment target;

  @UiThread
  public ShopDetailComentFragment_ViewBinding(ShopDetailComentFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ctlToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_toolbar, "field 'ctlToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", ShimmerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailComentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.image = null;
    target.ctlToolbar = null;
    target.appbar = null;
    target.refreshLayout = null;
    target.waittingText = null;
    target.lvRecycler = null;
  }
}
