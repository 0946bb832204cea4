package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * The provider is stored as given, and nothing is fetched until injectMembers, which calls get()
 * once per injected activity.
 */
public final class CarListActivityMembersInjector implements g_2<CarListActivity> {
  private final Provider<CarListPresenter> presenterProvider;

  public CarListActivityMembersInjector(Provider<CarListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<CarListActivity> create(
      Provider<CarListPresenter> presenterProvider) {
    return new CarListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarListActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}
