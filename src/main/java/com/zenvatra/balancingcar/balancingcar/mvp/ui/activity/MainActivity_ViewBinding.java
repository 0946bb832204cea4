/*
 * Puts the FrameLayout with id fragment from MainActivity's layout into its fragment field. It
 * searches the window's decor view unless a source view is given, and sets the field back to null
 * on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this id fails here instead of leaving the field
    // null.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
  }
}
