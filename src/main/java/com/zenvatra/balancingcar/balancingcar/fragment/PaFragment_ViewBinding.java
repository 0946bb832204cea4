/*
 * Binds PaFragment's views. The constructor looks up the dashboard progress bar, the steering
 * wheel and the two control buttons by id in the inflated view and assigns them to the fragment's
 * fields. unbind sets those fields back to null and can be called only once.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.ColorArcSimpleProgressBar;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.view.SteeringWheelView;

public class PaFragment_ViewBinding implements Unbinder {
  private PaFragment target;

  @UiThread
  public PaFragment_ViewBinding(PaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all four views.
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboardView'", ColorArcSimpleProgressBar.class);
    target.steeringWheelView = Utils.findRequiredViewAsType(source, R.id.steeringWheelView, "field 'steeringWheelView'", SteeringWheelView.class);
    target.starControl = Utils.findRequiredViewAsType(source, R.id.star_control, "field 'starControl'", StateButton.class);
    target.stopControl = Utils.findRequiredViewAsType(source, R.id.stop_control, "field 'stopControl'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaFragment target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardView = null;
    target.steeringWheelView = null;
    target.starControl = null;
    target.stopControl = null;
  }
}
