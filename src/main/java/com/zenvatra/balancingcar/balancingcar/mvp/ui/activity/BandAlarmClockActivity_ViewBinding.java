/*
 * Links BandAlarmClockActivity's toolbar, clock container and add button fields to their views,
 * and releases them. The one-argument constructor searches the activity's window decor view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class BandAlarmClockActivity_ViewBinding implements Unbinder {
  private BandAlarmClockActivity target;

  @UiThread
  public BandAlarmClockActivity_ViewBinding(BandAlarmClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandAlarmClockActivity_ViewBinding(BandAlarmClockActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the source view
    // must hold all three.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    target.sitAddClock = Utils.findRequiredViewAsType(source, R.id.sit_add_clock, "field 'sitAddClock'", SuperIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandAlarmClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails on the check above. Afterwards the
    // activity's three view fields stay null until bound again.
    this.target = null;

    target.toolbar = null;
    target.llClock = null;
    target.sitAddClock = null;
  }
}
