/*
 * Fills in the presenter of a ShopOrderFragment. The StoreAdvancePresenter Provider given at
 * construction is asked for a presenter each time injectMembers runs.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderFragmentMembersInjector implements MembersInjector<ShopOrderFragment> {
  private final Provider<StoreAdvancePresenter> presenterProvider;

  public ShopOrderFragmentMembersInjector(Provider<StoreAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopOrderFragment> create(
      Provider<StoreAdvancePresenter> presenterProvider) {
    return new ShopOrderFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopOrderFragment instance) {
    // Only the presenter is set on the fragment, and the Provider is called once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
