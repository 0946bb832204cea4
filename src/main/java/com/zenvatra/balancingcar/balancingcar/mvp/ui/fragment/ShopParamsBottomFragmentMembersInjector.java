/*
 * Fills in the presenter of a ShopParamsBottomFragment. A StoreAdvancePresenter Provider is stored
 * once and read on every injectMembers call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopParamsBottomFragmentMembersInjector implements MembersInjector<ShopParamsBottomFragment> {
  private final Provider<StoreAdvancePresenter> presenterProvider;

  public ShopParamsBottomFragmentMembersInjector(Provider<StoreAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the object as the MembersInjector
   * interface type.
   */
  public static MembersInjector<ShopParamsBottomFragment> create(
      Provider<StoreAdvancePresenter> presenterProvider) {
    return new ShopParamsBottomFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopParamsBottomFragment instance) {
    // One get per injection, with the result passed straight to the base fragment helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
