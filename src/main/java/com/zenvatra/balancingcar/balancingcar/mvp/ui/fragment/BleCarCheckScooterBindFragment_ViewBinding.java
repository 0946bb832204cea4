/*
 * Binds the five views of the scooter-bind layout to BleCarCheckScooterBindFragment's fields and
 * clears them on unbind. The fragment's animation callbacks check these fields for null, so
 * clearing them lets late callbacks skip work.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;

public class BleCarCheckScooterBindFragment_ViewBinding implements Unbinder {
    private BleCarCheckScooterBindFragment fragment;

    @UiThread
    public BleCarCheckScooterBindFragment_ViewBinding(BleCarCheckScooterBindFragment fragment, View source) {
        this.fragment = fragment;

        // Throws if the id is missing from the layout or the view is of another type.
        fragment.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", IconTextView.class);
        fragment.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", SuperTextView.class);
        fragment.stInputCode = Utils.findRequiredViewAsType(source, R.id.st_input_code, "field 'stInputCode'", SuperTextView.class);
        fragment.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        fragment.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleCarCheckScooterBindFragment fragment = this.fragment;
        // A second unbind on the same binding throws instead of doing nothing.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.text = null;
        fragment.stScanCode = null;
        fragment.stInputCode = null;
        fragment.llSelect = null;
        fragment.rootView = null;
    }
}
