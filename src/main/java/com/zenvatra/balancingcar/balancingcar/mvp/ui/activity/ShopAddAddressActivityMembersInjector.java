/*
 * Gives a ShopAddAddressActivity an AddressPresenter: injectMembers asks the stored provider for
 * one and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAddAddressActivityMembersInjector implements MembersInjector<ShopAddAddressActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public ShopAddAddressActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopAddAddressActivity> create(
      Provider<AddressPresenter> presenterProvider) {
    return new ShopAddAddressActivityMembersInjector(presenterProvider);
  }

  /**
   * A null provider from the constructor or create surfaces only here, as a NullPointerException
   * on get(), before the activity receives anything.
   */
  @Override
  public void injectMembers(ShopAddAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
