/*
 * Puts the text, the delete button and the CheckSimpleView switch of a lock-screen row into the
 * adapter's fields, and nulls all three on unbind. Construction and unbind pair one to one, since
 * the constructor is the only place target is set.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;

/**
 * Assigns the fields of the lock-screen row from the row view; a missing or mistyped id throws.
 */
public class WatchScreenLockAdapter_ViewBinding implements Unbinder {
  private WatchScreenLockAdapter target;

  @UiThread
  public WatchScreenLockAdapter_ViewBinding(WatchScreenLockAdapter target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // findRequiredViewAsType also casts, so the sb_open view must be a CheckSimpleView or binding
    // fails.
    target.sbOpen = Utils.findRequiredViewAsType(source, R.id.sb_open, "field 'sbOpen'", CheckSimpleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchScreenLockAdapter target = this.target;
    // Calling unbind twice throws here, rather than clearing the fields of an adapter already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvDel = null;
    target.sbOpen = null;
  }
}
