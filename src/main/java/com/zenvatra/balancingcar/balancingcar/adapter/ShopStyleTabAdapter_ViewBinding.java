package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Fills image, title, content and card_f from a row view; each id is required and must match its
 * type, or the lookup throws.
 */
public class ShopStyleTabAdapter_ViewBinding implements Unbinder {
  private ShopStyleTabAdapter target;

  @UiThread
  public ShopStyleTabAdapter_ViewBinding(ShopStyleTabAdapter target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.card_f = Utils.findRequiredViewAsType(source, R.id.card_f, "field 'card_f'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStyleTabAdapter target = this.target;
    // Unbinding twice throws, because the target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.content = null;
    target.card_f = null;
  }
}
