/*
 * Connects the nine view fields of ShopParamsBottomDialog to the views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind in bindView creates this object with the dialog
 * and its root view and returns it as the dialog's unbinder. The dialog's views can be used only
 * between these two calls.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.jmf.addsubutils.AddSubUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopParamsBottomDialog_ViewBinding implements Unbinder {
  private ShopParamsBottomDialog target;

  @UiThread
  public ShopParamsBottomDialog_ViewBinding(ShopParamsBottomDialog target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type in the source view. The string names the
    // field in the error raised when it is missing.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundedImageView.class);
    target.newpriceTv = Utils.findRequiredViewAsType(source, R.id.newprice_tv, "field 'newpriceTv'", TextView.class);
    target.hasselectTv = Utils.findRequiredViewAsType(source, R.id.hasselect_tv, "field 'hasselectTv'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flexboxLin = Utils.findRequiredViewAsType(source, R.id.flexbox_lin, "field 'flexboxLin'", LinearLayout.class);
    target.numberButton = Utils.findRequiredViewAsType(source, R.id.number_button, "field 'numberButton'", AddSubUtils.class);
    target.trueToBuy = Utils.findRequiredViewAsType(source, R.id.true_to_buy, "field 'trueToBuy'", TextView.class);
    target.addShopCart = Utils.findRequiredViewAsType(source, R.id.add_shop_cart, "field 'addShopCart'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopParamsBottomDialog target = this.target;
    // A second unbind throws. This is why the dialog nulls its unbinder after an early unbind.
    // Clearing target first makes any later call fail before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.newpriceTv = null;
    target.hasselectTv = null;
    target.ivClose = null;
    target.flexboxLin = null;
    target.numberButton = null;
    target.trueToBuy = null;
    target.addShopCart = null;
    target.refreshLayout = null;
  }
}
