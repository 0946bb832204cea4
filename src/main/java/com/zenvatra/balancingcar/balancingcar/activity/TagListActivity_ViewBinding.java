/*
 * Assigns TagListActivity's five bound view fields from the root view and clears them in unbind;
 * no click listeners are set here. Each lookup is required, so the layout must contain all five
 * ids, and a second unbind throws IllegalStateException.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class TagListActivity_ViewBinding implements Unbinder {
    private TagListActivity target;


    @UiThread
    public TagListActivity_ViewBinding(TagListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", XEditText.class);
        target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.placeLin = Utils.findRequiredViewAsType(source, R.id.place_lin, "field 'placeLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagListActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code still running on it must not
        // touch them.
        target.toolbar = null;
        target.searchEdt = null;
        target.lvRecycler = null;
        target.refreshLayout = null;
        target.placeLin = null;

    }
}
