/*
 * Puts the name, phone and delete text views of a contact row into the adapter's fields, and nulls
 * them again on unbind. Construction and unbind pair one to one, since the constructor is the only
 * place target is set.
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
 * Assigns the fields of the contact row from the row view; a missing or mistyped id throws.
 */
public class WatchContactAdapter_ViewBinding implements Unbinder {
  private WatchContactAdapter target;

  @UiThread
  public WatchContactAdapter_ViewBinding(WatchContactAdapter target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchContactAdapter target = this.target;
    // A second unbind finds target already null and throws here, instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvDel = null;
  }
}
