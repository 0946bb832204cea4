/*
 * Finds the tip fragment's image and close button, wires close clicks to onViewClicked, and on
 * unbind clears the fields and removes the click listener.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ToucheStateImageView;

public class BleSmartTipFragment_ViewBinding implements Unbinder {
  private BleSmartTipFragment target;

  /**
   * Kept so unbind can remove the listener from the same view that got it.
   */
  private View viewIvClose;

  @UiThread
  public BleSmartTipFragment_ViewBinding(final BleSmartTipFragment target, View source) {
    this.target = target;

    View view;
    target.tsivSmartTip = Utils.findRequiredViewAsType(source, R.id.tsiv_smart_tip, "field 'tsivSmartTip'", ToucheStateImageView.class);
    // Looked up as a plain View so the same instance can both be cast into ivClose and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start a
    // second fade-out and pop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BleSmartTipFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsivSmartTip = null;
    target.ivClose = null;

    // Removing the listener stops clicks from reaching the fragment after the bindings are
    // cleared.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
