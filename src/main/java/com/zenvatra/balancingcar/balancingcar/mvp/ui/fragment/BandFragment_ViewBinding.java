/*
 * Fills BandFragment's view fields from a root view and later clears them. The constructor looks
 * up each id under source and casts the view to the field's type, and ButterKnife's Utils throws
 * if a view is absent or of another type. unbind nulls the same fields so the fragment stops
 * holding views after its layout goes away. unbind may run only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.NumberAnimTextView;

public class BandFragment_ViewBinding implements Unbinder {
   /**
    * Held until unbind; a null value is what marks the bindings as already cleared.
    */
   private BandFragment target;

   /**
    * Must run on the UI thread. Each quoted description names the field so that a missing or
    * mistyped view in the layout fails with a message pointing at that field.
    */
   @UiThread
   public BandFragment_ViewBinding(BandFragment target, View source) {
      this.target = target;
      // Every field bound here has a matching null assignment in unbind, so a view added to
      // BandFragment needs a line in both places.
      target.labelLin = Utils.findRequiredViewAsType(source, R.id.label_lin, "field 'labelLin'", LinearLayout.class);
      target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heartRate, "field 'tvHeartRate'", NumberAnimTextView.class);
      target.tvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_bloodOxygen, "field 'tvBloodOxygen'", NumberAnimTextView.class);
      target.tvDiastolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_diastolicPressure, "field 'tvDiastolicPressure'", NumberAnimTextView.class);
      target.tvSystolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_systolicPressure, "field 'tvSystolicPressure'", NumberAnimTextView.class);
      target.label2Lin = Utils.findRequiredViewAsType(source, R.id.label2_lin, "field 'label2Lin'", LinearLayout.class);
      target.tvNumStep = Utils.findRequiredViewAsType(source, R.id.tv_num_step, "field 'tvNumStep'", NumberAnimTextView.class);
      target.tvNumDistance = Utils.findRequiredViewAsType(source, R.id.tv_num_distance, "field 'tvNumDistance'", NumberAnimTextView.class);
      target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tvCalorie'", NumberAnimTextView.class);
      // Both buttons are bound as SuperTextView, so the layout views with these ids must be of
      // that class or the cast check fails.
      target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", SuperTextView.class);
      target.setingBtn = Utils.findRequiredViewAsType(source, R.id.seting_btn, "field 'setingBtn'", SuperTextView.class);
      target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
      target.tvDianliang = Utils.findRequiredViewAsType(source, R.id.tv_dianliang, "field 'tvDianliang'", TextView.class);
      target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
      // FlexboxLayout comes from the Google flexbox library and is bound like the platform views.
      target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
      target.ivSpeedBg = Utils.findRequiredViewAsType(source, R.id.iv_speed_bg, "field 'ivSpeedBg'", ImageView.class);
      target.realHead = Utils.findRequiredViewAsType(source, R.id.real_head, "field 'realHead'", FrameLayout.class);
      target.tvApp = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tvApp'", TextView.class);
      target.tvBleTip = Utils.findRequiredViewAsType(source, R.id.tv_ble_tip, "field 'tvBleTip'", TextView.class);
      target.ivDianliang = Utils.findRequiredViewAsType(source, R.id.iv_dianliang, "field 'ivDianliang'", ImageView.class);
      target.llDianliang = Utils.findRequiredViewAsType(source, R.id.ll_dianliang, "field 'llDianliang'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Copied to a local so the field can be cleared first while the views are still released
      // through the local reference.
      BandFragment target = this.target;
      if (target == null) {
         // A second unbind on the same binding lands here, because the first call already set
         // target to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before the views so that any repeat call fails the null check above instead of
         // touching the fragment again.
         this.target = null;
         // These are the same fields assigned in the constructor, in the same order; dropping one
         // would leave that view referenced by the fragment.
         target.labelLin = null;
         target.tvHeartRate = null;
         target.tvBloodOxygen = null;
         target.tvDiastolicPressure = null;
         target.tvSystolicPressure = null;
         target.label2Lin = null;
         target.tvNumStep = null;
         target.tvNumDistance = null;
         target.tvCalorie = null;
         target.connectBtn = null;
         target.setingBtn = null;
         target.ivTip = null;
         target.tvDianliang = null;
         target.llNumber = null;
         target.flexboxLayout = null;
         target.ivSpeedBg = null;
         target.realHead = null;
         target.tvApp = null;
         target.tvBleTip = null;
         target.ivDianliang = null;
         target.llDianliang = null;
      }
   }
}
