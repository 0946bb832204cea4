/*
 * Fills the ten header-view fields of the order-detail holder from a header view and empties them
 * again on unbind. The constructor finds each required id in the source view, casts it to the
 * field's type and stores it in the holder. unbind clears the same fields. One instance serves one
 * holder: after unbind its target reference is null, so a second unbind throws.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopOrderDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null so that a repeat unbind can be detected.
   */
  private ShopOrderDetailActivity.ViewHolder target;

  @UiThread
  public ShopOrderDetailActivity$ViewHolder_ViewBinding(ShopOrderDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the header layout or
    // the view has the wrong type. The header layout must therefore contain all ten ids.
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", SuperTextView.class);
    target.stateImage = Utils.findRequiredViewAsType(source, R.id.state_image, "field 'stateImage'", ImageView.class);
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiverTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", IconTextView.class);
    target.expressTv = Utils.findRequiredViewAsType(source, R.id.express_tv, "field 'expressTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity.ViewHolder target = this.target;
    // A second unbind arrives here with a null target and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateText = null;
    target.stateImage = null;
    target.receiverTv = null;
    target.addrTv = null;
    target.numberTv = null;
    target.tagIcon = null;
    target.expressTv = null;
    target.messageTv = null;
    target.totalTv = null;
    target.couponTv = null;
  }
}
