/*
 * Connects CarGpsActivity's view fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each view by id in the source view, with a type check
 * for every field. For six clickable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards the clicked view. unbind reverses this: it nulls the
 * activity's view fields, detaches the six listeners and clears its own references. It works once
 * per instance, since a second call finds target already null and throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.haibin.calendarview.CalendarView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class CarGpsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already
   * cleared.
   */
  private CarGpsActivity target;

  /**
   * These six fields keep the clickable views so unbind can remove their listeners without looking
   * them up again.
   */
  private View setWeilanView;

  private View seeTrackView;

  private View selectDayView;

  private View selectEnclosureView;

  private View mapChanggeView;

  private View mapPositionView;

  @UiThread
  public CarGpsActivity_ViewBinding(CarGpsActivity target) {
    // The window's decor view is used as the root so ids anywhere in the activity's layout
    // resolve; the lookups throw for a missing id, so this needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarGpsActivity_ViewBinding(final CarGpsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    View view;
    // For clickable views, lookup and cast are separate so the raw View can be stored for unbind
    // and given a listener; the description also names onViewClicked for the error.
    view = Utils.findRequiredView(source, R.id.st_set_weilan, "field 'stSetWeilan' and method 'onViewClicked'");
    target.stSetWeilan = Utils.castView(view, R.id.st_set_weilan, "field 'stSetWeilan'", SuperTextView.class);
    setWeilanView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same handler with the clicked view, so onViewClicked has to
        // tell them apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.stInfo = Utils.findRequiredViewAsType(source, R.id.st_info, "field 'stInfo'", SuperTextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'countdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.st_see_track, "field 'stSeeTrack' and method 'onViewClicked'");
    target.stSeeTrack = Utils.castView(view, R.id.st_see_track, "field 'stSeeTrack'", SuperTextView.class);
    seeTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.st_select_day, "field 'stSelectDay' and method 'onViewClicked'");
    target.stSelectDay = Utils.castView(view, R.id.st_select_day, "field 'stSelectDay'", SuperIconTextView.class);
    selectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.llEnclosure = Utils.findRequiredViewAsType(source, R.id.ll_enclosure, "field 'llEnclosure'", LinearLayout.class);
    target.rbD1 = Utils.findRequiredViewAsType(source, R.id.rb_d1, "field 'rbD1'", RadioButton.class);
    target.rbD2 = Utils.findRequiredViewAsType(source, R.id.rb_d2, "field 'rbD2'", RadioButton.class);
    target.rbD3 = Utils.findRequiredViewAsType(source, R.id.rb_d3, "field 'rbD3'", RadioButton.class);
    target.rbD4 = Utils.findRequiredViewAsType(source, R.id.rb_d4, "field 'rbD4'", RadioButton.class);
    target.rgDistance = Utils.findRequiredViewAsType(source, R.id.rg_distance, "field 'rgDistance'", RadioGroup.class);
    target.rbE1 = Utils.findRequiredViewAsType(source, R.id.rb_e1, "field 'rbE1'", RadioButton.class);
    target.rbE2 = Utils.findRequiredViewAsType(source, R.id.rb_e2, "field 'rbE2'", RadioButton.class);
    target.rbE3 = Utils.findRequiredViewAsType(source, R.id.rb_e3, "field 'rbE3'", RadioButton.class);
    target.rgEs = Utils.findRequiredViewAsType(source, R.id.rg_es, "field 'rgEs'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.st_select_enclosure, "field 'stSelectEnclosure' and method 'onViewClicked'");
    target.stSelectEnclosure = Utils.castView(view, R.id.st_select_enclosure, "field 'stSelectEnclosure'", SuperIconTextView.class);
    selectEnclosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_changge, "field 'ivMapChangge' and method 'onViewClicked'");
    target.ivMapChangge = Utils.castView(view, R.id.iv_map_changge, "field 'ivMapChangge'", ImageView.class);
    mapChanggeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_position, "field 'ivMapPosition' and method 'onViewClicked'");
    target.ivMapPosition = Utils.castView(view, R.id.iv_map_position, "field 'ivMapPosition'", ImageView.class);
    mapPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarGpsActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call hit the check above.
    this.target = null;

    // Nulling every bound field leaves the activity with no references to views of the released
    // layout.
    target.toolbar = null;
    target.bmapView = null;
    target.stSetWeilan = null;
    target.stInfo = null;
    target.countdownView = null;
    target.stSeeTrack = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.stSelectDay = null;
    target.pbLoading = null;
    target.llEnclosure = null;
    target.rbD1 = null;
    target.rbD2 = null;
    target.rbD3 = null;
    target.rbD4 = null;
    target.rgDistance = null;
    target.rbE1 = null;
    target.rbE2 = null;
    target.rbE3 = null;
    target.rgEs = null;
    target.stSelectEnclosure = null;
    target.ivMapChangge = null;
    target.ivMapPosition = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    setWeilanView.setOnClickListener(null);
    setWeilanView = null;
    seeTrackView.setOnClickListener(null);
    seeTrackView = null;
    selectDayView.setOnClickListener(null);
    selectDayView = null;
    selectEnclosureView.setOnClickListener(null);
    selectEnclosureView = null;
    mapChanggeView.setOnClickListener(null);
    mapChanggeView = null;
    mapPositionView.setOnClickListener(null);
    mapPositionView = null;
  }
}
