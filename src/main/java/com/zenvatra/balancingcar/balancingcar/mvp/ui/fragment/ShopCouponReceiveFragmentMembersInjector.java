/*
 * Injects a UserAdvancePresenter into a ShopCouponReceiveFragment. Each injectMembers call takes
 * one presenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which assigns it on the fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCouponReceiveFragmentMembersInjector implements MembersInjector<ShopCouponReceiveFragment> {
  private final Provider<UserAdvancePresenter> presenterProvider;

  public ShopCouponReceiveFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ShopCouponReceiveFragment> create(Provider<UserAdvancePresenter> mPresenterProvider) {
      return new ShopCouponReceiveFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCouponReceiveFragment instance) {
    // Queries the provider once per fragment injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
