/*
 * Butter Knife view binding for ContrlActivity. The constructor finds the toolbar in the given
 * view, by default the window's decor view, and stores it in the activity's field. unbind clears
 * that field and may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class ContrlActivity_ViewBinding implements Unbinder {
  private ContrlActivity target;

  @UiThread
  public ContrlActivity_ViewBinding(ContrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContrlActivity_ViewBinding(ContrlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContrlActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
