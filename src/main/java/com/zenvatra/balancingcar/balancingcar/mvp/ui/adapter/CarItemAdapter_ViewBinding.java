/*
 * Binds the views of a car list row into fields of CarItemAdapter and releases them again. The
 * constructor looks up each view by id in the given source view and casts it to the type the field
 * expects. unbind clears the same fields and can run only once per binding object.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CarItemAdapter_ViewBinding implements Unbinder {
  private CarItemAdapter target;

  @UiThread
  public CarItemAdapter_ViewBinding(CarItemAdapter target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails here, and the quoted
    // field name appears in the error, so the row layout must keep all ten ids with these view
    // types.
    target.rivCarImage = Utils.findRequiredViewAsType(source, R.id.riv_car_image, "field 'rivCarImage'", RoundedImageView.class);
    target.tvCarId = Utils.findRequiredViewAsType(source, R.id.tv_car_id, "field 'tvCarId'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCartPlace = Utils.findRequiredViewAsType(source, R.id.tv_cart_place, "field 'tvCartPlace'", TextView.class);
    target.itvIcon = Utils.findRequiredViewAsType(source, R.id.itv_icon, "field 'itvIcon'", IconTextView.class);
    target.scbMarster = Utils.findRequiredViewAsType(source, R.id.scb_marster, "field 'scbMarster'", SmoothCheckBox.class);
    target.llMarst = Utils.findRequiredViewAsType(source, R.id.ll_marst, "field 'llMarst'", LinearLayout.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCarMi = Utils.findRequiredViewAsType(source, R.id.tv_car_mi, "field 'tvCarMi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarItemAdapter target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a second call throws instead of
    // writing to an adapter that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here so the adapter stops holding the row's
    // views; any field added above must also be cleared in this list.
    target.rivCarImage = null;
    target.tvCarId = null;
    target.tvCarName = null;
    target.tvCartPlace = null;
    target.itvIcon = null;
    target.scbMarster = null;
    target.llMarst = null;
    target.llPlace = null;
    target.tvNumber = null;
    target.tvCarMi = null;
  }
}
