/*
 * Binds the seventeen views of the shop page layout into ShopNewFragment's fields, and later
 * clears them. The constructor looks up each id inside the source view and casts it to the field's
 * declared type. unbind then sets every one of those fields back to null so the fragment stops
 * referring to the views. The constructor must run first, and unbind may be called only once per
 * binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xw.repo.XEditText;
import com.youth.banner.Banner;

public class ShopNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here is how a repeated unbind is detected.
   */
  private ShopNewFragment target;

  @UiThread
  public ShopNewFragment_ViewBinding(ShopNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, and the quoted text names the field in that error.
    target.stvIcon = Utils.findRequiredViewAsType(source, R.id.stv_icon, "field 'stvIcon'", SuperTextView.class);
    target.stSearch = Utils.findRequiredViewAsType(source, R.id.st_search, "field 'stSearch'", SuperTextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.vSearch = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'vSearch'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNav = Utils.findRequiredViewAsType(source, R.id.ll_nav, "field 'llNav'", LinearLayout.class);
    target.stTabNav = Utils.findRequiredViewAsType(source, R.id.st_tab_nav, "field 'stTabNav'", SuperTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchViewPager.class);
    target.waittingText = Utils.findRequiredViewAsType(source, R.id.waitting_text, "field 'waittingText'", TextView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
    target.refreshHead = Utils.findRequiredViewAsType(source, R.id.refresh_head, "field 'refreshHead'", ClassicsHeader.class);
    target.stvCoupon = Utils.findRequiredViewAsType(source, R.id.stv_coupon, "field 'stvCoupon'", SuperTextView.class);
    target.xetSearch = Utils.findRequiredViewAsType(source, R.id.xet_search, "field 'xetSearch'", XEditText.class);
    target.stvCart = Utils.findRequiredViewAsType(source, R.id.stv_cart, "field 'stvCart'", SuperTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so the rest of this method
    // can still reach it.
    ShopNewFragment target = this.target;
    // A second call finds null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from keeping the detached view hierarchy alive.
    target.stvIcon = null;
    target.stSearch = null;
    target.rvShop = null;
    target.vSearch = null;
    target.toolbar = null;
    target.llNav = null;
    target.stTabNav = null;
    target.llTop = null;
    target.appbar = null;
    target.viewPager = null;
    target.waittingText = null;
    target.bannerContainer = null;
    target.refreshHead = null;
    target.stvCoupon = null;
    target.xetSearch = null;
    target.stvCart = null;
    target.refreshLayout = null;
  }
}
