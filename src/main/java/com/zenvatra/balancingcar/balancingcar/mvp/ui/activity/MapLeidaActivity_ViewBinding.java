/*
 * Puts the FrameLayout with id fragment from MapLeidaActivity's layout into its fragment field. It
 * searches the decor view unless a source view is given, and sets the field back to null when
 * unbound.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class MapLeidaActivity_ViewBinding implements Unbinder {
  private MapLeidaActivity target;

  @UiThread
  public MapLeidaActivity_ViewBinding(MapLeidaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapLeidaActivity_ViewBinding(MapLeidaActivity target, View source) {
    this.target = target;

    // The lookup is required: a layout missing this id fails here rather than leaving the field
    // null.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLeidaActivity target = this.target;
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
  }
}
