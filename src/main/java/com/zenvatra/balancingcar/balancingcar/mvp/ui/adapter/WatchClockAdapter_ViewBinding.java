/*
 * Attaches a WatchClockAdapter's four annotated fields to the views found under a root view, and
 * clears them again on unbind, which may run only once.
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
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;

public class WatchClockAdapter_ViewBinding implements Unbinder {
  private WatchClockAdapter target;

  /**
   * Each lookup throws an IllegalStateException naming the field if its id is absent under source
   * or the view has a different type.
   */
  @UiThread
  public WatchClockAdapter_ViewBinding(WatchClockAdapter target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.sbClock = Utils.findRequiredViewAsType(source, R.id.sb_clock, "field 'sbClock'", CheckSimpleView.class);
    target.stDel = Utils.findRequiredViewAsType(source, R.id.st_del, "field 'stDel'", SuperTextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchClockAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail the null check instead of running
    // again.
    this.target = null;

    target.tvText = null;
    target.sbClock = null;
    target.stDel = null;
    target.tvText1 = null;
  }
}
