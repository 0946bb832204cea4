/*
 * Connects the toolbar and edit button of UserOtherHomeActivity's layout to its fields; unbind
 * clears the stored activity reference and both fields.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;

public class UserOtherHomeActivity_ViewBinding implements Unbinder {
  private UserOtherHomeActivity target;

  @UiThread
  public UserOtherHomeActivity_ViewBinding(UserOtherHomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // editInfo must be a SuperIconTextView under source; a missing view, or one of another type,
    // with this ID makes the lookup throw.
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", SuperIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOtherHomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editInfo = null;
  }
}
