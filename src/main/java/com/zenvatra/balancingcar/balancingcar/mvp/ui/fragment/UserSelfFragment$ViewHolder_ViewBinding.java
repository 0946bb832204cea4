/*
 * Binds the profile header's views to the fields of UserSelfFragment.ViewHolder and routes their
 * taps to its onViewClicked. The constructor looks up each view by id in the given source view,
 * checks its type and stores it in the holder. Sixteen of the views also get a debounced click
 * listener, and each of those views is remembered in a field of this class. unbind must be called
 * at most once. It clears the holder's 21 view fields, detaches every listener it attached, and
 * drops the references this binder keeps.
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

public class UserSelfFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null is the signal that the
   * binding was already cleared.
   */
  private UserSelfFragment.ViewHolder target;

  /**
   * Each viewX field keeps the exact view that got a click listener. This lets unbind detach the
   * listener after the holder's own field has been nulled.
   */
  private View viewImageBg;

  private View viewImageHead;

  private View viewTvName;

  private View viewStDengji;

  private View viewTvQianming;

  private View viewTvMannage;

  private View viewStXingshijilu;

  private View viewStGuanzhu;

  private View viewStGps;

  private View viewStFujincheyou;

  private View viewStQiandao;

  private View viewStDingdan;

  private View viewStXiangjimokuai;

  private View viewTvNoLogin;

  private View viewIvEditTag;

  private View viewStSmart;

  /**
   * Runs on the UI thread because it touches views and sets listeners. Every view is looked up
   * under source, normally the inflated header layout.
   */
  @UiThread
  public UserSelfFragment$ViewHolder_ViewBinding(final UserSelfFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. So a layout missing any of these
    // ids cannot be bound at all. The description string is only used to build that error message.
    view = Utils.findRequiredView(source, R.id.image_bg, "field 'imageBg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. This keeps the holder's typed field
    // from holding a view of the wrong class.
    target.imageBg = Utils.castView(view, R.id.image_bg, "field 'imageBg'", ImageView.class);
    viewImageBg = view;
    // Taps go through ButterKnife's DebouncingOnClickListener, so a burst of quick taps reaches
    // the handler once. Every listener here calls the same target.onViewClicked, which picks the
    // action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onViewClicked'");
    target.imageHead = Utils.castView(view, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    viewImageHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", SuperTextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_dengji, "field 'stDengji' and method 'onViewClicked'");
    target.stDengji = Utils.castView(view, R.id.st_dengji, "field 'stDengji'", SuperTextView.class);
    viewStDengji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianming, "field 'tvQianming' and method 'onViewClicked'");
    target.tvQianming = Utils.castView(view, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    viewTvQianming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mannage, "field 'tvMannage' and method 'onViewClicked'");
    target.tvMannage = Utils.castView(view, R.id.tv_mannage, "field 'tvMannage'", TextView.class);
    viewTvMannage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views have no click handler. They are looked up and type-checked in one call, and
    // no view field is kept for them because there is no listener to remove later.
    target.ivCar1 = Utils.findRequiredViewAsType(source, R.id.iv_car_1, "field 'ivCar1'", ImageView.class);
    target.ivCar2 = Utils.findRequiredViewAsType(source, R.id.iv_car_2, "field 'ivCar2'", ImageView.class);
    target.cvCar = Utils.findRequiredViewAsType(source, R.id.cv_car, "field 'cvCar'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.st_xingshijilu, "field 'stXingshijilu' and method 'onViewClicked'");
    target.stXingshijilu = Utils.castView(view, R.id.st_xingshijilu, "field 'stXingshijilu'", SuperTextView.class);
    viewStXingshijilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_guanzhu, "field 'stGuanzhu' and method 'onViewClicked'");
    target.stGuanzhu = Utils.castView(view, R.id.st_guanzhu, "field 'stGuanzhu'", SuperTextView.class);
    viewStGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_gps, "field 'stGps' and method 'onViewClicked'");
    target.stGps = Utils.castView(view, R.id.st_gps, "field 'stGps'", SuperTextView.class);
    viewStGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_fujincheyou, "field 'stFujincheyou' and method 'onViewClicked'");
    target.stFujincheyou = Utils.castView(view, R.id.st_fujincheyou, "field 'stFujincheyou'", SuperTextView.class);
    viewStFujincheyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_qiandao, "field 'stQiandao' and method 'onViewClicked'");
    target.stQiandao = Utils.castView(view, R.id.st_qiandao, "field 'stQiandao'", SuperTextView.class);
    viewStQiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_dingdan, "field 'stDingdan' and method 'onViewClicked'");
    target.stDingdan = Utils.castView(view, R.id.st_dingdan, "field 'stDingdan'", SuperTextView.class);
    viewStDingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_xiangjimokuai, "field 'stXiangjimokuai' and method 'onViewClicked'");
    target.stXiangjimokuai = Utils.castView(view, R.id.st_xiangjimokuai, "field 'stXiangjimokuai'", SuperTextView.class);
    viewStXiangjimokuai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ShadowLayout cards are bound without listeners, like cvCar above.
    target.cvTool = Utils.findRequiredViewAsType(source, R.id.cv_tool, "field 'cvTool'", ShadowLayout.class);
    target.cvDongtai = Utils.findRequiredViewAsType(source, R.id.cv_dongtai, "field 'cvDongtai'", ShadowLayout.class);
    // tvNoLogin is wired to onViewClicked like the others. In the holder it opens the login
    // screen.
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tvNoLogin' and method 'onViewClicked'");
    target.tvNoLogin = Utils.castView(view, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    viewTvNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_tag, "field 'ivEditTag' and method 'onViewClicked'");
    target.ivEditTag = Utils.castView(view, R.id.iv_edit_tag, "field 'ivEditTag'", ImageView.class);
    viewIvEditTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_smart, "field 'stSmart' and method 'onViewClicked'");
    target.stSmart = Utils.castView(view, R.id.st_smart, "field 'stSmart'", SuperTextView.class);
    viewStSmart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the holder. A second call throws instead of silently doing nothing, because target is
   * already null then.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserSelfFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work. This makes any later call hit the check above, even
    // if a step below were to throw.
    this.target = null;

    // Nulling the holder's fields stops it from keeping the header's views reachable after the
    // binding ends.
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

    // Each listener's closure refers to the holder. Removing the listeners stops taps from
    // reaching a holder whose fields are now null, and lets the holder be collected. The viewX
    // fields are all non-null at this point because the constructor set each one.
    viewImageBg.setOnClickListener(null);
    viewImageBg = null;
    viewImageHead.setOnClickListener(null);
    viewImageHead = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewStDengji.setOnClickListener(null);
    viewStDengji = null;
    viewTvQianming.setOnClickListener(null);
    viewTvQianming = null;
    viewTvMannage.setOnClickListener(null);
    viewTvMannage = null;
    viewStXingshijilu.setOnClickListener(null);
    viewStXingshijilu = null;
    viewStGuanzhu.setOnClickListener(null);
    viewStGuanzhu = null;
    viewStGps.setOnClickListener(null);
    viewStGps = null;
    viewStFujincheyou.setOnClickListener(null);
    viewStFujincheyou = null;
    viewStQiandao.setOnClickListener(null);
    viewStQiandao = null;
    viewStDingdan.setOnClickListener(null);
    viewStDingdan = null;
    viewStXiangjimokuai.setOnClickListener(null);
    viewStXiangjimokuai = null;
    viewTvNoLogin.setOnClickListener(null);
    viewTvNoLogin = null;
    viewIvEditTag.setOnClickListener(null);
    viewIvEditTag = null;
    viewStSmart.setOnClickListener(null);
    viewStSmart = null;
  }
}
