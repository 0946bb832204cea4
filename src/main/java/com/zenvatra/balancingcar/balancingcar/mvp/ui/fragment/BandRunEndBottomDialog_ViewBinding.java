/*
 * Connects a BandRunEndBottomDialog's eight view fields to views in its inflated layout and clears
 * them again. The constructor fills the fields from source, and unbind nulls them and drops the
 * target; the dialog creates the binding in bindView and calls unbind from onDestroyView.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BandRunEndBottomDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null to mark the binding as spent.
   */
  private BandRunEndBottomDialog target;

  @UiThread
  public BandRunEndBottomDialog_ViewBinding(BandRunEndBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // dialog's bindView fails here when the layout lacks one of these ids.
    target.tvCountDistance = Utils.findRequiredViewAsType(source, R.id.tv_count_distance, "field 'tvCountDistance'", TextView.class);
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", AppCompatTextView.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'tvAvgTime'", AppCompatTextView.class);
    target.tvCountCal = Utils.findRequiredViewAsType(source, R.id.tv_count_cal, "field 'tvCountCal'", AppCompatTextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivVisiCicle = Utils.findRequiredViewAsType(source, R.id.iv_visiCicle, "field 'ivVisiCicle'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RoundedImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandRunEndBottomDialog target = this.target;
    // Unbinding twice throws IllegalStateException, so the dialog must call unbind once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be freed while the dialog
    // fragment itself lives on.
    target.tvCountDistance = null;
    target.tvCountTime = null;
    target.tvAvgTime = null;
    target.tvCountCal = null;
    target.ivShare = null;
    target.ivVisiCicle = null;
    target.ivBg = null;
    target.constraintLayout = null;
  }
}
