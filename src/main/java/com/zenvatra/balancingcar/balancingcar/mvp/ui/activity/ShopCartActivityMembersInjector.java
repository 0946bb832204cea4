/*
 * Gives a ShopCartActivity a StorePresenter when Dagger calls injectMembers. The presenter is
 * drawn from the provider stored by the constructor or create.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StorePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only one provider is held, so this injector sets nothing beyond what is passed to BaseActivity_MembersInjector.injectMPresenter.
 */
public final class ShopCartActivityMembersInjector implements MembersInjector<ShopCartActivity> {
  private final Provider<StorePresenter> presenterProvider;

  public ShopCartActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCartActivity> create(Provider<StorePresenter> presenterProvider) {
    return new ShopCartActivityMembersInjector(presenterProvider);
  }

  /**
   * The provider is asked for a presenter on every call, so how many StorePresenter objects exist
   * depends on how that provider was bound, not on this class.
   */
  @Override
  public void injectMembers(ShopCartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
