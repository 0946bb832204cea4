/*
 * Connects a BandHealthBottomDialog's view fields to views found under a given root view, and
 * clears them again on request. The constructor looks up each id in source and stores the typed
 * view on the target. unbind then nulls the same fields and forgets the target, so each binding
 * can be cleared only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Holds the dialog only between construction and unbind; a null value marks the binding as already
 * cleared.
 */
public class BandHealthBottomDialog_ViewBinding implements Unbinder {
  private BandHealthBottomDialog target;

  @UiThread
  public BandHealthBottomDialog_ViewBinding(BandHealthBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class,
    // so a layout lacking any of these ten ids fails here rather than later on first use.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.llSub = Utils.findRequiredViewAsType(source, R.id.ll_sub, "field 'llSub'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", IconTextView.class);
    target.flWheel1 = Utils.findRequiredViewAsType(source, R.id.fl_wheel1, "field 'flWheel1'", FrameLayout.class);
    target.flWheel2 = Utils.findRequiredViewAsType(source, R.id.fl_wheel2, "field 'flWheel2'", FrameLayout.class);
    // The field is llWhee while the id is ll_wheel; the field name has to match the dialog's own
    // field exactly.
    target.llWhee = Utils.findRequiredViewAsType(source, R.id.ll_wheel, "field 'llWhee'", LinearLayout.class);
    target.stSave = Utils.findRequiredViewAsType(source, R.id.st_save, "field 'stSave'", SuperTextView.class);
    target.rgSub = Utils.findRequiredViewAsType(source, R.id.rg_sub, "field 'rgSub'", RadioGroup.class);
    target.rbMin4 = Utils.findRequiredViewAsType(source, R.id.rb_min4, "field 'rbMin4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandHealthBottomDialog target = this.target;
    // A second call throws IllegalStateException, so a binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old views be freed even though the dialog object itself
    // may still be referenced.
    target.ivClose = null;
    target.flexboxLayout = null;
    target.llSub = null;
    target.tvTag = null;
    target.flWheel1 = null;
    target.flWheel2 = null;
    target.llWhee = null;
    target.stSave = null;
    target.rgSub = null;
    target.rbMin4 = null;
  }
}
