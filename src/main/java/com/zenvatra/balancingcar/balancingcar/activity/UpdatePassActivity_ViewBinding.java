/*
 * Wires the views of UpdatePassActivity's layout into its fields and releases them again. The
 * constructor looks up each of eight view IDs under the given root and assigns the typed view to
 * the matching field. unbind may run only once per instance, and it nulls the same eight fields.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.xw.repo.XEditText;

public class UpdatePassActivity_ViewBinding implements Unbinder {
  private UpdatePassActivity target;

  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target, View source) {
    // The activity is kept so that unbind can reach it later; a non-null value also marks the
    // bindings as still active.
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent under source or the
    // view has another type, so a layout used with this binding must contain all eight views.
    target.des_edt = Utils.findRequiredViewAsType(source, R.id.des_edt, "field 'des_edt'", XEditText.class);
    target.phone_edt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phone_edt'", XEditText.class);
    target.pawEdt = Utils.findRequiredViewAsType(source, R.id.paw_edt, "field 'pawEdt'", XEditText.class);
    target.sendsmsBtn = Utils.findRequiredViewAsType(source, R.id.sendsms_btn, "field 'sendsmsBtn'", Button.class);
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phoneTag = Utils.findRequiredViewAsType(source, R.id.phone_tag, "field 'phoneTag'", TextView.class);
    target.updatePassBtn = Utils.findRequiredViewAsType(source, R.id.update_pass_btn, "field 'updatePassBtn'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.des_edt = null;
    target.phone_edt = null;
    target.pawEdt = null;
    target.sendsmsBtn = null;
    target.cvCountdownView = null;
    target.toolbar = null;
    target.phoneTag = null;
    target.updatePassBtn = null;
  }
}
