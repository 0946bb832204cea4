/*
 * Finds each view that WatchClockAddFragment declares with @BindView, stores it in the matching
 * field, and clears those fields in unbind. Every lookup is required, so a layout that lacks one
 * of these ids, or holds it as another view type, fails in the constructor on the UI thread. No
 * click listeners are installed here because the fragment sets its own in initView, so unbind only
 * has fields to clear.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;

public class WatchClockAddFragment_ViewBinding implements Unbinder {
  private WatchClockAddFragment target;

  @UiThread
  public WatchClockAddFragment_ViewBinding(WatchClockAddFragment target, View source) {
    this.target = target;

    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.flWheel = Utils.findRequiredViewAsType(source, R.id.fl_wheel, "field 'flWheel'", FrameLayout.class);
    target.stRing = Utils.findRequiredViewAsType(source, R.id.st_ring, "field 'stRing'", SuperTextView.class);
    target.stVibrate = Utils.findRequiredViewAsType(source, R.id.st_vibrate, "field 'stVibrate'", SuperTextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchClockAddFragment target = this.target;
    // target marks the binding as live, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later code in the fragment must not
    // touch them.
    target.flexboxLayout = null;
    target.flWheel = null;
    target.stRing = null;
    target.stVibrate = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
  }
}
