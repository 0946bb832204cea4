/*
 * Binds the fragment's recyclerView and toolbar fields to their views by id. unbind later clears
 * both fields. Calling unbind a second time throws instead of passing silently.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;

public class TalkCommentDetailFragment_ViewBinding implements Unbinder {
  private TalkCommentDetailFragment target;

  @UiThread
  public TalkCommentDetailFragment_ViewBinding(TalkCommentDetailFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not of the expected type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkCommentDetailFragment target = this.target;
    // Clearing target first makes every later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
