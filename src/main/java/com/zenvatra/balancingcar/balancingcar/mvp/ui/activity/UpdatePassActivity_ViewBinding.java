/*
 * Connects UpdatePassActivity's twelve annotated view fields to the views in its layout and
 * releases them again. The constructor looks up each ID in the source view, checks its type and
 * assigns it to the matching field. unbind nulls every field and may be called only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdatePassActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null after unbind, and that null marks the bindings as cleared.
   */
  private UpdatePassActivity activity;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target, View source) {
    this.activity = target;

    // Each required lookup fails with an exception naming the field when the ID is missing or the
    // view has a different type.
    target.des_edt = Utils.findRequiredViewAsType(source, R.id.des_edt, "field 'des_edt'", EditText.class);
    target.phone_edt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phone_edt'", EditText.class);
    target.pawEdt = Utils.findRequiredViewAsType(source, R.id.paw_edt, "field 'pawEdt'", EditText.class);
    target.sendsmsBtn = Utils.findRequiredViewAsType(source, R.id.sendsms_btn, "field 'sendsmsBtn'", SuperIconTextView.class);
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phoneTag = Utils.findRequiredViewAsType(source, R.id.phone_tag, "field 'phoneTag'", TextView.class);
    target.updatePassBtn = Utils.findRequiredViewAsType(source, R.id.st_update, "field 'updatePassBtn'", SuperIconTextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircleImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.st_phone_tag = Utils.findRequiredViewAsType(source, R.id.st_phone_tag, "field 'st_phone_tag'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassActivity target = this.activity;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before nulling its fields so that this binding no longer holds
    // it.
    this.activity = null;

    target.des_edt = null;
    target.phone_edt = null;
    target.pawEdt = null;
    target.sendsmsBtn = null;
    target.cvCountdownView = null;
    target.toolbar = null;
    target.phoneTag = null;
    target.updatePassBtn = null;
    target.headImage = null;
    target.tvTag = null;
    target.appBarLayout = null;
    target.st_phone_tag = null;
  }
}
