/*
 * Fills BleRingDataView's view fields from a source view and clears them again on unbind. Each
 * lookup is required, so the layout must contain every id with a matching type. A binder can be
 * unbound only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class BleRingDataView_ViewBinding implements Unbinder {
  private BleRingDataView target;

  @UiThread
  public BleRingDataView_ViewBinding(BleRingDataView target) {
    // The view itself serves as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public BleRingDataView_ViewBinding(BleRingDataView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.ivConnedBg = Utils.findRequiredViewAsType(source, R.id.iv_conned_bg, "field 'ivConnedBg'", ImageView.class);
    target.labelLin = Utils.findRequiredViewAsType(source, R.id.label_lin, "field 'labelLin'", LinearLayout.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heartRate, "field 'tvHeartRate'", NumberAnimTextView.class);
    target.tvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_bloodOxygen, "field 'tvBloodOxygen'", NumberAnimTextView.class);
    target.tvDiastolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_diastolicPressure, "field 'tvDiastolicPressure'", NumberAnimTextView.class);
    target.tvSystolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_systolicPressure, "field 'tvSystolicPressure'", NumberAnimTextView.class);
    target.label2Lin = Utils.findRequiredViewAsType(source, R.id.label2_lin, "field 'label2Lin'", LinearLayout.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", SuperTextView.class);
    target.tvNumStep = Utils.findRequiredViewAsType(source, R.id.tv_num_step, "field 'tvNumStep'", NumberAnimTextView.class);
    target.tvNumDistance = Utils.findRequiredViewAsType(source, R.id.tv_num_distance, "field 'tvNumDistance'", NumberAnimTextView.class);
    target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tvCalorie'", NumberAnimTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleRingDataView target = this.target;
    // A second unbind throws here. BleRingDataView.release guards against this by setting its
    // unbinder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.ivConnedBg = null;
    target.labelLin = null;
    target.tvHeartRate = null;
    target.tvBloodOxygen = null;
    target.tvDiastolicPressure = null;
    target.tvSystolicPressure = null;
    target.label2Lin = null;
    target.tvCharge = null;
    target.tvNumStep = null;
    target.tvNumDistance = null;
    target.tvCalorie = null;
  }
}
