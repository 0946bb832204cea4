/*
 * Sets the Gson and Application fields of an already built CarListModel, either all at once
 * through injectMembers or one at a time through the static setters that CarListModel_Factory also
 * uses.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CarListModel_MembersInjector implements dagger.MembersInjector<CarListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static dagger.MembersInjector<CarListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarListModel instance) {
    // Both providers are queried on every injection, so no value is cached in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which relies on the field being reachable from this package.
   */
  public static void injectMGson(CarListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
