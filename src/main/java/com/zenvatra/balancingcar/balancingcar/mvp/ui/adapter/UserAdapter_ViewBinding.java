/*
 * Connects UserAdapter to a row view. The constructor finds the avatar, name and follow views and
 * stores them in the adapter's fields, and unbind sets those fields to null and drops the adapter
 * reference.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserAdapter_ViewBinding implements Unbinder {
  private UserAdapter target;

  @UiThread
  public UserAdapter_ViewBinding(UserAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or is of another class, so the row
    // layout must contain all three ids.
    target.riAvater = Utils.findRequiredViewAsType(source, R.id.ri_avater, "field 'riAvater'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.stCare = Utils.findRequiredViewAsType(source, R.id.st_care, "field 'stCare'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAdapter target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riAvater = null;
    target.tvName = null;
    target.stCare = null;
  }
}
