/*
 * ButterKnife binding for CarListShowActivity: the constructor finds the toolbar, the summary
 * button, the grid, the refresh layout and its header in the given view tree, by default the
 * window's decor view, and assigns them to the activity's package-private fields. unbind clears
 * every field and may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CarListShowActivity_ViewBinding implements Unbinder {
  private CarListShowActivity target;

  @UiThread
  public CarListShowActivity_ViewBinding(CarListShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListShowActivity_ViewBinding(CarListShowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stMyCar = Utils.findRequiredViewAsType(source, R.id.st_mycar, "field 'stMyCar'", SuperTextView.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", ShimmerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The header is bound here so that initViews can install it with setRefreshHeader.
    target.refreshHead = Utils.findRequiredViewAsType(source, R.id.refresh_head, "field 'refreshHead'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListShowActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that still runs, such as the button animation's onStart, sees null view
    // fields.
    target.toolbar = null;
    target.stMyCar = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.refreshHead = null;
  }
}
