package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * Each injectMembers call asks the provider again, so whether screens share one AddressPresenter
 * is decided by the provider, not here.
 */
public final class ShopAddrListActivityMembersInjector implements g_2<ShopAddrListActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public ShopAddrListActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ShopAddrListActivity> create(
      Provider<AddressPresenter> presenterProvider) {
    return new ShopAddrListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopAddrListActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}
