/*
 * Copies six views from an inflated fragment layout into the fragment's fields and later releases
 * them. The constructor finds each id under the given root view and casts it to the field's type.
 * unbind clears those fields and drops the stored fragment, so each binding instance can be
 * unbound only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class BleVoiceSmartFragment_ViewBinding implements Unbinder {
  private BleVoiceSmartFragment target;

  @UiThread
  public BleVoiceSmartFragment_ViewBinding(BleVoiceSmartFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // message names the field.
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txtLog, "field 'txtLog'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", Button.class);
    target.stStart = Utils.findRequiredViewAsType(source, R.id.st_start, "field 'stStart'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivStatue = Utils.findRequiredViewAsType(source, R.id.iv_statue, "field 'ivStatue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleVoiceSmartFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
    target.txtLog = null;
    target.setting = null;
    target.stStart = null;
    target.llTop = null;
    target.ivStatue = null;
  }
}
