/*
 * Looks up fourteen views by id in the given root view, casts each to its declared widget type and
 * stores it in the matching BleRemoteFragment field, then clears those fields again in unbind.
 * Butter Knife's findRequiredViewAsType throws when an id is absent or has another type, and the
 * exception carries the quoted field description, so the layout must contain all fourteen ids. The
 * binding holds a reference to the fragment from construction until unbind, and unbind may run
 * only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class BleRemoteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private BleRemoteFragment target;

  @UiThread
  public BleRemoteFragment_ViewBinding(BleRemoteFragment target, View source) {
    this.target = target;

    // Each lookup runs on the UI thread against source, the inflated root, and the fragment fields
    // stay populated until unbind.
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", SuperTextView.class);
    target.realHead = Utils.findRequiredViewAsType(source, R.id.real_head, "field 'realHead'", FrameLayout.class);
    target.etWifiName = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'etWifiName'", EditText.class);
    target.etWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'etWifiPwd'", EditText.class);
    target.stAdd = Utils.findRequiredViewAsType(source, R.id.st_add, "field 'stAdd'", SuperTextView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.stvRefresh = Utils.findRequiredViewAsType(source, R.id.stv_refresh, "field 'stvRefresh'", SuperTextView.class);
    target.stvInput = Utils.findRequiredViewAsType(source, R.id.stv_input, "field 'stvInput'", SuperTextView.class);
    target.llWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local and this.target is cleared before the fields are nulled,
    // so a second call hits the null check and throws rather than clearing twice.
    BleRemoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectBtn = null;
    target.realHead = null;
    target.etWifiName = null;
    target.etWifiPwd = null;
    target.stAdd = null;
    target.tvStates = null;
    target.tvTag = null;
    target.lvRecycler = null;
    target.cvCountdownView = null;
    target.stvRefresh = null;
    target.stvInput = null;
    target.llWifi = null;
    target.llRefresh = null;
    target.pbLoading = null;
  }
}
