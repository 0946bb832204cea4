/*
 * Links AllTagTalkListActivity's toolbar field to its view and releases it. The one-argument
 * constructor resolves views from the activity's window decor view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class AllTagTalkListActivity_ViewBinding implements Unbinder {
  private AllTagTalkListActivity target;

  @UiThread
  public AllTagTalkListActivity_ViewBinding(AllTagTalkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTagTalkListActivity_ViewBinding(AllTagTalkListActivity target, View source) {
    this.target = target;

    // Throws an exception naming field 'toolbar' when the source has no R.id.toolbar view, or when
    // that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTagTalkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind throw above instead of running
    // twice.
    this.target = null;

    target.toolbar = null;
  }
}
