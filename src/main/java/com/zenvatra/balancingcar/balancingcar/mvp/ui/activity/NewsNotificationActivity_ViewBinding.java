/*
 * Puts the FrameLayout with id fragment from NewsNotificationActivity's layout into its fragment
 * field. It searches the window's decor view unless a source view is given, and sets the field
 * back to null on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class NewsNotificationActivity_ViewBinding implements Unbinder {
  private NewsNotificationActivity target;

  @UiThread
  public NewsNotificationActivity_ViewBinding(NewsNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNotificationActivity_ViewBinding(NewsNotificationActivity target, View source) {
    this.target = target;

    // Required lookup: a layout without this id fails at bind time instead of leaving fragment
    // null.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNotificationActivity target = this.target;
    // Clearing target first means calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
  }
}
