/*
 * Gives a CarListShowActivity a CarListPresenter, the same presenter type that the CarListActivity
 * injector uses. injectMembers passes one value from the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListShowActivityMembersInjector implements MembersInjector<CarListShowActivity> {
  private final Provider<CarListPresenter> presenterProvider;

  public CarListShowActivityMembersInjector(Provider<CarListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarListShowActivity> create(
      Provider<CarListPresenter> presenterProvider) {
    return new CarListShowActivityMembersInjector(presenterProvider);
  }

  /**
   * Whether this activity and a CarListActivity receive the same presenter object depends only on
   * the providers each injector was given.
   */
  @Override
  public void injectMembers(CarListShowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
