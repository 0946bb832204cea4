/*
 * Puts the toolbar, the SmartRefreshLayout and the ShimmerRecyclerView device list of the camera
 * list page into the fragment's fields, and nulls them on unbind. Each lookup fails if its id is
 * missing or the view has another type.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;

public class BleCameraListFragment_ViewBinding implements Unbinder {
  private BleCameraListFragment target;

  @UiThread
  public BleCameraListFragment_ViewBinding(BleCameraListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", ShimmerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleCameraListFragment target = this.target;
    // unbind may run once per construction; a repeat finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.lvDevices = null;
  }
}
