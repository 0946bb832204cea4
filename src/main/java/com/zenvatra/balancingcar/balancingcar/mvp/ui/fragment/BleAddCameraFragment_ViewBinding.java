/*
 * Binds the views of the add-camera fragment's layout to that fragment's fields and clears them
 * again. The constructor looks up each view id under source and assigns it to the field of the
 * same role. unbind() later sets every one of those fields back to null. The constructor must run
 * before the fragment touches any of these fields, and unbind() may run only once per binding.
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

public class BleAddCameraFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled. It is set to null by unbind(), which is how a second
     * unbind call is detected.
     */
    private BleAddCameraFragment fragment;

    @UiThread
    public BleAddCameraFragment_ViewBinding(BleAddCameraFragment fragment, View source) {
        this.fragment = fragment;
        fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.etCameraId = Utils.findRequiredViewAsType(source, R.id.et_camera_id, "field 'etCameraId'", EditText.class);
        fragment.stArcode = Utils.findRequiredViewAsType(source, R.id.st_arcode, "field 'stArcode'", SuperTextView.class);
        fragment.etWifiName = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'etWifiName'", EditText.class);
        fragment.etWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'etWifiPwd'", EditText.class);
        fragment.stAdd = Utils.findRequiredViewAsType(source, R.id.st_add, "field 'stAdd'", SuperTextView.class);
        fragment.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        fragment.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
        fragment.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        fragment.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        fragment.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        fragment.stSetNet = Utils.findRequiredViewAsType(source, R.id.st_set_net, "field 'stSetNet'", SuperTextView.class);
        fragment.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
        fragment.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the fragment to a local before clearing the member, so the fields can still be
        // nulled after this binding has let go of the fragment.
        BleAddCameraFragment fragment = this.fragment;
        // Calling unbind twice on the same binding fails here instead of silently doing nothing.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // Nulling every bound field stops the fragment from holding destroyed views, and any later
        // access to them fails at once with a NullPointerException.
        fragment.toolbar = null;
        fragment.etCameraId = null;
        fragment.stArcode = null;
        fragment.etWifiName = null;
        fragment.etWifiPwd = null;
        fragment.stAdd = null;
        fragment.text = null;
        fragment.lvRecycler = null;
        fragment.llInfo = null;
        fragment.ivCode = null;
        fragment.llCode = null;
        fragment.stSetNet = null;
        fragment.llDevice = null;
        fragment.cvCountdownView = null;
    }
}
