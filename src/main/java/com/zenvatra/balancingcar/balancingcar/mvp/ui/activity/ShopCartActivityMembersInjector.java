package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StorePresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * Only one provider is held, so this injector sets nothing beyond what is passed to c_2.b.
 */
public final class ShopCartActivityMembersInjector implements g_2<ShopCartActivity> {
  private final Provider<StorePresenter> presenterProvider;

  public ShopCartActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ShopCartActivity> create(Provider<StorePresenter> presenterProvider) {
    return new ShopCartActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCartActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}
