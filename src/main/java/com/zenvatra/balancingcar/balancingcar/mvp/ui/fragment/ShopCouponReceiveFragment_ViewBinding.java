/*
 * Connects the views of ShopCouponReceiveFragment to its fields and later disconnects them. The
 * constructor looks up each of the nine bound views by id in the source view.
 * Utils.findRequiredViewAsType throws, naming the field, if a view is absent or has the wrong
 * type. unbind detaches the binding from its fragment and sets the same nine fields back to null,
 * so none of them may be used after it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.rd.PageIndicatorView;

public class ShopCouponReceiveFragment_ViewBinding implements Unbinder {
  private ShopCouponReceiveFragment target;

  @UiThread
  public ShopCouponReceiveFragment_ViewBinding(ShopCouponReceiveFragment target, View source) {
    this.target = target;

    // Lookups run in field order, and any failure stops the constructor before the later fields
    // are set.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.vpTongyongCoupon = Utils.findRequiredViewAsType(source, R.id.vp_tongyong_coupon, "field 'vpTongyongCoupon'", ViewPager.class);
    target.pageDot = Utils.findRequiredViewAsType(source, R.id.page_dot, "field 'pageDot'", PageIndicatorView.class);
    target.flManjianCoupon = Utils.findRequiredViewAsType(source, R.id.fl_manjian_coupon, "field 'flManjianCoupon'", FlexboxLayout.class);
    target.flZhidingCoupon = Utils.findRequiredViewAsType(source, R.id.fl_zhiding_coupon, "field 'flZhidingCoupon'", FlexboxLayout.class);
    target.stvCoupon = Utils.findRequiredViewAsType(source, R.id.stv_coupon, "field 'stvCoupon'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponReceiveFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before the fields are cleared, so the binding no longer
    // holds the fragment.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.vpTongyongCoupon = null;
    target.pageDot = null;
    target.flManjianCoupon = null;
    target.flZhidingCoupon = null;
    target.stvCoupon = null;
  }
}
