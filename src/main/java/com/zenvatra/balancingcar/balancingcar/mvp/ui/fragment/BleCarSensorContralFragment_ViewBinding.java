/*
 * Binds the sensor-control fragment's views with Butter Knife. The constructor resolves the
 * toolbar, the direction graphic, the status and start/stop buttons and the speed slider by id and
 * writes each into the fragment field of the matching type. unbind sets every one of those fields
 * back to null and clears the target, so the binding can be released only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorBigSurfaceView;
import com.xw.repo.BubbleSeekBar;

public class BleCarSensorContralFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null marks the bindings as cleared and makes a second
     * unbind throw.
     */
    private BleCarSensorContralFragment target;

    @UiThread
    public BleCarSensorContralFragment_ViewBinding(BleCarSensorContralFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or the view is of another type,
        // so all nine views must exist in fragment_sensor_contral.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.cbvTt = Utils.findRequiredViewAsType(source, R.id.cbv_tt, "", ColorBigSurfaceView.class);
        target.stvState = Utils.findRequiredViewAsType(source, R.id.stv_state, "field 'stvState'", SuperTextView.class);
        target.stvStart = Utils.findRequiredViewAsType(source, R.id.stv_start, "field 'stvStart'", SuperTextView.class);
        target.stvStop = Utils.findRequiredViewAsType(source, R.id.stv_stop, "field 'stvStop'", SuperTextView.class);
        target.bsbDongli = Utils.findRequiredViewAsType(source, R.id.bsb_dongli, "field 'bsbDongli'", BubbleSeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleCarSensorContralFragment target = this.target;
        // Guards against a double unbind, which would otherwise null an already released
        // fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views after the fragment's view is destroyed; any later
        // use of them in the fragment would see null.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.cbvTt = null;
        target.stvState = null;
        target.stvStart = null;
        target.stvStop = null;
        target.bsbDongli = null;
    }
}
