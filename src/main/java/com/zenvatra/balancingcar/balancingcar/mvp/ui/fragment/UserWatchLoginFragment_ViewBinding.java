/*
 * Binds the views of UserWatchLoginFragment's layout to its fields, wires the login and cancel
 * buttons to its onViewClicked method, and undoes both in unbind. The constructor runs on the UI
 * thread after the layout is inflated. Every lookup is required, so a missing id or a view of
 * another type fails here. unbind may be called only once; a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserWatchLoginFragment_ViewBinding implements Unbinder {
  private UserWatchLoginFragment target;

  /**
   * Kept only so unbind can detach the click listeners, because the fragment fields are nulled
   * first.
   */
  private View loginClickView;
  private View cancelClickView;

  @UiThread
  public UserWatchLoginFragment_ViewBinding(final UserWatchLoginFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.st_login, "field 'stLogin' and method 'onViewClicked'");
    target.stLogin = Utils.castView(view, R.id.st_login, "field 'stLogin'", SuperTextView.class);
    loginClickView = view;
    // Both buttons use a debounced listener that forwards the tapped view to the same
    // onViewClicked, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_cancel, "field 'stCancel' and method 'onViewClicked'");
    target.stCancel = Utils.castView(view, R.id.st_cancel, "field 'stCancel'", SuperTextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWatchLoginFragment target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.flHead = null;
    target.stLogin = null;
    target.stCancel = null;
    target.civHead = null;
    target.tvName = null;

    // Removing the listeners stops each view from holding the anonymous listener, which captures
    // the fragment.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
