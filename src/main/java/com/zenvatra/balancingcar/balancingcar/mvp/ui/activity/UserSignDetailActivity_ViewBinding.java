/*
 * Binds UserSignDetailActivity's six view fields by looking up each id in a root view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the root, so
 * the activity's layout must already be set. Each lookup requires the view to exist with the
 * stated type; otherwise it fails, naming the quoted field.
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
import com.joanzapata.iconify.widget.IconTextView;

public class UserSignDetailActivity_ViewBinding implements Unbinder {
  private UserSignDetailActivity target;

  @UiThread
  public UserSignDetailActivity_ViewBinding(UserSignDetailActivity target) {
    // Passes the decor view as the root, which covers the whole content layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignDetailActivity_ViewBinding(UserSignDetailActivity target, View source) {
    this.target = target;

    // Each id is assigned to the matching field declared with @BindView in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.signIntegralCount = Utils.findRequiredViewAsType(source, R.id.sign_integral_count, "field 'signIntegralCount'", IconTextView.class);
    target.signDayIntegral = Utils.findRequiredViewAsType(source, R.id.sign_day_integral, "field 'signDayIntegral'", SuperIconTextView.class);
    target.signDayContinuity = Utils.findRequiredViewAsType(source, R.id.sign_day_continuity, "field 'signDayContinuity'", SuperIconTextView.class);
    target.signDayLin = Utils.findRequiredViewAsType(source, R.id.sign_day_lin, "field 'signDayLin'", LinearLayout.class);
    target.couponLin = Utils.findRequiredViewAsType(source, R.id.coupon_lin, "field 'couponLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference to the activity before nulling its fields, so this binder no longer
    // holds the activity.
    this.target = null;

    target.toolbar = null;
    target.signIntegralCount = null;
    target.signDayIntegral = null;
    target.signDayContinuity = null;
    target.signDayLin = null;
    target.couponLin = null;
  }
}
