/*
 * Gives a ShopOrderEvaluateActivity an OrderEvaluatePresenter and an RxPermissions. injectMembers
 * draws one value from each stored provider. The presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter, and the RxPermissions is set through the static
 * injectRxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderEvaluatePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderEvaluateActivityMembersInjector implements MembersInjector<ShopOrderEvaluateActivity> {
  private final Provider<OrderEvaluatePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ShopOrderEvaluateActivityMembersInjector(
      Provider<OrderEvaluatePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ShopOrderEvaluateActivity> create(
      Provider<OrderEvaluatePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ShopOrderEvaluateActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * The presenter is injected first, so a failing presenter provider leaves the rxPermissions
   * field unset; each provider is asked once per call.
   */
  @Override
  public void injectMembers(ShopOrderEvaluateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Assigns the activity's rxPermissions field directly, which requires that field to be visible
   * from this package; it can be used without injectMembers.
   */
  public static void injectRxPermissions(
      ShopOrderEvaluateActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
