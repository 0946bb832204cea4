/*
 * Binds the views of a user home layout onto fields of UserHomeFragment and routes clicks on seven
 * of them to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * in source, casts it to the field's type and stores it on the target. For clickable views it also
 * keeps the raw View in a private field so unbind can detach the listener later. unbind clears the
 * fragment's fields and those listeners, and it can run only once per binding instance.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private UserHomeFragment target;

  /**
   * Each of the seven *View fields keeps a view that got a click listener, so unbind can still
   * reach it after the fragment's own fields have been nulled.
   */
  private View imageBgView;

  private View imageHeadView;

  private View stDengjiView;

  private View stvCareNumView;

  private View stvFansNumView;

  private View tvQianmingView;

  private View tvCarMoreView;

  /**
   * Must run on the UI thread. Each required lookup throws when source lacks the id, and the
   * description string names the field and method in that error.
   */
  @UiThread
  public UserHomeFragment_ViewBinding(final UserHomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView rather than findRequiredViewAsType,
    // because the uncast View is needed both for the listener and for the field used by unbind.
    view = Utils.findRequiredView(source, R.id.image_bg, "field 'imageBg' and method 'onViewClicked'");
    target.imageBg = Utils.castView(view, R.id.image_bg, "field 'imageBg'", ImageView.class);
    imageBgView = view;
    // The debouncing listener drops clicks that follow too quickly. Every listener forwards to the
    // same onViewClicked, so that method has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onViewClicked'");
    target.imageHead = Utils.castView(view, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    imageHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_dengji, "field 'stDengji' and method 'onViewClicked'");
    target.stDengji = Utils.castView(view, R.id.st_dengji, "field 'stDengji'", SuperTextView.class);
    stDengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no View reference is kept
    // for them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", SuperTextView.class);
    target.stvLikeNum = Utils.findRequiredViewAsType(source, R.id.stv_like_num, "field 'stvLikeNum'", SpanTextView.class);
    view = Utils.findRequiredView(source, R.id.stv_care_num, "field 'stvCareNum' and method 'onViewClicked'");
    target.stvCareNum = Utils.castView(view, R.id.stv_care_num, "field 'stvCareNum'", SpanTextView.class);
    stvCareNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fans_num, "field 'stvFansNum' and method 'onViewClicked'");
    target.stvFansNum = Utils.castView(view, R.id.stv_fans_num, "field 'stvFansNum'", SpanTextView.class);
    stvFansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianming, "field 'tvQianming' and method 'onViewClicked'");
    target.tvQianming = Utils.castView(view, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    tvQianmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // appBarLayout and appbar are both AppBarLayout fields but come from different ids, so the
    // layout must contain both.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.stCare = Utils.findRequiredViewAsType(source, R.id.st_care, "field 'stCare'", SuperIconTextView.class);
    target.stChat = Utils.findRequiredViewAsType(source, R.id.st_chat, "field 'stChat'", SuperTextView.class);
    target.stLiuyan = Utils.findRequiredViewAsType(source, R.id.st_liuyan, "field 'stLiuyan'", SuperTextView.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    // tvCarMore is the seventh clickable view, bound the same way as the ones above it.
    view = Utils.findRequiredView(source, R.id.tv_car_more, "field 'tvCarMore' and method 'onViewClicked'");
    target.tvCarMore = Utils.castView(view, R.id.tv_car_more, "field 'tvCarMore'", TextView.class);
    tvCarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCar1 = Utils.findRequiredViewAsType(source, R.id.iv_car_1, "field 'ivCar1'", ImageView.class);
    target.ivCar2 = Utils.findRequiredViewAsType(source, R.id.iv_car_2, "field 'ivCar2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any work is done, so a second
    // unbind call throws IllegalStateException instead of clearing twice.
    UserHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // lives on.
    target.imageBg = null;
    target.imageHead = null;
    target.stDengji = null;
    target.tvName = null;
    target.stvLikeNum = null;
    target.stvCareNum = null;
    target.stvFansNum = null;
    target.tvQianming = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.stCare = null;
    target.stChat = null;
    target.stLiuyan = null;
    target.llBottomMenu = null;
    target.tvCarMore = null;
    target.ivCar1 = null;
    target.ivCar2 = null;

    // The anonymous listeners capture the fragment, so they are removed to keep the views from
    // holding it reachable.
    imageBgView.setOnClickListener(null);
    imageBgView = null;
    imageHeadView.setOnClickListener(null);
    imageHeadView = null;
    stDengjiView.setOnClickListener(null);
    stDengjiView = null;
    stvCareNumView.setOnClickListener(null);
    stvCareNumView = null;
    stvFansNumView.setOnClickListener(null);
    stvFansNumView = null;
    tvQianmingView.setOnClickListener(null);
    tvQianmingView = null;
    tvCarMoreView.setOnClickListener(null);
    tvCarMoreView = null;
  }
}
