/*
 * Connects ShopOrderDetailActivity.HeadViewHolder to its header layout. The constructor looks up
 * nine views by id under the given root and writes them into the holder, and unbind sets them all
 * back to null. Lookups start from the header root, so copy_tv, an id the footer layout also uses,
 * resolves to the header's own button.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class ShopOrderDetailActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity.HeadViewHolder target;

  @UiThread
  public ShopOrderDetailActivity$HeadViewHolder_ViewBinding(ShopOrderDetailActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or its view
    // has another type. The description string only feeds that message.
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", SuperTextView.class);
    target.stateImage = Utils.findRequiredViewAsType(source, R.id.state_image, "field 'stateImage'", ImageView.class);
    target.expressTv = Utils.findRequiredViewAsType(source, R.id.express_tv, "field 'expressTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'copyTv'", SuperTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity.HeadViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateText = null;
    target.stateImage = null;
    target.expressTv = null;
    target.messageTv = null;
    target.totalTv = null;
    target.couponTv = null;
    target.copyTv = null;
    target.tvAddress = null;
    target.tvName = null;
  }
}
