/*
 * Binds the eight views that BleCarCodeFragment declares with @BindView, matching each layout id
 * to its field and checking the view class, and nulls them again on unbind. A missing id or a
 * wrong class makes the lookup throw IllegalStateException. A second unbind throws because target
 * is already null. No click listeners are set, so unbind has nothing else to detach.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class BleCarCodeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind. That null marks the binding as spent.
     */
    private BleCarCodeFragment target;

    @UiThread
    public BleCarCodeFragment_ViewBinding(BleCarCodeFragment target, View source) {
        this.target = target;

        target.colorNewProgress = Utils.findRequiredViewAsType(source, R.id.color_new_progress, "field 'colorNewProgress'", ColorNewProgressBar.class);
        target.flSmart = Utils.findRequiredViewAsType(source, R.id.fl_smart, "field 'flSmart'", FrameLayout.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.stLight = Utils.findRequiredViewAsType(source, R.id.st_light, "field 'stLight'", SuperIconTextView.class);
        target.stContral = Utils.findRequiredViewAsType(source, R.id.st_contral, "field 'stContral'", SuperIconTextView.class);
        target.stYuyin = Utils.findRequiredViewAsType(source, R.id.st_yuyin, "field 'stYuyin'", SuperIconTextView.class);
        target.stLock = Utils.findRequiredViewAsType(source, R.id.st_lock, "field 'stLock'", SuperIconTextView.class);
        target.rlSubItem = Utils.findRequiredViewAsType(source, R.id.rl_sub_item, "field 'rlSubItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared first, and the fields are then nulled through the local copy.
        BleCarCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.colorNewProgress = null;
        target.flSmart = null;
        target.tvCurrent = null;
        target.stLight = null;
        target.stContral = null;
        target.stYuyin = null;
        target.stLock = null;
        target.rlSubItem = null;
    }
}
