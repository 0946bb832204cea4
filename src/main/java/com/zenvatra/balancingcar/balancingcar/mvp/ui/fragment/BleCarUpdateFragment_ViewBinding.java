/*
 * Connects a BleCarUpdateFragment to its layout. The constructor finds nine required views by id,
 * casts each to the type of the fragment field it fills, and unbind clears the target reference
 * and nulls all nine fields.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LineProgressBar;
import com.joanzapata.iconify.widget.IconTextView;

public class BleCarUpdateFragment_ViewBinding implements Unbinder {
  private BleCarUpdateFragment target;

  @UiThread
  public BleCarUpdateFragment_ViewBinding(BleCarUpdateFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the fragment's layout must supply all nine.
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", LineProgressBar.class);
    target.itvResult = Utils.findRequiredViewAsType(source, R.id.itv_result, "field 'itvResult'", IconTextView.class);
    target.stOk = Utils.findRequiredViewAsType(source, R.id.st_ok, "field 'stOk'", SuperTextView.class);
    target.stStart = Utils.findRequiredViewAsType(source, R.id.st_start, "field 'stStart'", SuperTextView.class);
    target.stCancel = Utils.findRequiredViewAsType(source, R.id.st_cancel, "field 'stCancel'", SuperTextView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleCarUpdateFragment target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views, so fragment code that reads
    // them afterwards sees null.
    target.cvCountdownView = null;
    target.tvStates = null;
    target.progressBar = null;
    target.itvResult = null;
    target.stOk = null;
    target.stStart = null;
    target.stCancel = null;
    target.llDown = null;
    target.rootView = null;
  }
}
