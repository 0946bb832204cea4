/*
 * Fills in the presenter of a ShopNewFragment. It keeps a StoreAdvancePresenter Provider from
 * construction and reads it once per injectMembers call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopNewFragmentMembersInjector implements MembersInjector<ShopNewFragment> {
  private final Provider<StoreAdvancePresenter> presenterProvider;

  public ShopNewFragmentMembersInjector(Provider<StoreAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopNewFragment> create(
      Provider<StoreAdvancePresenter> presenterProvider) {
    return new ShopNewFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopNewFragment instance) {
    // Calls get anew on each injection and hands the result to the base fragment helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
