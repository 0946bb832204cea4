/*
 * Gives a ShopCouponListActivity a CouponPresenter. Each injectMembers call takes one value from
 * the stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CouponPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * create and the constructor do the same thing; create only returns the new injector typed as
 * MembersInjector<ShopCouponListActivity>.
 */
public final class ShopCouponListActivityMembersInjector implements MembersInjector<ShopCouponListActivity> {
  private final Provider<CouponPresenter> presenterProvider;

  public ShopCouponListActivityMembersInjector(Provider<CouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCouponListActivity> create(
      Provider<CouponPresenter> presenterProvider) {
    return new ShopCouponListActivityMembersInjector(presenterProvider);
  }

  /**
   * Nothing is written to the activity directly here; any effect on the activity comes from
   * BaseActivity_MembersInjector.injectMPresenter, and calling this again draws a fresh value from
   * the provider.
   */
  @Override
  public void injectMembers(ShopCouponListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
