/*
 * Connects a WatchFuncFragment to its inflated layout. The constructor looks up each required view
 * under the given root by id, casts it to the declared type and stores it in the fragment's
 * fields. It also gives the back button a debounced click listener that forwards to the fragment's
 * onViewClicked. unbind reverses all of this by nulling every bound field and detaching that
 * listener; it works once per binding, and a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchFuncFragment_ViewBinding implements Unbinder {
  private WatchFuncFragment target;

  /**
   * Held here as well as in the fragment's field, so unbind can still detach the listener after
   * the fragment's toolbarBack has been set to null.
   */
  private View toolbarBackView;

  @UiThread
  public WatchFuncFragment_ViewBinding(final WatchFuncFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvClock = Utils.findRequiredViewAsType(source, R.id.rv_clock, "field 'rvClock'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    // One lookup serves both the field and the click handler, so the description names both users
    // of this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    toolbarBackView = view;
    // The debounced listener drops rapid repeat taps, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchFuncFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of writing into a
    // fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvClock = null;
    target.flLoading = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;

    // The listener is removed through the saved view because target.toolbarBack was set to null a
    // few lines above.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
