/*
 * Fills the fragment's annotated view fields with views found by id in the inflated layout, and
 * clears them again on unbind. The constructor looks up each id in source with
 * findRequiredViewAsType, which throws when a view is missing or has a different type. unbind
 * nulls the same ten fields and releases the target, so any later unbind on this binding fails.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.jmf.addsubutils.AddSubUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopParamsBottomFragment_ViewBinding implements Unbinder {
  private ShopParamsBottomFragment target;

  /**
   * Runs on the UI thread after the layout has been inflated. The description string passed with
   * each lookup names the field when its view cannot be bound.
   */
  @UiThread
  public ShopParamsBottomFragment_ViewBinding(ShopParamsBottomFragment target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundedImageView.class);
    target.newpriceTv = Utils.findRequiredViewAsType(source, R.id.newprice_tv, "field 'newpriceTv'", TextView.class);
    target.hasselectTv = Utils.findRequiredViewAsType(source, R.id.hasselect_tv, "field 'hasselectTv'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flexboxLin = Utils.findRequiredViewAsType(source, R.id.flexbox_lin, "field 'flexboxLin'", LinearLayout.class);
    target.numberButton = Utils.findRequiredViewAsType(source, R.id.number_button, "field 'numberButton'", AddSubUtils.class);
    target.trueToBuy = Utils.findRequiredViewAsType(source, R.id.true_to_buy, "field 'trueToBuy'", TextView.class);
    target.addShopCart = Utils.findRequiredViewAsType(source, R.id.add_shop_cart, "field 'addShopCart'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressBar.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopParamsBottomFragment target = this.target;
    // A null target means the bindings were already released, so a second unbind throws an
    // IllegalStateException instead of being silently ignored.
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
    target.progressView = null;
    target.flRoot = null;
  }
}
