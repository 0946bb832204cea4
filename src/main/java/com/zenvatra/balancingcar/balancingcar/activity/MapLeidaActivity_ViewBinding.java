/*
 * Connects MapLeidaActivity's toolbar field to the view with id toolbar and sets it to null on
 * unbind. A missing or mistyped view makes binding throw, and a second unbind throws
 * IllegalStateException.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class MapLeidaActivity_ViewBinding implements Unbinder {
  private MapLeidaActivity target;

  @UiThread
  public MapLeidaActivity_ViewBinding(MapLeidaActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLeidaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
