/*
 * Connects BleChooseContralFragment's fields to the views of its layout and routes clicks on the
 * two option views to onViewClicked. The constructor finds each required view by ID, casts it to
 * the field's type and installs the click listeners. unbind clears the fields, detaches those
 * listeners and drops the held views; a second unbind throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;

public class BleChooseContralFragment_ViewBinding implements Unbinder {
    private BleChooseContralFragment target;

    /**
     * Kept only so unbind can remove the click listeners installed here.
     */
    private View carmeraView;
    private View normalView;

    @UiThread
    public BleChooseContralFragment_ViewBinding(final BleChooseContralFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_carmera, "field 'tvCarmera' and method 'onViewClicked'");
        target.tvCarmera = Utils.castView(view, R.id.tv_carmera, "field 'tvCarmera'", SuperTextView.class);
        carmeraView = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding to
        // onViewClicked, which picks the action by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nomal, "field 'tvNomal' and method 'onViewClicked'");
        target.tvNomal = Utils.castView(view, R.id.tv_nomal, "field 'tvNomal'", SuperTextView.class);
        normalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", IconTextView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleChooseContralFragment target = this.target;
        // A binding that is already cleared cannot be unbound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarmera = null;
        target.tvNomal = null;
        target.text = null;
        target.llSelect = null;
        target.rootView = null;

        // Removing the listeners stops the anonymous listeners, which hold target, from keeping
        // the fragment alive through the views.
        carmeraView.setOnClickListener(null);
        carmeraView = null;
        normalView.setOnClickListener(null);
        normalView = null;
    }
}
