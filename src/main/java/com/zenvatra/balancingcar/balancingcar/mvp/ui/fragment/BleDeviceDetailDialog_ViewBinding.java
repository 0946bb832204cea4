/*
 * Connects BleDeviceDetailDialog's pager, page indicator and close button fields to views by ID,
 * and clears them again in unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BleDeviceDetailDialog_ViewBinding implements Unbinder {
  private BleDeviceDetailDialog target;

  @UiThread
  public BleDeviceDetailDialog_ViewBinding(BleDeviceDetailDialog target) {
    // Without an explicit root view, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleDeviceDetailDialog_ViewBinding(BleDeviceDetailDialog target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws here with an error naming the quoted field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageDot = Utils.findRequiredViewAsType(source, R.id.page_dot, "field 'pageDot'", PageIndicatorView.class);
    target.civClose = Utils.findRequiredViewAsType(source, R.id.civ_close, "field 'civClose'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleDeviceDetailDialog target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageDot = null;
    target.civClose = null;
  }
}
