/*
 * Fills the container fragment's waittingText field from its layout on construction and clears it
 * in unbind(), which throws IllegalStateException if called a second time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class BleCarSettingRoot1Fragment_ViewBinding implements Unbinder {
    private BleCarSettingRoot1Fragment target;

    @UiThread
    public BleCarSettingRoot1Fragment_ViewBinding(BleCarSettingRoot1Fragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no waitting_text view or that view is not
        // a TextView.
        target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleCarSettingRoot1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.waittingText = null;
    }
}
