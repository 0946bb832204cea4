/*
 * Looks up five views of a row, a RoundedImageView, a SuperTextView and three TextViews, and
 * stores them on a TagItemAdapter; unbind nulls all five.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Binds one tag row; the adapter binds it again for each row it shows.
 */
public class TagItemAdapter_ViewBinding implements Unbinder {
  private TagItemAdapter target;

  @UiThread
  public TagItemAdapter_ViewBinding(TagItemAdapter target, View source) {
    this.target = target;

    // The view at riv_image must be a RoundedImageView, or a subclass, and stv_select a
    // SuperTextView; otherwise binding throws IllegalStateException naming the field.
    target.rivImage = Utils.findRequiredViewAsType(source, R.id.riv_image, "field 'rivImage'", RoundedImageView.class);
    target.stvSelect = Utils.findRequiredViewAsType(source, R.id.stv_select, "field 'stvSelect'", SuperTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagItemAdapter target = this.target;
    // A second unbind throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so none of them keeps a row view.
    target.rivImage = null;
    target.stvSelect = null;
    target.tvContent = null;
    target.tvTag = null;
    target.tvTitle = null;
  }
}
