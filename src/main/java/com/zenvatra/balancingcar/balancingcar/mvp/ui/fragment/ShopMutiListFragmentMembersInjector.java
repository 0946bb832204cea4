/*
 * Fills in the presenter of a ShopMutiListFragment. A StoreAdvancePresenter Provider is stored at
 * construction, and injectMembers obtains one presenter from it for each fragment passed in.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMutiListFragmentMembersInjector implements MembersInjector<ShopMutiListFragment> {
  private final Provider<StoreAdvancePresenter> presenterProvider;

  public ShopMutiListFragmentMembersInjector(Provider<StoreAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopMutiListFragment> create(
      Provider<StoreAdvancePresenter> presenterProvider) {
    return new ShopMutiListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopMutiListFragment instance) {
    // The presenter is the only member set on the fragment, and the Provider is asked again on
    // every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
