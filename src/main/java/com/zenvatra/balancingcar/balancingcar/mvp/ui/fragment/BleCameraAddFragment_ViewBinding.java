/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each view by id and type. unbind nulls every field and can run
 * only once per binding, so fragment callbacks that check these fields for null can tell when the
 * views are gone.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class BleCameraAddFragment_ViewBinding implements Unbinder {
  private BleCameraAddFragment target;

  /**
   * findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted
   * field name identifies which binding failed.
   */
  @UiThread
  public BleCameraAddFragment_ViewBinding(BleCameraAddFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCameraId = Utils.findRequiredViewAsType(source, R.id.et_camera_id, "field 'etCameraId'", EditText.class);
    target.stArcode = Utils.findRequiredViewAsType(source, R.id.st_arcode, "field 'stArcode'", SuperTextView.class);
    target.etWifiName = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'etWifiName'", EditText.class);
    target.etWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'etWifiPwd'", EditText.class);
    target.stAdd = Utils.findRequiredViewAsType(source, R.id.st_add, "field 'stAdd'", SuperTextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.lvRecycler =
        Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.stSetNet = Utils.findRequiredViewAsType(source, R.id.st_set_net, "field 'stSetNet'", SuperTextView.class);
    target.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    target.cvCountdownView =
        Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException. Clearing target first,
   * before the fields, ensures the state check trips on any repeat call.
   */
  @Override
  @CallSuper
  public void unbind() {
    BleCameraAddFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.etCameraId = null;
    target.stArcode = null;
    target.etWifiName = null;
    target.etWifiPwd = null;
    target.stAdd = null;
    target.text = null;
    target.lvRecycler = null;
    target.llInfo = null;
    target.ivCode = null;
    target.llCode = null;
    target.stSetNet = null;
    target.llDevice = null;
    target.cvCountdownView = null;
  }
}
