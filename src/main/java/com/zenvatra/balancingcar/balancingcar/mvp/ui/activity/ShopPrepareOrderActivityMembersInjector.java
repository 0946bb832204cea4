/*
 * Gives a ShopPrepareOrderActivity an OrderPresenter: injectMembers takes one from the stored
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPrepareOrderActivityMembersInjector implements MembersInjector<ShopPrepareOrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public ShopPrepareOrderActivityMembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopPrepareOrderActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new ShopPrepareOrderActivityMembersInjector(presenterProvider);
  }

  /**
   * Every call asks the provider again; the provider's binding decides whether repeated injections
   * share one presenter.
   */
  @Override
  public void injectMembers(ShopPrepareOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
