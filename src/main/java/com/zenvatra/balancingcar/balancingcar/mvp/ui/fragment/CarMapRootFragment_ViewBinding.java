/*
 * Binds a CarMapRootFragment's views from an inflated layout into its fields and sends clicks on
 * the map-type, position and connection views to its onViewClicked. The constructor looks up every
 * view once and keeps the three clickable ones so their listeners can be removed later. unbind
 * reverses all of this and may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zenvatra.balancingcar.balancingcar.R;

public class CarMapRootFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been released.
   */
  private CarMapRootFragment target;

  /**
   * Kept only so unbind can detach the click listener it sets on this view.
   */
  private View mapChangeView;

  private View mapPositionView;

  private View hasConnView;

  /**
   * Each required lookup throws with the quoted field name if the id is missing or has the wrong
   * type, so the layout must contain all seven views.
   */
  @UiThread
  public CarMapRootFragment_ViewBinding(final CarMapRootFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_map_changge, "field 'ivMapChangge' and method 'onViewClicked'");
    target.ivMapChangge = Utils.castView(view, R.id.iv_map_changge, "field 'ivMapChangge'", ImageView.class);
    mapChangeView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has finished
    // dispatching, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_position, "field 'ivMapPosition' and method 'onViewClicked'");
    target.ivMapPosition = Utils.castView(view, R.id.iv_map_position, "field 'ivMapPosition'", ImageView.class);
    mapPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_hasconn, "field 'cvHasconn' and method 'onViewClicked'");
    target.cvHasconn = Utils.castView(view, R.id.cv_hasconn, "field 'cvHasconn'", FrameLayout.class);
    hasConnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipText = Utils.findRequiredViewAsType(source, R.id.text, "field 'tipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMapRootFragment target = this.target;
    // A second unbind call fails here instead of reaching the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bmapView = null;
    target.pbLoading = null;
    target.ivMapChangge = null;
    target.ivMapPosition = null;
    target.cvHasconn = null;
    target.tipText = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the fragment.
    mapChangeView.setOnClickListener(null);
    mapChangeView = null;
    mapPositionView.setOnClickListener(null);
    mapPositionView = null;
    hasConnView.setOnClickListener(null);
    hasConnView = null;
  }
}
