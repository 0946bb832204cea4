/*
 * Binds four views from a layout into PaFragment's fields and clears them again. The constructor
 * looks each one up by id in the given root, casts it to the field's type and fails if any is
 * missing. unbind nulls those fields so the fragment no longer holds its views.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SteeringWheelView;

public class PaFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the bindings as cleared.
     */
    private PaFragment target;

    @UiThread
    public PaFragment_ViewBinding(PaFragment target, View source) {
        this.target = target;

        target.colorVewProgress = Utils.findRequiredViewAsType(source, R.id.color_new_progress, "field 'colorVewProgress'", ColorNewProgressBar.class);
        target.steeringWheelView = Utils.findRequiredViewAsType(source, R.id.steeringWheelView, "field 'steeringWheelView'", SteeringWheelView.class);
        target.starControl = Utils.findRequiredViewAsType(source, R.id.star_control, "field 'starControl'", StateButton.class);
        target.stopControl = Utils.findRequiredViewAsType(source, R.id.stop_control, "field 'stopControl'", StateButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaFragment target = this.target;
        // A second unbind call fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.colorVewProgress = null;
        target.steeringWheelView = null;
        target.starControl = null;
        target.stopControl = null;
    }
}
