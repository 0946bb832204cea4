/*
 * Binds WebviewActivity's toolbar field from a root view and clears it in unbind. The one-argument
 * form searches the window's decor view, so the layout must already be set.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  @UiThread
  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Uses the window's decor view as the search root for the toolbar id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewActivity target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
