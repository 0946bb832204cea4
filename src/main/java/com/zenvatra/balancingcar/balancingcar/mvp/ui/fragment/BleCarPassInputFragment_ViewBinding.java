/*
 * Binds the password fragment's views with Butter Knife. The constructor finds each required view
 * in the source by id and assigns it, cast, to the fragment field. unbind sets those fields back
 * to null and drops the target; the fragment's null checks on cvCountdownView depend on this.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.Keyboard;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.PayEditText;

public class BleCarPassInputFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null means the bindings are already cleared.
     */
    private BleCarPassInputFragment target;

    @UiThread
    public BleCarPassInputFragment_ViewBinding(BleCarPassInputFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is missing or the view has the wrong
        // type, so the layout must contain every one of these ids.
        target.payEditText = Utils.findRequiredViewAsType(source, R.id.pet_pass, "field 'payEditText'", PayEditText.class);
        target.keyboard = Utils.findRequiredViewAsType(source, R.id.kb_input, "field 'keyboard'", Keyboard.class);
        target.tvHex = Utils.findRequiredViewAsType(source, R.id.tv_hex, "field 'tvHex'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "", TextView.class);
        target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleCarPassInputFragment target = this.target;
        // A second unbind fails here instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payEditText = null;
        target.keyboard = null;
        target.tvHex = null;
        target.tvTip = null;
        // After this, the fragment's countdown and dialog callbacks see null and return early.
        target.cvCountdownView = null;
        target.flLoading = null;
    }
}
