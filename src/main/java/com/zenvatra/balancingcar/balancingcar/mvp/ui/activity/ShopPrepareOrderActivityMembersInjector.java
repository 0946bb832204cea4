package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * A null provider passed to create is accepted and only fails with a NullPointerException inside
 * injectMembers.
 */
public final class ShopPrepareOrderActivityMembersInjector implements g_2<ShopPrepareOrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public ShopPrepareOrderActivityMembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ShopPrepareOrderActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new ShopPrepareOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopPrepareOrderActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}
