/*
 * Looks up the shop detail screen's views by id, stores them in ShopDetailFragment's fields, and
 * sends clicks on nine of them to the fragment's single onViewClicked method. The constructor
 * finds each view under source with Butter Knife's Utils and casts it to the field's type, so a
 * missing id or a wrong view class fails at construction with the description string in the error.
 * For each clickable view, the binding keeps its own reference so that unbind can detach the
 * listener later. unbind may run only once: it nulls target, then every bound field on the
 * fragment, then each click listener.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShopDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ShopDetailFragment target;

  /**
   * This and the other *View fields hold the clickable views separately from the fragment's typed
   * fields, so unbind can still reach them after it has nulled the fragment's fields.
   */
  private View customerChatView;

  private View shopCartView;

  private View cartIconView;

  private View shopGoBuyView;

  private View addShopCartView;

  private View serverTvView;

  private View selectParamsTvView;

  private View shopCommentAllTvView;

  private View contralTabView;

  @UiThread
  public ShopDetailFragment_ViewBinding(final ShopDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the same raw view is needed for the cast, for the
    // saved reference and for the listener.
    View view;
    // The description names both the field and the method, so an error message for a missing id
    // shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.customer_chat, "field 'customerChat' and method 'onViewClicked'");
    // castView checks that the found view is a SuperTextView before assigning it; another class in
    // the layout under this id fails here.
    target.customerChat = Utils.castView(view, R.id.customer_chat, "field 'customerChat'", SuperTextView.class);
    customerChatView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the fragment must tell
        // the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cart, "field 'shopCart' and method 'onViewClicked'");
    target.shopCart = Utils.castView(view, R.id.shop_cart, "field 'shopCart'", SuperTextView.class);
    shopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_icon, "field 'cartIcon' and method 'onViewClicked'");
    target.cartIcon = Utils.castView(view, R.id.cart_icon, "field 'cartIcon'", StateButton.class);
    cartIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_go_buy, "field 'shopGoBuy' and method 'onViewClicked'");
    target.shopGoBuy = Utils.castView(view, R.id.shop_go_buy, "field 'shopGoBuy'", SuperTextView.class);
    shopGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shop_cart, "field 'addShopCart' and method 'onViewClicked'");
    target.addShopCart = Utils.castView(view, R.id.add_shop_cart, "field 'addShopCart'", SuperTextView.class);
    addShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click handler are found and cast in one call, and no extra reference is
    // kept because there is no listener to remove.
    target.footerLin = Utils.findRequiredViewAsType(source, R.id.footer_lin, "field 'footerLin'", LinearLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", SuperTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", Banner.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", SpanTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", SpanTextView.class);
    target.spoint = Utils.findRequiredViewAsType(source, R.id.spoint, "field 'spoint'", IconTextView.class);
    target.discountFra = Utils.findRequiredViewAsType(source, R.id.discount_fra, "field 'discountFra'", FrameLayout.class);
    target.serverTag = Utils.findRequiredViewAsType(source, R.id.server_tag, "field 'serverTag'", IconTextView.class);
    // Clickable and plain bindings are mixed in one sequence; each clickable one repeats the same
    // find, cast, save and listen steps.
    view = Utils.findRequiredView(source, R.id.server_tv, "field 'serverTv' and method 'onViewClicked'");
    target.serverTv = Utils.castView(view, R.id.server_tv, "field 'serverTv'", SpanTextView.class);
    serverTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serverIcon = Utils.findRequiredViewAsType(source, R.id.server_icon, "field 'serverIcon'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.select_params_tv, "field 'selectParamsTv' and method 'onViewClicked'");
    target.selectParamsTv = Utils.castView(view, R.id.select_params_tv, "field 'selectParamsTv'", SuperIconTextView.class);
    selectParamsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCommentCountTv = Utils.findRequiredViewAsType(source, R.id.shop_comment_count_tv, "field 'shopCommentCountTv'", SuperIconTextView.class);
    target.shopCommentLin = Utils.findRequiredViewAsType(source, R.id.shop_comment_lin, "field 'shopCommentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_comment_all_tv, "field 'shopCommentAllTv' and method 'onViewClicked'");
    target.shopCommentAllTv = Utils.castView(view, R.id.shop_comment_all_tv, "field 'shopCommentAllTv'", SuperIconTextView.class);
    shopCommentAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seeAllImageTv = Utils.findRequiredViewAsType(source, R.id.see_all_image_tv, "field 'seeAllImageTv'", SuperIconTextView.class);
    target.imageLin = Utils.findRequiredViewAsType(source, R.id.image_lin, "field 'imageLin'", LinearLayout.class);
    target.obScroll = Utils.findRequiredViewAsType(source, R.id.ob_scroll, "field 'obScroll'", ObservableScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The last clickable binding; contralTabView is detached last in unbind.
    view = Utils.findRequiredView(source, R.id.contral_tab, "field 'contralTab' and method 'onViewClicked'");
    target.contralTab = Utils.castView(view, R.id.contral_tab, "field 'contralTab'", SuperIconTextView.class);
    contralTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.stvShangpinScore = Utils.findRequiredViewAsType(source, R.id.stv_shangpin_score, "field 'stvShangpinScore'", SuperTextView.class);
    target.stvWuliuScore = Utils.findRequiredViewAsType(source, R.id.stv_wuliu_score, "field 'stvWuliuScore'", SuperTextView.class);
    target.stvKefuScore = Utils.findRequiredViewAsType(source, R.id.stv_kefu_score, "field 'stvKefuScore'", SuperTextView.class);
    // After this line every field that unbind clears has been assigned, so the fragment's view
    // fields are non-null until unbind runs.
    target.flNum = Utils.findRequiredViewAsType(source, R.id.fl_num, "field 'flNum'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the fragment's fields can still be cleared after this.target
    // is set to null.
    ShopDetailFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to a view hierarchy it no longer owns.
    target.customerChat = null;
    target.shopCart = null;
    target.cartIcon = null;
    target.shopGoBuy = null;
    target.addShopCart = null;
    target.footerLin = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.convenientBanner = null;
    target.price = null;
    target.titleTv = null;
    target.spoint = null;
    target.discountFra = null;
    target.serverTag = null;
    target.serverTv = null;
    target.serverIcon = null;
    target.selectParamsTv = null;
    target.shopCommentCountTv = null;
    target.shopCommentLin = null;
    target.shopCommentAllTv = null;
    target.seeAllImageTv = null;
    target.imageLin = null;
    target.obScroll = null;
    target.refreshLayout = null;
    target.contralTab = null;
    target.rootView = null;
    target.stvShangpinScore = null;
    target.stvWuliuScore = null;
    target.stvKefuScore = null;
    target.flNum = null;

    // Each anonymous listener captures target, so removing it from the saved view stops the views
    // from holding the fragment; the saved reference is then dropped too.
    customerChatView.setOnClickListener(null);
    customerChatView = null;
    shopCartView.setOnClickListener(null);
    shopCartView = null;
    cartIconView.setOnClickListener(null);
    cartIconView = null;
    shopGoBuyView.setOnClickListener(null);
    shopGoBuyView = null;
    addShopCartView.setOnClickListener(null);
    addShopCartView = null;
    serverTvView.setOnClickListener(null);
    serverTvView = null;
    selectParamsTvView.setOnClickListener(null);
    selectParamsTvView = null;
    shopCommentAllTvView.setOnClickListener(null);
    shopCommentAllTvView = null;
    contralTabView.setOnClickListener(null);
    contralTabView = null;
  }
}
