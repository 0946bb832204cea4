/*
 * Connects DeviceDetailAdapter's annotated fields to views in a page layout: the constructor looks
 * each view up by id and assigns it to the adapter, and unbind nulls them all. Since one adapter
 * instance is rebound for every page, each binding overwrites the fields the previous one set.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class DeviceDetailAdapter_ViewBinding implements Unbinder {
  private DeviceDetailAdapter target;

  @UiThread
  public DeviceDetailAdapter_ViewBinding(DeviceDetailAdapter target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view with the stated type; otherwise it
    // throws, and the message names the field, e.g. "field 'tvCarName'".
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", IconTextView.class);
    target.tvCarDesc = Utils.findRequiredViewAsType(source, R.id.tv_car_desc, "field 'tvCarDesc'", TextView.class);
    target.tvCarSee = Utils.findRequiredViewAsType(source, R.id.tv_car_see, "field 'tvCarSee'", TextView.class);
    target.tvCarUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_user_number, "field 'tvCarUserNumber'", TextView.class);
    target.tvCarUserDistance = Utils.findRequiredViewAsType(source, R.id.tv_car_user_distance, "field 'tvCarUserDistance'", TextView.class);
    target.tvCarShop = Utils.findRequiredViewAsType(source, R.id.tv_car_shop, "field 'tvCarShop'", IconTextView.class);
    target.rivCarImage = Utils.findRequiredViewAsType(source, R.id.riv_car_image, "field 'rivCarImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is one-shot: the target reference is cleared before the fields, so a second call
    // finds null and throws IllegalStateException.
    DeviceDetailAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the adapter's references to the page's views. Any later use of
    // these fields before rebinding will see null.
    target.tvCarName = null;
    target.tvCarNumber = null;
    target.tvCarDesc = null;
    target.tvCarSee = null;
    target.tvCarUserNumber = null;
    target.tvCarUserDistance = null;
    target.tvCarShop = null;
    target.rivCarImage = null;
  }
}
