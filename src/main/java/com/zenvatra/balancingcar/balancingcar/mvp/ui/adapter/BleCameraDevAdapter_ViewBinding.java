/*
 * Binding class that ButterKnife.bind(adapter, itemView) creates: the constructor looks up four
 * required views in the given row and stores them in the adapter's package-private fields, and
 * unbind clears them again. Each lookup throws when the id is missing or the view has a different
 * type.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

public class BleCameraDevAdapter_ViewBinding implements Unbinder {
  private BleCameraDevAdapter target;

  @UiThread
  public BleCameraDevAdapter_ViewBinding(BleCameraDevAdapter target, View source) {
    this.target = target;

    target.ivPrv = Utils.findRequiredViewAsType(source, R.id.iv_prv, "field 'ivPrv'", ImageView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvDvId = Utils.findRequiredViewAsType(source, R.id.tv_dv_id, "field 'tvDvId'", SuperTextView.class);
    target.stUnband = Utils.findRequiredViewAsType(source, R.id.st_unband, "field 'stUnband'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleCameraDevAdapter target = this.target;
    // target is nulled on the first unbind, so a second call fails fast instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrv = null;
    target.tvOnline = null;
    target.tvDvId = null;
    target.stUnband = null;
  }
}
