/*
 * Gives a ShopAddrListActivity an AddressPresenter, the same presenter type as the add-address
 * injector. injectMembers takes one value from the stored provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAddrListActivityMembersInjector implements MembersInjector<ShopAddrListActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public ShopAddrListActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopAddrListActivity> create(
      Provider<AddressPresenter> presenterProvider) {
    return new ShopAddrListActivityMembersInjector(presenterProvider);
  }

  /**
   * Each call queries the provider again, so reinjecting an activity may hand it a different
   * presenter object.
   */
  @Override
  public void injectMembers(ShopAddrListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
