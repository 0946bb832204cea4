/*
 * Connects ShopDetailActivity's annotated fields to the views with matching ids under the given
 * root, and sends clicks on seven of them to onViewClicked. Butter Knife's required-view lookups
 * throw when an id is missing or the view has another type, so the layout must contain every one.
 * Each clickable view is also kept in a field of this class, so unbind can remove its listener
 * after the activity's own fields are cleared. unbind works only once and nulls every reference it
 * set.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private ShopDetailActivity target;

  /**
   * These fields are kept apart from the activity's fields because unbind nulls those first and
   * still needs the views to remove the listeners.
   */
  private View serverTvView;

  private View selectParamsTvView;

  private View customerChatView;

  private View shopCartView;

  private View shopGoBuyView;

  private View cartIconView;

  private View addShopCartView;

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the activity field, stored here,
    // then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'banner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", SpanTextView.class);
    target.spoint = Utils.findRequiredViewAsType(source, R.id.spoint, "field 'spoint'", IconTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", SpanTextView.class);
    target.discountFra = Utils.findRequiredViewAsType(source, R.id.discount_fra, "field 'discountFra'", FrameLayout.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", SuperIconTextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.price_discount, "field 'discountPrice'", TextView.class);
    target.discountCount = Utils.findRequiredViewAsType(source, R.id.count_discount, "field 'discountCount'", TextView.class);
    target.discountBtnGet = Utils.findRequiredViewAsType(source, R.id.btn_get_discount, "field 'discountBtnGet'", SuperIconTextView.class);
    target.serverTag = Utils.findRequiredViewAsType(source, R.id.server_tag, "field 'serverTag'", TextView.class);
    // The error text names both the field and the method, so a missing view identifies every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.server_tv, "field 'serverTv' and method 'onViewClicked'");
    target.serverTv = Utils.castView(view, R.id.server_tv, "field 'serverTv'", SpanTextView.class);
    serverTvView = view;
    // Butter Knife's debouncing listener ignores another click until the reset it posts to the
    // main thread has run, so rapid taps do not open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners pass the clicked view on, and onViewClicked picks the action by its
        // id.
        target.onViewClicked(v);
      }
    });
    target.serverIcon = Utils.findRequiredViewAsType(source, R.id.server_icon, "field 'serverIcon'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.select_params_tv, "field 'selectParamsTv' and method 'onViewClicked'");
    target.selectParamsTv = Utils.castView(view, R.id.select_params_tv, "field 'selectParamsTv'", TextView.class);
    selectParamsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageRec = Utils.findRequiredViewAsType(source, R.id.image_rec, "field 'imageRec'", RecyclerView.class);
    target.recommendRec = Utils.findRequiredViewAsType(source, R.id.recommend_rec, "field 'recommendRec'", RecyclerView.class);
    target.obScroll = Utils.findRequiredViewAsType(source, R.id.ob_scroll, "field 'obScroll'", ObservableScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_chat, "field 'customerChat' and method 'onViewClicked'");
    target.customerChat = Utils.castView(view, R.id.customer_chat, "field 'customerChat'", TextView.class);
    customerChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cart, "field 'shopCart' and method 'onViewClicked'");
    target.shopCart = Utils.castView(view, R.id.shop_cart, "field 'shopCart'", TextView.class);
    shopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_icon, "field 'cart_icon' and method 'onViewClicked'");
    target.cart_icon = Utils.castView(view, R.id.cart_icon, "field 'cart_icon'", StateButton.class);
    cartIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_go_buy, "field 'shopGoBuy' and method 'onViewClicked'");
    target.shopGoBuy = Utils.castView(view, R.id.shop_go_buy, "field 'shopGoBuy'", SuperTextView.class);
    shopGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shop_cart, "field 'addShopCart' and method 'onViewClicked'");
    target.addShopCart = Utils.castView(view, R.id.add_shop_cart, "field 'addShopCart'", SuperTextView.class);
    addShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up last, but the order makes no difference: every lookup must succeed before the
    // constructor returns.
    target.timeDiscount = Utils.findRequiredViewAsType(source, R.id.time_discount, "field 'timeDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second call to unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, code that runs later, such as the activity's RPC callbacks that check
    // banner, finds no views to touch.
    target.toolbar = null;
    target.rootView = null;
    target.banner = null;
    target.title = null;
    target.spoint = null;
    target.price = null;
    target.discountFra = null;
    target.discountText = null;
    target.discountPrice = null;
    target.discountCount = null;
    target.discountBtnGet = null;
    target.serverTag = null;
    target.serverTv = null;
    target.serverIcon = null;
    target.selectParamsTv = null;
    target.imageRec = null;
    target.recommendRec = null;
    target.obScroll = null;
    target.refreshLayout = null;
    target.customerChat = null;
    target.shopCart = null;
    target.cart_icon = null;
    target.shopGoBuy = null;
    target.addShopCart = null;
    target.timeDiscount = null;

    // Listeners are removed through the stored views, because the matching activity fields were
    // cleared just above.
    serverTvView.setOnClickListener(null);
    serverTvView = null;
    selectParamsTvView.setOnClickListener(null);
    selectParamsTvView = null;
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
  }
}
