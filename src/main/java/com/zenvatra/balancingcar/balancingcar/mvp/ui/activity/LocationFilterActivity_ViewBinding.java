/*
 * Fills the activity's map and toolbar fields by looking each view up by id, either under the
 * window's decor view or under a given root view. unbind() sets both fields back to null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zenvatra.balancingcar.balancingcar.R;

public class LocationFilterActivity_ViewBinding implements Unbinder {
  private LocationFilterActivity target;

  @UiThread
  public LocationFilterActivity_ViewBinding(LocationFilterActivity target) {
    // Uses the whole window as the search root, so both ids must be present in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationFilterActivity_ViewBinding(LocationFilterActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has a different
    // type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFilterActivity target = this.target;
    // A second unbind() call throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.toolbar = null;
  }
}
