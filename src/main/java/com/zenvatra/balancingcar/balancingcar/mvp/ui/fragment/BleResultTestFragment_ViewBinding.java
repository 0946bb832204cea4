/*
 * Looks up the four views BleResultTestFragment needs by id in the inflated root, checks each
 * against its widget type and stores it in the fragment's fields. unbind nulls them again, and a
 * second unbind throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class BleResultTestFragment_ViewBinding implements Unbinder {
  private BleResultTestFragment target;

  @UiThread
  public BleResultTestFragment_ViewBinding(BleResultTestFragment target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.lvRecyclerBack = Utils.findRequiredViewAsType(source, R.id.lv_recycler_back, "field 'lvRecyclerBack'", RecyclerView.class);
    target.lvRecycler = Utils.findRequiredViewAsType(source, R.id.lv_recycler, "field 'lvRecycler'", RecyclerView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once the two lists are null, the fragment's posted log runnables see the nulls and return
    // without adding rows.
    BleResultTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.lvRecyclerBack = null;
    target.lvRecycler = null;
    target.llList = null;
  }
}
