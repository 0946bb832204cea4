/*
 * Fills in the presenter of a ShopDetailFragment. Unlike the Ble fragments it uses a
 * StoreAdvancePresenter Provider, kept from construction and read on each injectMembers call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailFragmentMembersInjector implements MembersInjector<ShopDetailFragment> {
  private final Provider<StoreAdvancePresenter> presenterProvider;

  public ShopDetailFragmentMembersInjector(Provider<StoreAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopDetailFragment> create(
      Provider<StoreAdvancePresenter> presenterProvider) {
    return new ShopDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailFragment instance) {
    // Each call takes a value from the Provider and passes it on, with no caching in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
