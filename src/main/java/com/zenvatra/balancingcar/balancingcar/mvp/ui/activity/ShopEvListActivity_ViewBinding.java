/*
 * Binds the FrameLayout field of ShopEvListActivity by view id and clears it again on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class ShopEvListActivity_ViewBinding implements Unbinder {
  private ShopEvListActivity target;

  @UiThread
  public ShopEvListActivity_ViewBinding(ShopEvListActivity target) {
    // Binds against the window's decor view, so the view is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopEvListActivity_ViewBinding(ShopEvListActivity target, View source) {
    this.target = target;

    // Throws if R.id.fragment is missing or is not a FrameLayout.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEvListActivity target = this.target;
    // Unbinding twice fails, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
  }
}
