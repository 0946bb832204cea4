/*
 * Connects a WatchScreenLockAddFragment to its inflated layout. The constructor finds each
 * required view by id under the source root, casts it and stores it in the fragment's fields: the
 * toolbar views, the two frames that hold the time wheels, and the confirm button. The back button
 * also gets a debounced listener that calls onViewClicked. unbind nulls every bound field and
 * detaches that listener, and it may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class WatchScreenLockAddFragment_ViewBinding implements Unbinder {
  private WatchScreenLockAddFragment target;

  /**
   * Kept so that unbind can clear the listener even after the fragment's own reference to this
   * view has been set to null.
   */
  private View toolbarBackView;

  @UiThread
  public WatchScreenLockAddFragment_ViewBinding(final WatchScreenLockAddFragment target,
      View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the toolbarBack field and the click forwarding below.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    // These frames must be bound before the fragment's initView runs, because initPickers draws
    // the wheels into them.
    target.flWheel1 = Utils.findRequiredViewAsType(source, R.id.fl_wheel1, "field 'flWheel1'", FrameLayout.class);
    target.flWheel2 = Utils.findRequiredViewAsType(source, R.id.fl_wheel2, "field 'flWheel2'", FrameLayout.class);
    target.stTrue = Utils.findRequiredViewAsType(source, R.id.st_true, "field 'stTrue'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchScreenLockAddFragment target = this.target;
    // Nulling target first means a second unbind throws instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.toolbarRight = null;
    target.flWheel1 = null;
    target.flWheel2 = null;
    target.stTrue = null;

    // The listener is detached through the saved view because target.toolbarBack is already null
    // at this point.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
