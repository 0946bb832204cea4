/*
 * Fills tvTitle and tvContent of a PlaceItemAdapter from a row view and nulls them on unbind; the
 * row view passed in is the only search root.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Binds one place row; the adapter binds it again for each row it shows.
 */
public class PlaceItemAdapter_ViewBinding implements Unbinder {
  private PlaceItemAdapter target;

  @UiThread
  public PlaceItemAdapter_ViewBinding(PlaceItemAdapter target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field name if the row lacks the id or holds
    // another view class there.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceItemAdapter target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
