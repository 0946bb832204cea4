/*
 * Binds GudieActivity's view pager and start text to views found in a layout, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and
 * unbind may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class GudieActivity_ViewBinding implements Unbinder {
  private GudieActivity target;

  @UiThread
  public GudieActivity_ViewBinding(GudieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GudieActivity_ViewBinding(GudieActivity target, View source) {
    this.target = target;

    // Butter Knife throws when the id is missing, and the quoted field name appears in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GudieActivity target = this.target;
    // A second unbind call ends up here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvStart = null;
  }
}
