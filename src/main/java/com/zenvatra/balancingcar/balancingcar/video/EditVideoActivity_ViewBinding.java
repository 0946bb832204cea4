/*
 * Butter Knife view binding for EditVideoActivity: the constructor looks up the rl_cut_time view
 * in the given root view and stores it in the activity's rlCutTime field. unbind clears that field
 * and drops the held activity reference.
 */
package com.zenvatra.balancingcar.balancingcar.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class EditVideoActivity_ViewBinding implements Unbinder {
  private EditVideoActivity target;

  @UiThread
  public EditVideoActivity_ViewBinding(EditVideoActivity target, View source) {
    this.target = target;

    target.rlCutTime = Utils.findRequiredViewAsType(source, R.id.rl_cut_time, "field 'rlCutTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVideoActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCutTime = null;
  }
}
