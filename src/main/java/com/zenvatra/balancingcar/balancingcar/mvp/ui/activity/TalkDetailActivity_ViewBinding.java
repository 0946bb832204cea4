/*
 * Finds the FrameLayout with id fragment in a TalkDetailActivity's view tree, stores it in the
 * activity's fragment field, and clears that field again on unbind. Unbind may be called only once
 * per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class TalkDetailActivity_ViewBinding implements Unbinder {
  private TalkDetailActivity activity;

  @UiThread
  public TalkDetailActivity_ViewBinding(TalkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkDetailActivity_ViewBinding(TalkDetailActivity target, View source) {
    this.activity = target;

    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDetailActivity activity = this.activity;
    // A null reference means unbind has already run, so a repeat call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.fragment = null;
  }
}
