/*
 * Binds and releases CusMapFragment's map view. The constructor finds R.id.bmapView in the source
 * view and assigns it to bmapView, requiring it to be present as a MapView. unbind clears the
 * target and the field, and throws IllegalStateException if called again.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zenvatra.balancingcar.balancingcar.R;

public class CusMapFragment_ViewBinding implements Unbinder {
    private CusMapFragment target;

    @UiThread
    public CusMapFragment_ViewBinding(CusMapFragment target, View source) {
        this.target = target;

        target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CusMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind call fails the null check
        // above.
        this.target = null;

        target.bmapView = null;
    }
}
