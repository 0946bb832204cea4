package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * Uses the same CarListPresenter type as CarListActivity; whether both screens get one instance
 * depends on the provider, not on this class.
 */
public final class CarListShowActivityMembersInjector implements g_2<CarListShowActivity> {
  private final Provider<CarListPresenter> presenterProvider;

  public CarListShowActivityMembersInjector(Provider<CarListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<CarListShowActivity> create(
      Provider<CarListPresenter> presenterProvider) {
    return new CarListShowActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarListShowActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}
