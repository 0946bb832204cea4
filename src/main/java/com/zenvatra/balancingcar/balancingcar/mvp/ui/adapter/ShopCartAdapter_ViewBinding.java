/*
 * Binds the six row views of a ShopCartAdapter from a root view into that adapter's fields, and
 * clears them again on unbind. The constructor looks up each view by id and fails if a view is
 * absent or of another type. unbind may run only once: it nulls the saved target, and any later
 * call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopCartAdapter_ViewBinding implements Unbinder {
  /**
   * Adapter whose fields are filled. unbind sets it to null, which is how a repeated call is
   * detected.
   */
  private ShopCartAdapter target;

  @UiThread
  public ShopCartAdapter_ViewBinding(ShopCartAdapter target, View source) {
    this.target = target;

    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.smoothCheckBox, "field 'smoothCheckBox'", SmoothCheckBox.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smoothCheckBox = null;
    target.image = null;
    target.title = null;
    target.tagTv = null;
    target.priceTv = null;
    target.numberTv = null;
  }
}
