/*
 * Binds each view of a fragment's layout to a field of that fragment, and later clears those
 * fields. The constructor looks up each view by resource id under the given root, checks its class
 * and assigns it to the matching field on the target. unbind then sets every one of those fields
 * to null and drops the reference to the fragment. The constructor has to run on the UI thread
 * before the fragment reads these fields, and unbind may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FitHeightTextView;

public class BleMainFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment from construction until unbind. A null value is what tells unbind
     * that the bindings were already cleared.
     */
    private BleMainFragment fragment;

    @UiThread
    public BleMainFragment_ViewBinding(BleMainFragment target, View source) {
        // The target is stored first so that unbind can reach it later. Each
        // findRequiredViewAsType call throws, with the quoted field name in its message, if the id
        // is missing under source or the view has another class. So the layout must contain every
        // one of these ids with a matching view type.
        this.fragment = target;
        target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", SuperTextView.class);
        target.setingBtn = Utils.findRequiredViewAsType(source, R.id.seting_btn, "field 'setingBtn'", SuperTextView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
        target.realHead = Utils.findRequiredViewAsType(source, R.id.real_head, "field 'realHead'", FrameLayout.class);
        target.tvBleTip = Utils.findRequiredViewAsType(source, R.id.tv_ble_tip, "field 'tvBleTip'", FitHeightTextView.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
        target.llWendu = Utils.findRequiredViewAsType(source, R.id.ll_wendu, "field 'llWendu'", LinearLayout.class);
        target.tvDianliu = Utils.findRequiredViewAsType(source, R.id.tv_dianliu, "field 'tvDianliu'", TextView.class);
        target.llDianliu = Utils.findRequiredViewAsType(source, R.id.ll_dianliu, "field 'llDianliu'", LinearLayout.class);
        target.tvDianliang = Utils.findRequiredViewAsType(source, R.id.tv_dianliang, "field 'tvDianliang'", TextView.class);
        target.llDianliang = Utils.findRequiredViewAsType(source, R.id.ll_dianliang, "field 'llDianliang'", LinearLayout.class);
        target.ivWendu = Utils.findRequiredViewAsType(source, R.id.iv_wendu, "field 'ivWendu'", ImageView.class);
        target.ivDianliu = Utils.findRequiredViewAsType(source, R.id.iv_dianliu, "field 'ivDianliu'", ImageView.class);
        target.ivDianliang = Utils.findRequiredViewAsType(source, R.id.iv_dianliang, "field 'ivDianliang'", ImageView.class);
        target.ivSpeedWholl = Utils.findRequiredViewAsType(source, R.id.iv_speed_wholl, "field 'ivSpeedWholl'", ImageView.class);
        target.ivSpeedWhollTip = Utils.findRequiredViewAsType(source, R.id.iv_speed_wholl_tip, "field 'ivSpeedWhollTip'", ImageView.class);
        target.ivSpeedBg = Utils.findRequiredViewAsType(source, R.id.iv_speed_bg, "field 'ivSpeedBg'", ImageView.class);
        target.flWholl = Utils.findRequiredViewAsType(source, R.id.fl_wholl, "field 'flWholl'", FrameLayout.class);
        target.flFragmentCode = Utils.findRequiredViewAsType(source, R.id.fl_fragment_code, "field 'flFragmentCode'", FrameLayout.class);
        target.tvCurrentEn = Utils.findRequiredViewAsType(source, R.id.tv_current_en, "field 'tvCurrentEn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The reference is read into a local and the field is nulled before any view field is
        // cleared. A second call therefore fails the null check and throws IllegalStateException
        // instead of clearing again.
        BleMainFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Clearing each view field drops the fragment's hold on the old view hierarchy. Any field
        // added to the constructor must also be nulled here.
        target.connectBtn = null;
        target.setingBtn = null;
        target.toolbarBack = null;
        target.realHead = null;
        target.tvBleTip = null;
        target.ivTip = null;
        target.tvWendu = null;
        target.llWendu = null;
        target.tvDianliu = null;
        target.llDianliu = null;
        target.tvDianliang = null;
        target.llDianliang = null;
        target.ivWendu = null;
        target.ivDianliu = null;
        target.ivDianliang = null;
        target.ivSpeedWholl = null;
        target.ivSpeedWhollTip = null;
        target.ivSpeedBg = null;
        target.flWholl = null;
        target.flFragmentCode = null;
        target.tvCurrentEn = null;
    }
}
