/*
 * Connects the view fields of BleCarUpdateTestFragment to the views of an inflated layout, and
 * clears them again later. The constructor looks up each view by resource ID under the given root
 * and casts it to the field's type. Those views are text labels, two recycler lists, icon buttons
 * and a countdown view. unbind sets every one of those fields back to null, so the fragment stops
 * holding the views.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconButton;

public class BleCarUpdateTestFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind nulls it, and unbind uses that
     * null to detect a second call.
     */
    private BleCarUpdateTestFragment target;

    @UiThread
    public BleCarUpdateTestFragment_ViewBinding(BleCarUpdateTestFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the ID is absent under source
        // or the view has a different type. A layout missing any of these IDs therefore fails here
        // rather than later with a null field.
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tvFileInfo = Utils.findRequiredViewAsType(source, R.id.tv_file_info, "field 'tvFileInfo'", TextView.class);
        target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
        target.lvRecyclerBack = Utils.findRequiredViewAsType(source, R.id.lv_recycler_back, "field 'lvRecyclerBack'", RecyclerView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", IconButton.class);
        target.btnTest = Utils.findRequiredViewAsType(source, R.id.btn_test, "field 'btnTest'", IconButton.class);
        target.btnTest0 = Utils.findRequiredViewAsType(source, R.id.btn_test0, "field 'btnTest0'", IconButton.class);
        target.btnTest1 = Utils.findRequiredViewAsType(source, R.id.btn_test1, "field 'btnTest1'", IconButton.class);
        target.btnTest2 = Utils.findRequiredViewAsType(source, R.id.btn_test2, "field 'btnTest2'", IconButton.class);
        target.btnTest3 = Utils.findRequiredViewAsType(source, R.id.btn_test3, "field 'btnTest3'", IconButton.class);
        target.btnTest4 = Utils.findRequiredViewAsType(source, R.id.btn_test4, "field 'btnTest4'", IconButton.class);
        target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleCarUpdateTestFragment target = this.target;
        // A second call throws instead of silently clearing a fragment that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer keeps the fragment
        // reachable after this call.
        this.target = null;

        target.tv_version = null;
        target.tvFileInfo = null;
        target.tvStates = null;
        target.tvProgress = null;
        target.lvRecycler = null;
        target.lvRecyclerBack = null;
        target.btnSend = null;
        target.btnTest = null;
        target.btnTest0 = null;
        target.btnTest1 = null;
        target.btnTest2 = null;
        target.btnTest3 = null;
        target.btnTest4 = null;
        target.cvCountdownView = null;
    }
}
