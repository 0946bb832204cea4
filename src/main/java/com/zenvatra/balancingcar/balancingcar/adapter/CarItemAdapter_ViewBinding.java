/*
 * Holds the view lookups that ButterKnife.bind(this, view) uses for CarItemAdapter: the
 * constructor finds the four required views by id and stores them in the adapter's fields, and
 * unbind clears them again. Each lookup fails if the view is missing or has the wrong type.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.RippleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class CarItemAdapter_ViewBinding implements Unbinder {
  private CarItemAdapter target;

  @UiThread
  public CarItemAdapter_ViewBinding(CarItemAdapter target, View source) {
    this.target = target;

    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", RoundedImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.cartPlaceTv = Utils.findRequiredViewAsType(source, R.id.cart_place_tv, "field 'cartPlaceTv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RippleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarItemAdapter target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImage = null;
    target.carNameTv = null;
    target.cartPlaceTv = null;
    target.rootView = null;
  }
}
