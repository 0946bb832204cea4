/*
 * Binding class that ButterKnife.bind(adapter, itemView) creates for BleTextItemAdapter: the
 * constructor finds six required views in the row and assigns them to the adapter's fields, and
 * unbind clears all six. Because the adapter's fields are shared across rows, each new bind
 * overwrites the previous row's views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class BleTextItemAdapter_ViewBinding implements Unbinder {
  private BleTextItemAdapter target;

  @UiThread
  public BleTextItemAdapter_ViewBinding(BleTextItemAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class, so a layout change must keep these ids and types.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", RoundedImageView.class);
    target.tvBleName = Utils.findRequiredViewAsType(source, R.id.tv_ble_name, "field 'tvBleName'", SpanTextView.class);
    target.tvBleInfo = Utils.findRequiredViewAsType(source, R.id.tv_ble_info, "field 'tvBleInfo'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.ivConnect = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'ivConnect'", ImageView.class);
    target.ivCannel = Utils.findRequiredViewAsType(source, R.id.iv_cannel, "field 'ivCannel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleTextItemAdapter target = this.target;
    // target is cleared on the first unbind, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.tvBleName = null;
    target.tvBleInfo = null;
    target.ivSign = null;
    target.ivConnect = null;
    target.ivCannel = null;
  }
}
