/*
 * Links AllSelfSendTalkListActivity's toolbar field to its view and clears it again. The
 * one-argument constructor searches the activity's window decor view, and unbind may run only
 * once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class AllSelfSendTalkListActivity_ViewBinding implements Unbinder {
  private AllSelfSendTalkListActivity target;

  @UiThread
  public AllSelfSendTalkListActivity_ViewBinding(AllSelfSendTalkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSelfSendTalkListActivity_ViewBinding(AllSelfSendTalkListActivity target,
      View source) {
    this.target = target;

    // Looks up R.id.toolbar and casts it to Toolbar; ButterKnife throws if the view is missing,
    // naming field 'toolbar' in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSelfSendTalkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind call fail on the check above.
    this.target = null;

    target.toolbar = null;
  }
}
