/*
 * Looks up the image, tag and two divider views of a SubItemAdapter row by id and stores them in
 * the adapter's fields, and unbind clears them. Each lookup is required and the image and tag are
 * also type-checked, so a missing view makes the constructor throw.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SubItemAdapter_ViewBinding implements Unbinder {
  private SubItemAdapter target;

  @UiThread
  public SubItemAdapter_ViewBinding(SubItemAdapter target, View source) {
    this.target = target;

    target.rivImage = Utils.findRequiredViewAsType(source, R.id.riv_image, "field 'rivImage'", RoundedImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubItemAdapter target = this.target;
    // unbind works once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImage = null;
    target.tvTag = null;
    target.vRight = null;
    target.vBottom = null;
  }
}
