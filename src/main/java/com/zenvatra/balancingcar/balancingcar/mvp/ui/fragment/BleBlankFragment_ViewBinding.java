/*
 * Butter Knife binding that finds the required waiting text view by id and writes it into
 * BleBlankFragment, and clears it again on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class BleBlankFragment_ViewBinding implements Unbinder {
    private BleBlankFragment target;

    @UiThread
    public BleBlankFragment_ViewBinding(BleBlankFragment target, View source) {
        this.target = target;

        target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleBlankFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.waittingText = null;
    }
}
