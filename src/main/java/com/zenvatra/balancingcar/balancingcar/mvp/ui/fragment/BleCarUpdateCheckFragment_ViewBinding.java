/*
 * Connects a BleCarUpdateCheckFragment to its layout by finding the required cv_countdownView as a
 * CountdownView for the cvCountdownView field. unbind nulls that field, and the fragment's event
 * handlers check it before acting.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenvatra.balancingcar.balancingcar.R;

public class BleCarUpdateCheckFragment_ViewBinding implements Unbinder {
  private BleCarUpdateCheckFragment target;

  @UiThread
  public BleCarUpdateCheckFragment_ViewBinding(BleCarUpdateCheckFragment target, View source) {
    this.target = target;

    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleCarUpdateCheckFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCountdownView = null;
  }
}
