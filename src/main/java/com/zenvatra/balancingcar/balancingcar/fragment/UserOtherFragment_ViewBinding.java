/*
 * Connects UserOtherFragment's two view fields to an inflated layout and clears them again. The
 * constructor assigns the R.id.scroll view as an ObservableRecyclerView to scrollListView and the
 * R.id.refreshLayout view to refreshLayout, failing if either view is missing or of the wrong
 * type. unbind nulls both fields and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserOtherFragment_ViewBinding implements Unbinder {
    private UserOtherFragment target;

    @UiThread
    public UserOtherFragment_ViewBinding(UserOtherFragment target, View source) {
        this.target = target;

        target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollListView'", ObservableRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserOtherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollListView = null;
        target.refreshLayout = null;
    }
}
