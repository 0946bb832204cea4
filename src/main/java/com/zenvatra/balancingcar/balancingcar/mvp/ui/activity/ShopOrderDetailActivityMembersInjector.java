/*
 * Gives a ShopOrderDetailActivity an OrderDetailPresenter. The provider is stored at construction
 * and queried only when injectMembers runs, and the result is handed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderDetailActivityMembersInjector implements MembersInjector<ShopOrderDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public ShopOrderDetailActivityMembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopOrderDetailActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new ShopOrderDetailActivityMembersInjector(presenterProvider);
  }

  /**
   * If get() throws, the exception propagates unchanged and the activity receives no presenter.
   */
  @Override
  public void injectMembers(ShopOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
