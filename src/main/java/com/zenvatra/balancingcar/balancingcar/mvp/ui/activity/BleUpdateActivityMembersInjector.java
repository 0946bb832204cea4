/*
 * Gives a BleUpdateActivity its MainPresenter when Dagger calls injectMembers. The presenter comes
 * from the provider stored at construction and is passed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleUpdateActivityMembersInjector implements MembersInjector<BleUpdateActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public BleUpdateActivityMembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BleUpdateActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new BleUpdateActivityMembersInjector(presenterProvider);
  }

  /**
   * Nothing else is set on the activity here, and a null provider given to the constructor fails
   * only at this point, with a NullPointerException from get().
   */
  @Override
  public void injectMembers(BleUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
