/*
 * Binds and releases SearchActivity's single FrameLayout field, looking it up under the window's
 * decor view unless another root is passed.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if no FrameLayout with id fragment exists under source.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the field makes a second unbind call throw.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
  }
}
