/*
 * Binds ShopAllActivity's toolbar and waiting text view by id and nulls them again on unbind. The
 * one-argument constructor searches the activity's decor view, so the content layout must already
 * be set when it runs.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class ShopAllActivity_ViewBinding implements Unbinder {
  private ShopAllActivity target;

  @UiThread
  public ShopAllActivity_ViewBinding(ShopAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAllActivity_ViewBinding(ShopAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllActivity target = this.target;
    // A second unbind throws here, because target is cleared on the first call before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.waittingText = null;
  }
}
