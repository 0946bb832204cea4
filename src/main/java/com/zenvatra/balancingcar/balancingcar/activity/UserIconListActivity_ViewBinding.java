/*
 * Binds the toolbar of UserIconListActivity's layout to its field and clears it on unbind, which
 * throws if called a second time on the same instance.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class UserIconListActivity_ViewBinding implements Unbinder {
  private UserIconListActivity target;

  @UiThread
  public UserIconListActivity_ViewBinding(UserIconListActivity target, View source) {
    this.target = target;

    // Throws if no view with the toolbar ID and of type Toolbar exists under source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIconListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
