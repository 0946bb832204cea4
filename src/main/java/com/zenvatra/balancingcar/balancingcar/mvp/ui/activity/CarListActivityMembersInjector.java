/*
 * Gives a CarListActivity a CarListPresenter: injectMembers takes one presenter from the stored
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListActivityMembersInjector implements MembersInjector<CarListActivity> {
  private final Provider<CarListPresenter> presenterProvider;

  public CarListActivityMembersInjector(Provider<CarListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector as the constructor; neither one checks the provider, which is only
   * used once injectMembers runs.
   */
  public static MembersInjector<CarListActivity> create(
      Provider<CarListPresenter> presenterProvider) {
    return new CarListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
