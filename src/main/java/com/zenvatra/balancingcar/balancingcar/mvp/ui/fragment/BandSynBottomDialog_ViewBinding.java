/*
 * Butter Knife binding for BandSynBottomDialog. The constructor finds each required view by id in
 * the inflated layout and writes it into the dialog's package-private fields; a missing view or
 * one of the wrong type makes the lookup fail. unbind clears the same fields, which is why the
 * dialog's animation callbacks test tvTag for null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LoginButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.NumberAnimTextView;
import com.ryan.rv_gallery.GalleryRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BandSynBottomDialog_ViewBinding implements Unbinder {
    private BandSynBottomDialog target;

    @UiThread
    public BandSynBottomDialog_ViewBinding(BandSynBottomDialog target, View source) {
        // Kept so that unbind knows which dialog to clear; null marks the bindings as already
        // cleared.
        this.target = target;

        // The description string names the field in the error raised when the view cannot be
        // found.
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_syn, "field 'recyclerView'", GalleryRecyclerView.class);
        target.tvFf = Utils.findRequiredViewAsType(source, R.id.tv_ff, "field 'tvFf'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", NumberAnimTextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", NumberAnimTextView.class);
        target.lbToSyn = Utils.findRequiredViewAsType(source, R.id.lb_to_syn, "field 'lbToSyn'", LoginButton.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.stBgColor = Utils.findRequiredViewAsType(source, R.id.st_bg_color, "field 'stBgColor'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandSynBottomDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call reaches the exception above.
        this.target = null;

        target.constraintLayout = null;
        target.recyclerView = null;
        target.tvFf = null;
        target.tvTag = null;
        target.tvNumber = null;
        target.tvTag1 = null;
        target.tvNumber1 = null;
        target.lbToSyn = null;
        target.refreshLayout = null;
        target.stBgColor = null;
    }
}
