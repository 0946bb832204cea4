/*
 * Binds UserSignDetailActivity's annotated view fields to views found by id in the source view,
 * and clears them again on unbind. findRequiredViewAsType throws, naming the field, when a view is
 * missing or has the wrong type, so any layout change must keep these ids and types. The
 * constructor runs once per binding, and unbind may run only once after it.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;

public class UserSignDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private UserSignDetailActivity target;

  @UiThread
  public UserSignDetailActivity_ViewBinding(UserSignDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.signIntegralCount = Utils.findRequiredViewAsType(source, R.id.sign_integral_count, "field 'signIntegralCount'", IconTextView.class);
    target.signDayIntegral = Utils.findRequiredViewAsType(source, R.id.sign_day_integral, "field 'signDayIntegral'", SuperIconTextView.class);
    target.signDayContinuity = Utils.findRequiredViewAsType(source, R.id.sign_day_continuity, "field 'signDayContinuity'", SuperIconTextView.class);
    target.headRela = Utils.findRequiredViewAsType(source, R.id.head_rela, "field 'headRela'", RelativeLayout.class);
    target.signDayLin = Utils.findRequiredViewAsType(source, R.id.sign_day_lin, "field 'signDayLin'", LinearLayout.class);
    target.couponLin = Utils.findRequiredViewAsType(source, R.id.coupon_lin, "field 'couponLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignDetailActivity target = this.target;
    // Stops a second unbind from touching an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity no longer holds its views after unbinding.
    target.toolbar = null;
    target.signIntegralCount = null;
    target.signDayIntegral = null;
    target.signDayContinuity = null;
    target.headRela = null;
    target.signDayLin = null;
    target.couponLin = null;
  }
}
