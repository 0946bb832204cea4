/*
 * Connects UserCommentListActivity's one annotated field, the toolbar, to the layout view and
 * clears it on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class UserCommentListActivity_ViewBinding implements Unbinder {
  private UserCommentListActivity activity;

  @UiThread
  public UserCommentListActivity_ViewBinding(UserCommentListActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCommentListActivity_ViewBinding(UserCommentListActivity target, View source) {
    this.activity = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentListActivity target = this.activity;
    // unbind works only once, and a repeat call throws because the stored activity is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
  }
}
