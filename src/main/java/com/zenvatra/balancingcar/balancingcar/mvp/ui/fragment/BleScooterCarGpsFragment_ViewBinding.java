/*
 * Wires BleScooterCarGpsFragment to its layout. The constructor looks up each bound view by id,
 * casts it to the field's type and stores it on the fragment, throwing IllegalStateException if a
 * view is missing or has another type. Six views also get a DebouncingOnClickListener that
 * forwards the click to target.onViewClicked, and those six are kept in this class's own fields.
 * unbind must run once, after the constructor: it nulls the fragment's fields and then detaches
 * the six listeners.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.haibin.calendarview.CalendarView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class BleScooterCarGpsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as cleared.
   */
  private BleScooterCarGpsFragment target;

  /**
   * The six clickable views are kept so that unbind can remove their listeners, each of which
   * holds the fragment through the captured target.
   */
  private View viewSetWeilan;

  private View viewSeeTrack;

  private View viewSelectDay;

  private View viewSelectEnclosure;

  private View viewMapChangge;

  private View viewMapPosition;

  /**
   * target is final because the anonymous click listeners capture it. source is the root view the
   * ids are searched under.
   */
  @UiThread
  public BleScooterCarGpsFragment_ViewBinding(final BleScooterCarGpsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    // view is reused for each clickable lookup: findRequiredView fetches it, castView checks its
    // type, and that same instance gets the listener and is stored.
    View view;
    view = Utils.findRequiredView(source, R.id.st_set_weilan, "field 'stSetWeilan' and method 'onViewClicked'");
    target.stSetWeilan = Utils.castView(view, R.id.st_set_weilan, "field 'stSetWeilan'", SuperTextView.class);
    viewSetWeilan = view;
    // All six listeners call the same target.onViewClicked, so that method must tell clicks apart
    // by the view it receives. DebouncingOnClickListener ignores a click that comes before the
    // re-enable posted after the previous click has run, so a quick double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three info views and the countdown are bound for display only; no click handler is
    // attached to them here.
    target.stInfo = Utils.findRequiredViewAsType(source, R.id.st_info, "field 'stInfo'", SpanTextView.class);
    target.stInfo1 = Utils.findRequiredViewAsType(source, R.id.st_info1, "field 'stInfo1'", SpanTextView.class);
    target.stInfo2 = Utils.findRequiredViewAsType(source, R.id.st_info2, "field 'stInfo2'", SpanTextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'countdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.st_see_track, "field 'stSeeTrack' and method 'onViewClicked'");
    target.stSeeTrack = Utils.castView(view, R.id.st_see_track, "field 'stSeeTrack'", SuperTextView.class);
    viewSeeTrack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // calendarView and calendarLayout are plain bindings; the stSelectDay view after them is one
    // of the clickable six.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.st_select_day, "field 'stSelectDay' and method 'onViewClicked'");
    target.stSelectDay = Utils.castView(view, R.id.st_select_day, "field 'stSelectDay'", SuperIconTextView.class);
    viewSelectDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.llEnclosure = Utils.findRequiredViewAsType(source, R.id.ll_enclosure, "field 'llEnclosure'", LinearLayout.class);
    // The radio buttons and their two groups are bound as plain fields, and no check listener is
    // attached to them here.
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
    viewSelectEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView throws if the layout's view under this id is not a SuperTextView.
    view = Utils.findRequiredView(source, R.id.iv_map_changge, "field 'ivMapChangge' and method 'onViewClicked'");
    target.ivMapChangge = Utils.castView(view, R.id.iv_map_changge, "field 'ivMapChangge'", SuperTextView.class);
    viewMapChangge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_position, "field 'ivMapPosition' and method 'onViewClicked'");
    target.ivMapPosition = Utils.castView(view, R.id.iv_map_position, "field 'ivMapPosition'", SuperTextView.class);
    viewMapPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar parts, the check card views and the refresh view end the list; none of them gets
    // a listener in this class.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", SuperIconTextView.class);
    target.stOk = Utils.findRequiredViewAsType(source, R.id.st_ok, "field 'stOk'", SuperTextView.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cv_check, "field 'cvCheck'", CardView.class);
    target.csvGps = Utils.findRequiredViewAsType(source, R.id.csv_gps, "field 'csvGps'", CheckSimpleView.class);
    target.tvIccid = Utils.findRequiredViewAsType(source, R.id.tv_iccid, "field 'tvIccid'", TextView.class);
    target.stvRefresh = Utils.findRequiredViewAsType(source, R.id.stv_refresh, "field 'stvRefresh'", SuperTextView.class);
  }

  /**
   * Clearing this.target first makes a second call throw instead of nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    BleScooterCarGpsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so they no longer hold views from this layout;
    // fragment code that runs later must expect null.
    target.toolbar = null;
    target.bmapView = null;
    target.stSetWeilan = null;
    target.stInfo = null;
    target.stInfo1 = null;
    target.stInfo2 = null;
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
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.appBarLayout = null;
    target.text = null;
    target.stOk = null;
    target.cvCheck = null;
    target.csvGps = null;
    target.tvIccid = null;
    target.stvRefresh = null;

    // Listeners are removed last because each one captured target; afterwards the kept views no
    // longer lead back to the fragment.
    viewSetWeilan.setOnClickListener(null);
    viewSetWeilan = null;
    viewSeeTrack.setOnClickListener(null);
    viewSeeTrack = null;
    viewSelectDay.setOnClickListener(null);
    viewSelectDay = null;
    viewSelectEnclosure.setOnClickListener(null);
    viewSelectEnclosure = null;
    viewMapChangge.setOnClickListener(null);
    viewMapChangge = null;
    viewMapPosition.setOnClickListener(null);
    viewMapPosition = null;
  }
}
