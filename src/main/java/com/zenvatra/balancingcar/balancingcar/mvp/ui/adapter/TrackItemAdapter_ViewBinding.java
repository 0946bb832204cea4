/*
 * Looks up an image, a SpanTextView and two TextViews in a row view and stores them on a
 * TrackItemAdapter; unbind nulls them again.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;

/**
 * Binds one ride row; the adapter binds it again for each row it shows.
 */
public class TrackItemAdapter_ViewBinding implements Unbinder {
  private TrackItemAdapter target;

  @UiThread
  public TrackItemAdapter_ViewBinding(TrackItemAdapter target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or of
    // another class, so the row layout must contain all four.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // A plain TextView at tv_ble_info fails the type check; it must be a SpanTextView or a
    // subclass.
    target.tvBleInfo = Utils.findRequiredViewAsType(source, R.id.tv_ble_info, "field 'tvBleInfo'", SpanTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackItemAdapter target = this.target;
    // target acts as the bound flag; once unbind has cleared it, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvBleInfo = null;
    target.tvMore = null;
    target.tvTime = null;
  }
}
