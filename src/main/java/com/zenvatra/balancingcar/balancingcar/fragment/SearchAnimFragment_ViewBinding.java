/*
 * Binds the six view fields of SearchAnimFragment from the inflated layout and clears them again
 * on unbind. findRequiredViewAsType throws if an id is missing or has the wrong type, and the
 * quoted field name appears in that error. Unbinding sets every field to null, which is why the
 * fragment's delayed callbacks check views for null. A second unbind throws because target is
 * already cleared.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.RippleBackground;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAnimFragment_ViewBinding implements Unbinder {
  private SearchAnimFragment target;

  @UiThread
  public SearchAnimFragment_ViewBinding(SearchAnimFragment target, View source) {
    this.target = target;

    // R.id.content is bound to rippleBackground, so the layout's view with that id must be a
    // RippleBackground.
    target.centerImage = Utils.findRequiredViewAsType(source, R.id.centerImage, "field 'centerImage'", ImageView.class);
    target.foundDevice = Utils.findRequiredViewAsType(source, R.id.foundDevice, "field 'foundDevice'", IconTextView.class);
    target.rippleBackground = Utils.findRequiredViewAsType(source, R.id.content, "field 'rippleBackground'", RippleBackground.class);
    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.state_text = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'state_text'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAnimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerImage = null;
    target.foundDevice = null;
    target.rippleBackground = null;
    target.lvDevices = null;
    target.refreshLayout = null;
    target.state_text = null;
  }
}
