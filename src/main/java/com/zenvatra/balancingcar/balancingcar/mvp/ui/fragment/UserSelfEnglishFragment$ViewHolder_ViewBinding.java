/*
 * Binds the profile header's views onto a UserSelfEnglishFragment.ViewHolder and later undoes that
 * binding. The constructor looks up each view in the inflated header by id and stores it in the
 * holder's matching field. For eleven of these views it also installs a click listener that
 * forwards to the holder's onViewClicked, and keeps the view in a field of this object. unbind
 * must run after construction and at most once: it nulls the holder's 21 view fields, then removes
 * each stored listener and forgets the view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserSelfEnglishFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it back to null, and a null here is how a second unbind call
   * is detected.
   */
  private UserSelfEnglishFragment.ViewHolder target;

  /**
   * Each clickable view is also kept in a field of this binding, so unbind can still reach it to
   * clear its listener after the holder's own fields have already been nulled.
   */
  private View imageBgView;

  private View imageHeadView;

  private View stDengjiView;

  private View tvQianmingView;

  private View tvMannageView;

  private View stXingshijiluView;

  private View stGuanzhuView;

  private View stGpsView;

  private View stFujincheyouView;

  private View stXiangjimokuaiView;

  private View tvNoLoginView;

  /**
   * Expects the UI thread and the inflated header root as source. Every lookup is required:
   * findRequiredView throws IllegalStateException quoting the description if the id is absent.
   * castView throws if the view has another type, so a layout lacking any of these ids fails here
   * rather than later with a null field.
   */
  @UiThread
  public UserSelfEnglishFragment$ViewHolder_ViewBinding(final UserSelfEnglishFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message. It names the click method as well
    // because this view also gets a listener below.
    view = Utils.findRequiredView(source, R.id.image_bg, "field 'imageBg' and method 'onViewClicked'");
    target.imageBg = Utils.castView(view, R.id.image_bg, "field 'imageBg'", ImageView.class);
    imageBgView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // holder after unbind nulls the field until the listener itself is removed. The debouncing
    // base class filters rapid repeated clicks before doClick is reached.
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
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call. The view is not kept in a field of this binding, since there is no listener to
    // remove later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.st_dengji, "field 'stDengji' and method 'onViewClicked'");
    target.stDengji = Utils.castView(view, R.id.st_dengji, "field 'stDengji'", SuperTextView.class);
    stDengjiView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_mannage, "field 'tvMannage' and method 'onViewClicked'");
    target.tvMannage = Utils.castView(view, R.id.tv_mannage, "field 'tvMannage'", TextView.class);
    tvMannageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCar1 = Utils.findRequiredViewAsType(source, R.id.iv_car_1, "field 'ivCar1'", ImageView.class);
    target.ivCar2 = Utils.findRequiredViewAsType(source, R.id.iv_car_2, "field 'ivCar2'", ImageView.class);
    target.cvCar = Utils.findRequiredViewAsType(source, R.id.cv_car, "field 'cvCar'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.st_xingshijilu, "field 'stXingshijilu' and method 'onViewClicked'");
    target.stXingshijilu = Utils.castView(view, R.id.st_xingshijilu, "field 'stXingshijilu'", SuperTextView.class);
    stXingshijiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_guanzhu, "field 'stGuanzhu' and method 'onViewClicked'");
    target.stGuanzhu = Utils.castView(view, R.id.st_guanzhu, "field 'stGuanzhu'", SuperTextView.class);
    stGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_gps, "field 'stGps' and method 'onViewClicked'");
    target.stGps = Utils.castView(view, R.id.st_gps, "field 'stGps'", SuperTextView.class);
    stGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_fujincheyou, "field 'stFujincheyou' and method 'onViewClicked'");
    target.stFujincheyou = Utils.castView(view, R.id.st_fujincheyou, "field 'stFujincheyou'", SuperTextView.class);
    stFujincheyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stQiandao = Utils.findRequiredViewAsType(source, R.id.st_qiandao, "field 'stQiandao'", SuperTextView.class);
    target.stDingdan = Utils.findRequiredViewAsType(source, R.id.st_dingdan, "field 'stDingdan'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.st_xiangjimokuai, "field 'stXiangjimokuai' and method 'onViewClicked'");
    target.stXiangjimokuai = Utils.castView(view, R.id.st_xiangjimokuai, "field 'stXiangjimokuai'", SuperTextView.class);
    stXiangjimokuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvTool = Utils.findRequiredViewAsType(source, R.id.cv_tool, "field 'cvTool'", ShadowLayout.class);
    target.cvDongtai = Utils.findRequiredViewAsType(source, R.id.cv_dongtai, "field 'cvDongtai'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tvNoLogin' and method 'onViewClicked'");
    target.tvNoLogin = Utils.castView(view, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    tvNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEditTag = Utils.findRequiredViewAsType(source, R.id.iv_edit_tag, "field 'ivEditTag'", ImageView.class);
    target.stSmart = Utils.findRequiredViewAsType(source, R.id.st_smart, "field 'stSmart'", SuperTextView.class);
  }

  /**
   * The order is fixed. The target field is cleared first, so a repeat call throws instead of
   * silently succeeding. Then the holder's view fields are nulled, and finally the listeners are
   * detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserSelfEnglishFragment.ViewHolder target = this.target;
    // The local copy lets the holder's fields be cleared through it even though this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.imageHead = null;
    target.tvName = null;
    target.stDengji = null;
    target.tvQianming = null;
    target.tvMannage = null;
    target.ivCar1 = null;
    target.ivCar2 = null;
    target.cvCar = null;
    target.stXingshijilu = null;
    target.stGuanzhu = null;
    target.stGps = null;
    target.stFujincheyou = null;
    target.stQiandao = null;
    target.stDingdan = null;
    target.stXiangjimokuai = null;
    target.cvTool = null;
    target.cvDongtai = null;
    target.tvNoLogin = null;
    target.ivEditTag = null;
    target.stSmart = null;

    // Removing each listener drops the anonymous instance that captured the holder, so the header
    // views no longer reference it.
    imageBgView.setOnClickListener(null);
    imageBgView = null;
    imageHeadView.setOnClickListener(null);
    imageHeadView = null;
    stDengjiView.setOnClickListener(null);
    stDengjiView = null;
    tvQianmingView.setOnClickListener(null);
    tvQianmingView = null;
    tvMannageView.setOnClickListener(null);
    tvMannageView = null;
    stXingshijiluView.setOnClickListener(null);
    stXingshijiluView = null;
    stGuanzhuView.setOnClickListener(null);
    stGuanzhuView = null;
    stGpsView.setOnClickListener(null);
    stGpsView = null;
    stFujincheyouView.setOnClickListener(null);
    stFujincheyouView = null;
    stXiangjimokuaiView.setOnClickListener(null);
    stXiangjimokuaiView = null;
    tvNoLoginView.setOnClickListener(null);
    tvNoLoginView = null;
  }
}
