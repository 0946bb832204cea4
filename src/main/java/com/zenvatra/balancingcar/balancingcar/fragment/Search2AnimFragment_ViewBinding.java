/*
 * Sets the six view fields of Search2AnimFragment by looking up their ids in the given root view,
 * and clears them again in unbind.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class Search2AnimFragment_ViewBinding implements Unbinder {
  private Search2AnimFragment target;

  @UiThread
  public Search2AnimFragment_ViewBinding(Search2AnimFragment target, View source) {
    this.target = target;

    target.centerImage = Utils.findRequiredViewAsType(source, R.id.centerImage, "field 'centerImage'", GifImageView.class);
    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.state_text = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'state_text'", IconTextView.class);
    target.clear_ble = Utils.findRequiredViewAsType(source, R.id.clear_ble, "field 'clear_ble'", IconTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Search2AnimFragment target = this.target;
    // A second unbind throws. target is cleared first, so the instance can't be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerImage = null;
    target.lvDevices = null;
    target.refreshLayout = null;
    target.state_text = null;
    target.clear_ble = null;
    target.toolbar = null;
  }
}
