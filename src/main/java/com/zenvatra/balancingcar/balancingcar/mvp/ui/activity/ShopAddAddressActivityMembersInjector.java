package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * The provider is stored unchecked, so a null one only fails when injectMembers calls get().
 */
public final class ShopAddAddressActivityMembersInjector implements g_2<ShopAddAddressActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public ShopAddAddressActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ShopAddAddressActivity> create(
      Provider<AddressPresenter> presenterProvider) {
    return new ShopAddAddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopAddAddressActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}
