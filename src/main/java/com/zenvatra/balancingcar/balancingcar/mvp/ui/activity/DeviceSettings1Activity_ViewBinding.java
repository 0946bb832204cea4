/*
 * Butter Knife view binding for DeviceSettings1Activity. It looks up the FrameLayout with id
 * fragment, by default in the decor view, and assigns it to the activity. unbind nulls it again
 * and may be called once only.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class DeviceSettings1Activity_ViewBinding implements Unbinder {
  private DeviceSettings1Activity target;

  @UiThread
  public DeviceSettings1Activity_ViewBinding(DeviceSettings1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSettings1Activity_ViewBinding(DeviceSettings1Activity target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or if the view is not a FrameLayout.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettings1Activity target = this.target;
    // A repeated unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
  }
}
