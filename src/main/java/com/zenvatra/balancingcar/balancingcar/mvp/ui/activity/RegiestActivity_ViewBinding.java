/*
 * Connects RegiestActivity's annotated fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one resolves
 * each id under source. unbind clears target first, so a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegiestActivity_ViewBinding implements Unbinder {
  private RegiestActivity target;

  @UiThread
  public RegiestActivity_ViewBinding(RegiestActivity target) {
    // With the decor view as the root, the ids may be anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegiestActivity_ViewBinding(RegiestActivity target, View source) {
    this.target = target;

    // Every view is required: a missing id, or a view of another class, makes
    // Utils.findRequiredViewAsType throw with the field name. RegiestActivity can therefore use
    // these fields without null checks once binding has succeeded.
    target.des_edt = Utils.findRequiredViewAsType(source, R.id.des_edt, "field 'des_edt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.pawEdt = Utils.findRequiredViewAsType(source, R.id.paw_edt, "field 'pawEdt'", EditText.class);
    target.regiestBtn = Utils.findRequiredViewAsType(source, R.id.st_regiest, "field 'regiestBtn'", SuperIconTextView.class);
    target.sendsmsBtn = Utils.findRequiredViewAsType(source, R.id.sendsms_btn, "field 'sendsmsBtn'", SuperIconTextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircleImageView.class);
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegiestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the view tree; any use of these fields
    // after unbind sees null.
    target.des_edt = null;
    target.phoneEdt = null;
    target.pawEdt = null;
    target.regiestBtn = null;
    target.sendsmsBtn = null;
    target.headImage = null;
    target.cvCountdownView = null;
    target.toolbar = null;
    target.appBarLayout = null;
  }
}
