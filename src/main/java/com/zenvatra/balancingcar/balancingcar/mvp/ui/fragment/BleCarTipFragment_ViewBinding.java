/*
 * Connects a BleCarTipFragment to its layout. The constructor finds five required views by id,
 * casts each to its field's type and stores it in the fragment, and unbind drops the target and
 * nulls the same five fields.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.GSYVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BleCarTipFragment_ViewBinding implements Unbinder {
  private BleCarTipFragment target;

  @UiThread
  public BleCarTipFragment_ViewBinding(BleCarTipFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when a view is missing or
    // has another type, so the layout must contain all five ids.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", GSYVideoView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.stvOk = Utils.findRequiredViewAsType(source, R.id.stv_ok, "field 'stvOk'", SuperTextView.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cv_check, "field 'cvCheck'", SmartRefreshLayout.class);
    target.stvPause = Utils.findRequiredViewAsType(source, R.id.stv_pause, "field 'stvPause'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleCarTipFragment target = this.target;
    // Clearing twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.llRoot = null;
    target.stvOk = null;
    target.cvCheck = null;
    // Once these are null, the fragment's null checks on stvOk, llRoot and stvPause stop late
    // callbacks and animations.
    target.stvPause = null;
  }
}
