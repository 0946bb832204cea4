/*
 * Binds the login prompt's info button, close button and root frame from source onto
 * UserLoginTipFragment, and unbind clears them again. No click listeners are set here; the
 * fragment attaches its own in initView.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class UserLoginTipFragment_ViewBinding implements Unbinder {
  private UserLoginTipFragment target;

  @UiThread
  public UserLoginTipFragment_ViewBinding(UserLoginTipFragment target, View source) {
    this.target = target;

    target.stvInfo = Utils.findRequiredViewAsType(source, R.id.stv_info, "field 'stvInfo'", SuperTextView.class);
    target.stvClose = Utils.findRequiredViewAsType(source, R.id.stv_close, "field 'stvClose'", SuperTextView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before its fields are, so a repeated unbind throws
    // IllegalStateException instead of running twice.
    UserLoginTipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvInfo = null;
    target.stvClose = null;
    target.flRoot = null;
  }
}
