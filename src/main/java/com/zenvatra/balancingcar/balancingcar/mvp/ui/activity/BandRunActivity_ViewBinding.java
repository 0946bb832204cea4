/*
 * Sets BandRunActivity's annotated view fields from a root view and routes clicks on the two map
 * buttons to its onViewClicked, in the Butter Knife binding pattern. The constructor looks up
 * every id and fails if a view is missing or of the wrong type. It also keeps the two clickable
 * views so that unbind can detach their listeners. unbind sets every bound field to null and may
 * run only once; a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class BandRunActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private BandRunActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewIvMapChangge;

  private View viewIvMapPosition;

  @UiThread
  public BandRunActivity_ViewBinding(BandRunActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandRunActivity_ViewBinding(final BandRunActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.ivBandHistory = Utils.findRequiredViewAsType(source, R.id.iv_band_history, "field 'ivBandHistory'", ImageView.class);
    target.ivBandStart = Utils.findRequiredViewAsType(source, R.id.iv_band_start, "field 'ivBandStart'", ImageView.class);
    target.ivBandGoon = Utils.findRequiredViewAsType(source, R.id.iv_band_goon, "field 'ivBandGoon'", ImageView.class);
    target.ivBandPause = Utils.findRequiredViewAsType(source, R.id.iv_band_pause, "field 'ivBandPause'", ImageView.class);
    target.ivBandEnd = Utils.findRequiredViewAsType(source, R.id.iv_band_end, "field 'ivBandEnd'", ImageView.class);
    // One lookup serves both as the field value and as the click target, so the error text names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_map_changge, "field 'ivMapChangge' and method 'onViewClicked'");
    target.ivMapChangge = Utils.castView(view, R.id.iv_map_changge, "field 'ivMapChangge'", ImageView.class);
    viewIvMapChangge = view;
    // Butter Knife's debouncing listener forwards the click to onViewClicked, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_position, "field 'ivMapPosition' and method 'onViewClicked'");
    target.ivMapPosition = Utils.castView(view, R.id.iv_map_position, "field 'ivMapPosition'", ImageView.class);
    viewIvMapPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRunNumber = Utils.findRequiredViewAsType(source, R.id.tv_run_number, "field 'tvRunNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandRunActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.bmapView = null;
    target.ivBandHistory = null;
    target.ivBandStart = null;
    target.ivBandGoon = null;
    target.ivBandPause = null;
    target.ivBandEnd = null;
    target.ivMapChangge = null;
    target.ivMapPosition = null;
    target.tvRunNumber = null;

    // Listeners are removed so that these views no longer hold a reference to the activity.
    viewIvMapChangge.setOnClickListener(null);
    viewIvMapChangge = null;
    viewIvMapPosition.setOnClickListener(null);
    viewIvMapPosition = null;
  }
}
