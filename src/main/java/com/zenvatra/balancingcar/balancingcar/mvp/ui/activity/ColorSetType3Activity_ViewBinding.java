/*
 * Fills the view fields of a ColorSetType3Activity from its layout and clears them again. The
 * two-argument constructor looks up nine ids in the given view tree and assigns each typed result
 * to the matching field on the activity. The one-argument form supplies the window's root view as
 * that tree. unbind nulls the same fields and may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorSeekView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class ColorSetType3Activity_ViewBinding implements Unbinder {
  private ColorSetType3Activity target;

  @UiThread
  public ColorSetType3Activity_ViewBinding(ColorSetType3Activity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's whole view tree. Call it after the content view is set, or the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorSetType3Activity_ViewBinding(ColorSetType3Activity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is of another type. One missing view stops the binding midway, with the earlier
    // fields already set.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.colorBar1 = Utils.findRequiredViewAsType(source, R.id.colorBar1, "field 'colorBar1'", ColorSeekView.class);
    target.colorBar2 = Utils.findRequiredViewAsType(source, R.id.colorBar2, "field 'colorBar2'", ColorSeekView.class);
    target.colorBar3 = Utils.findRequiredViewAsType(source, R.id.colorBar3, "field 'colorBar3'", ColorSeekView.class);
    target.colorBar4 = Utils.findRequiredViewAsType(source, R.id.colorBar4, "field 'colorBar4'", ColorSeekView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorSetType3Activity target = this.target;
    // The stored target doubles as the bound flag: a second unbind finds null and throws instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds no references to these views, and reading any of the fields
    // gives a NullPointerException.
    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.colorBar1 = null;
    target.colorBar2 = null;
    target.colorBar3 = null;
    target.colorBar4 = null;
    target.llRoot = null;
  }
}
