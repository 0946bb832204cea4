/*
 * Stores an avatar RoundedImageView and three TextViews from a row view on a WatchAdapter, and
 * nulls them on unbind; there is no constructor without a source view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Assigns the fields of the watch row from the row view; a missing or mistyped id throws.
 */
public class WatchAdapter_ViewBinding implements Unbinder {
  private WatchAdapter target;

  @UiThread
  public WatchAdapter_ViewBinding(WatchAdapter target, View source) {
    this.target = target;

    // The view at iv_head must be a RoundedImageView or a subclass; a plain ImageView there fails
    // the lookup.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchAdapter target = this.target;
    // Rejects a repeat call, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields become null, so the adapter must be bound again before touching them.
    target.ivHead = null;
    target.tvPosition = null;
    target.tvNum = null;
    target.tvPhone = null;
  }
}
