/*
 * Connects WatchFragment's @BindView fields to the views found by id under the given root and
 * routes clicks on the back and code views to its onViewClicked. The constructor needs the
 * inflated layout, because each required lookup throws if an id is absent or its view has another
 * type. unbind reverses the work and nulls every field, so the fragment's refreshLayout checks
 * skip further refresh work. A second unbind throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchFragment_ViewBinding implements Unbinder {
  private WatchFragment target;

  /**
   * Kept, like stvCodeView, only so unbind can detach the click listener it set.
   */
  private View toolbarBackView;

  private View stvCodeView;

  @UiThread
  public WatchFragment_ViewBinding(final WatchFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click. Both listeners call the same
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_code, "field 'stvCode' and method 'onViewClicked'");
    target.stvCode = Utils.castView(view, R.id.stv_code, "field 'stvCode'", SuperTextView.class);
    stvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWatch = Utils.findRequiredViewAsType(source, R.id.rv_watch, "field 'rvWatch'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the already-cleared check above trips on any later call.
    this.target = null;

    target.refreshLayout = null;
    target.toolbarBack = null;
    target.stvCode = null;
    target.rvWatch = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    stvCodeView.setOnClickListener(null);
    stvCodeView = null;
  }
}
