/*
 * Connects BleRingUserInfoFragment's annotated fields to views in its inflated layout and routes
 * clicks to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. For the seven clickable views it also keeps the view in a field and installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses this: it clears
 * the fragment's view fields, removes those listeners and drops the kept views, and it may run
 * only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class BleRingUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects that and throws.
     */
    private BleRingUserInfoFragment target;

    /**
     * One kept view per clickable view, in binding order. They are held only so unbind can remove
     * their listeners.
     */
    private View view2131297122;
    private View view2131297123;
    private View view2131297746;
    private View view2131297608;
    private View view2131297665;
    private View view2131297618;
    private View view2131297723;

    @UiThread
    public BleRingUserInfoFragment_ViewBinding(final BleRingUserInfoFragment target, View source) {
        this.target = target;

        View view;
        // toolbar and rgSex are bound without click listeners. The radio group's change listener
        // is set by the fragment in initData.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description string names the field and method, and appears in the error raised when
        // the view is missing or of the wrong type.
        view = Utils.findRequiredView(source, R.id.rb_sex_1, "field 'rbSex1' and method 'onViewClicked'");
        target.rbSex1 = Utils.castView(view, R.id.rb_sex_1, "field 'rbSex1'", RadioButton.class);
        view2131297122 = view;
        // Every listener here forwards to the same onViewClicked, which dispatches on the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_sex_2, "field 'rbSex2' and method 'onViewClicked'");
        target.rbSex2 = Utils.castView(view, R.id.rb_sex_2, "field 'rbSex2'", RadioButton.class);
        view2131297123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group itself takes no click listener; only its two buttons do.
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
        target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
        view2131297746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onViewClicked'");
        target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
        view2131297608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
        target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        view2131297665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bmi, "field 'tvBmi' and method 'onViewClicked'");
        target.tvBmi = Utils.castView(view, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
        view2131297618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save view is bound last. Its click triggers the store-and-send path in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", SuperTextView.class);
        view2131297723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BleRingUserInfoFragment target = this.target;
        // Guards against a second call, after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the fragment so it keeps no views after its layout is
        // released.
        target.toolbar = null;
        target.rbSex1 = null;
        target.rbSex2 = null;
        target.rgSex = null;
        target.tvAge = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvBmi = null;
        target.tvSave = null;

        // Removes each listener, which captures target, so the views stop pointing back at the
        // fragment, then drops the view reference.
        view2131297122.setOnClickListener(null);
        view2131297122 = null;
        view2131297123.setOnClickListener(null);
        view2131297123 = null;
        view2131297746.setOnClickListener(null);
        view2131297746 = null;
        view2131297608.setOnClickListener(null);
        view2131297608 = null;
        view2131297665.setOnClickListener(null);
        view2131297665 = null;
        view2131297618.setOnClickListener(null);
        view2131297618 = null;
        view2131297723.setOnClickListener(null);
        view2131297723 = null;
    }
}
