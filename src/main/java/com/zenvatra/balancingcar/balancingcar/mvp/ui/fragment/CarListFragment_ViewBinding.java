/*
 * Connects four views of the car list layout to the list fragment's fields and releases them
 * again. The constructor looks up each id under the root view and fails if one is absent or has
 * another type. unbind clears the fields and the saved fragment, so a second unbind throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CarListFragment_ViewBinding implements Unbinder {
  private CarListFragment target;

  @UiThread
  public CarListFragment_ViewBinding(CarListFragment target, View source) {
    this.target = target;

    target.stMyCar = Utils.findRequiredViewAsType(source, R.id.st_mycar, "field 'stMyCar'", SuperTextView.class);
    // The recycler is cast to the custom shimmer type, so the layout must declare that class for
    // this id.
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", ShimmerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHead = Utils.findRequiredViewAsType(source, R.id.refresh_head, "field 'refreshHead'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stMyCar = null;
    target.lvRecycler = null;
    target.refreshLayout = null;
    target.refreshHead = null;
  }
}
