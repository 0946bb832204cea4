/*
 * Binds BleSearchDialogFragment's seven views from its layout by id and type, and clears them
 * again in unbind. No listeners are set here, so unbind has only fields to null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BleSearchDialogFragment_ViewBinding implements Unbinder {
  private BleSearchDialogFragment target;

  @UiThread
  public BleSearchDialogFragment_ViewBinding(BleSearchDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing under source
    // or the view has another type. For example, cvCheck is bound as a FrameLayout, so the
    // layout's view must be one.
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cv_check, "field 'cvCheck'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.stvCancle = Utils.findRequiredViewAsType(source, R.id.stv_cancle, "field 'stvCancle'", SuperTextView.class);
    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleSearchDialogFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCheck = null;
    target.llRoot = null;
    target.stvCancle = null;
    target.lvDevices = null;
    target.refreshLayout = null;
    target.waittingText = null;
    target.tvText = null;
  }
}
