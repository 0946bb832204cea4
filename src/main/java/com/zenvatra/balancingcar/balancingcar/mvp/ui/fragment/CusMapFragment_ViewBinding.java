/*
 * Binds CusMapFragment's map, toolbar, button and tag views from the inflated layout into its
 * fields and sends clicks on the map-type and position buttons to its onViewClicked. unbind clears
 * those fields and removes both click listeners, and it may be called only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class CusMapFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which checks it to reject a second call.
   */
  private CusMapFragment target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View mapChangeView;

  private View mapPositionView;

  /**
   * Every lookup is required, so construction throws unless the layout has each id with the
   * matching view type.
   */
  @UiThread
  public CusMapFragment_ViewBinding(final CusMapFragment target, View source) {
    this.target = target;

    View view;
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The view is fetched once and then cast, so a single lookup serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_map_changge, "field 'ivMapChangge' and method 'onViewClicked'");
    target.ivMapChangge = Utils.castView(view, R.id.iv_map_changge, "field 'ivMapChangge'", SuperTextView.class);
    mapChangeView = view;
    // Clicks go through a debouncing listener, so a second tap is ignored until the first has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_position, "field 'ivMapPosition' and method 'onViewClicked'");
    target.ivMapPosition = Utils.castView(view, R.id.iv_map_position, "field 'ivMapPosition'", SuperTextView.class);
    mapPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CusMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.appBarLayout = null;
    target.ivMapChangge = null;
    target.ivMapPosition = null;
    target.tvTag = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, reachable.
    mapChangeView.setOnClickListener(null);
    mapChangeView = null;
    mapPositionView.setOnClickListener(null);
    mapPositionView = null;
  }
}
