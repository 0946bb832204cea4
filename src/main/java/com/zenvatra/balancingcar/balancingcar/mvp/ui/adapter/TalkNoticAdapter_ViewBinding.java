/*
 * Connects TalkNoticAdapter to a row view. The constructor looks up the required card_f view and
 * stores it on the adapter, and unbind clears that field and drops the adapter reference.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class TalkNoticAdapter_ViewBinding implements Unbinder {
  private TalkNoticAdapter target;

  @UiThread
  public TalkNoticAdapter_ViewBinding(TalkNoticAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or is of another class.
    target.card_f = Utils.findRequiredViewAsType(source, R.id.card_f, "field 'card_f'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkNoticAdapter target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_f = null;
  }
}
