/*
 * Connects the sign fragment's annotated fields to views in its layout, and routes clicks on the
 * rule, point-detail and exchange views to onViewClicked. The constructor resolves every field
 * from the given root and keeps the three clickable views. unbind then nulls those fields and
 * removes the listeners, and it can succeed only once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShadowLayout;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

public class UserSignFragment_ViewBinding implements Unbinder {
  private UserSignFragment target;

  /**
   * Kept only so that unbind can detach the listeners set on these views.
   */
  private View stRuleClickView;
  private View stCoinAddInfoClickView;
  private View stExchangeClickView;

  @UiThread
  public UserSignFragment_ViewBinding(final UserSignFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Views with a click handler are first found as plain views and then cast, so the same
    // reference can receive the listener.
    view = Utils.findRequiredView(source, R.id.st_rule, "field 'stRule' and method 'onViewClicked'");
    target.stRule = Utils.castView(view, R.id.st_rule, "field 'stRule'", SuperTextView.class);
    stRuleClickView = view;
    // DebouncingOnClickListener debounces rapid repeated clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stDay = Utils.findRequiredViewAsType(source, R.id.st_day, "field 'stDay'", SuperTextView.class);
    target.llSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'llSignInfo'", LinearLayout.class);
    target.sitSign = Utils.findRequiredViewAsType(source, R.id.sit_sign, "field 'sitSign'", SuperIconTextView.class);
    target.slSign = Utils.findRequiredViewAsType(source, R.id.sl_sign, "field 'slSign'", ShadowLayout.class);
    target.stvCoinCountInfo = Utils.findRequiredViewAsType(source, R.id.stv_coin_count_info, "field 'stvCoinCountInfo'", SpanTextView.class);
    view = Utils.findRequiredView(source, R.id.st_coin_add_info, "field 'stCoinAddInfo' and method 'onViewClicked'");
    target.stCoinAddInfo = Utils.castView(view, R.id.st_coin_add_info, "field 'stCoinAddInfo'", SuperTextView.class);
    stCoinAddInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_exchange, "field 'stExchange' and method 'onViewClicked'");
    target.stExchange = Utils.castView(view, R.id.st_exchange, "field 'stExchange'", SuperTextView.class);
    stExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release its views; fragment code that runs later must
    // handle these being null, as updateSignButton does for sitSign.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.stRule = null;
    target.stDay = null;
    target.llSignInfo = null;
    target.sitSign = null;
    target.slSign = null;
    target.stvCoinCountInfo = null;
    target.stCoinAddInfo = null;
    target.stExchange = null;

    // Removing the listeners stops any later click from reaching the fragment through this
    // binding.
    stRuleClickView.setOnClickListener(null);
    stRuleClickView = null;
    stCoinAddInfoClickView.setOnClickListener(null);
    stCoinAddInfoClickView = null;
    stExchangeClickView.setOnClickListener(null);
    stExchangeClickView = null;
  }
}
