/*
 * Connects a ShopAddressAdapter to the nine views of one row and later detaches them. The
 * constructor looks up each view by id under the given source view and stores it in the matching
 * adapter field. unbind then clears those fields and the stored adapter reference. One instance
 * serves one source view, and unbind may run only once per instance.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopAddressAdapter_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ShopAddressAdapter target;

  @UiThread
  public ShopAddressAdapter_ViewBinding(ShopAddressAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class, and the quoted field name appears in that error message.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.receiverLin = Utils.findRequiredViewAsType(source, R.id.receiver_lin, "field 'receiverLin'", RelativeLayout.class);
    target.checkIsdefult = Utils.findRequiredViewAsType(source, R.id.check_isdefult, "field 'checkIsdefult'", IconTextView.class);
    target.deleteAddrs = Utils.findRequiredViewAsType(source, R.id.delete_addrs, "field 'deleteAddrs'", IconTextView.class);
    target.editAddressLin = Utils.findRequiredViewAsType(source, R.id.edit_address_lin, "field 'editAddressLin'", RelativeLayout.class);
    target.addrIcon = Utils.findRequiredViewAsType(source, R.id.addr_icon, "field 'addrIcon'", IconTextView.class);
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiverTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressAdapter target = this.target;
    // A second unbind on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTv = null;
    target.receiverLin = null;
    target.checkIsdefult = null;
    target.deleteAddrs = null;
    target.editAddressLin = null;
    target.addrIcon = null;
    target.receiverTv = null;
    target.addrTv = null;
    target.tagIcon = null;
  }
}
