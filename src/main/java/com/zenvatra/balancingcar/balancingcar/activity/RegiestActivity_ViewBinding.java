/*
 * Connects RegiestActivity's annotated view fields to the views of an inflated layout and releases
 * them again later. The constructor looks up each id under source and assigns the view to the
 * matching field. unbind sets every one of those fields back to null so the activity no longer
 * holds the views. The binding keeps its target only until unbind, which can succeed once.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegiestActivity_ViewBinding implements Unbinder {
  private RegiestActivity target;

  @UiThread
  public RegiestActivity_ViewBinding(RegiestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, and the description string names the field in that error. A layout change
    // that drops any of these views therefore fails at bind time instead of later.
    target.des_edt = Utils.findRequiredViewAsType(source, R.id.des_edt, "field 'des_edt'", XEditText.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", XEditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", XEditText.class);
    target.pawEdt = Utils.findRequiredViewAsType(source, R.id.paw_edt, "field 'pawEdt'", XEditText.class);
    target.regiestBtn = Utils.findRequiredViewAsType(source, R.id.regiest_btn, "field 'regiestBtn'", Button.class);
    target.sendsmsBtn = Utils.findRequiredViewAsType(source, R.id.sendsms_btn, "field 'sendsmsBtn'", Button.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircleImageView.class);
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegiestActivity target = this.target;
    // A second unbind finds the target already null and throws, so a double release shows up
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.des_edt = null;
    target.nameEdt = null;
    target.phoneEdt = null;
    target.pawEdt = null;
    target.regiestBtn = null;
    target.sendsmsBtn = null;
    target.headImage = null;
    target.cvCountdownView = null;
    target.toolbar = null;
  }
}
