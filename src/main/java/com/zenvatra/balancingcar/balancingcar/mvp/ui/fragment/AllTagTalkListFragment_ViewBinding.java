/*
 * Sets the fragment's toolbar field from the view with id toolbar and nulls it on unbind; unbind
 * is valid once per construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Binds the toolbar of a tag's talk list.
 */
public class AllTagTalkListFragment_ViewBinding implements Unbinder {
  private AllTagTalkListFragment target;

  @UiThread
  public AllTagTalkListFragment_ViewBinding(AllTagTalkListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTagTalkListFragment target = this.target;
    // Reaching here with target null means unbind already ran, and that throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
