/*
 * Connects GpsFooterViewHolder's four annotated fields to views under the footer layout: the
 * constructor looks each one up by id and type, and unbind clears them. Unbinding twice throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.kyleduo.switchbutton.SwitchButton;

public class GpsFooterViewHolder_ViewBinding implements Unbinder {
  private GpsFooterViewHolder target;

  @UiThread
  public GpsFooterViewHolder_ViewBinding(GpsFooterViewHolder target, View source) {
    this.target = target;

    target.sbGpsOpen = Utils.findRequiredViewAsType(source, R.id.sb_gps_open, "field 'sbGpsOpen'", SwitchButton.class);
    target.tvIccid = Utils.findRequiredViewAsType(source, R.id.tv_iccid, "field 'tvIccid'", TextView.class);
    // The ll_footer field is bound to the cd_footer id as a CardView. A missing id or a different
    // view type throws, with a message naming the field.
    target.ll_footer = Utils.findRequiredViewAsType(source, R.id.cd_footer, "field 'll_footer'", CardView.class);
    target.llGps = Utils.findRequiredViewAsType(source, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind hits the null check
    // and throws IllegalStateException.
    this.target = null;

    // After this, the holder's view fields are null. Calling updateFooterVisibility or
    // updateIccidView, including from a pending loadGpsConfig result, would then fail.
    target.sbGpsOpen = null;
    target.tvIccid = null;
    target.ll_footer = null;
    target.llGps = null;
  }
}
