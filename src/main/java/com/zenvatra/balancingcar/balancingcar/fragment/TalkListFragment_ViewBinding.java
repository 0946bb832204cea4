/*
 * Connects TalkListFragment's two view fields to an inflated layout and clears them again. The
 * constructor assigns the R.id.lvDevices and R.id.refreshLayout views, and findRequiredViewAsType
 * fails if either view is missing or of the wrong type. unbind nulls both fields and the target,
 * so a second unbind throws IllegalStateException, and the fragment's null checks in its request
 * callbacks rely on those nulls.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalkListFragment_ViewBinding implements Unbinder {
    private TalkListFragment target;

    @UiThread
    public TalkListFragment_ViewBinding(TalkListFragment target, View source) {
        this.target = target;

        target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", FixedRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TalkListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvDevices = null;
        target.refreshLayout = null;
    }
}
