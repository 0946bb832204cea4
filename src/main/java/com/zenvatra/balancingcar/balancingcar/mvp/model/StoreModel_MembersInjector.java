/*
 * Fills the package-visible mGson and mApplication fields of an existing StoreModel. injectMembers
 * reads both values from providers, while StoreModel_Factory uses the static setters right after
 * construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreModel_MembersInjector implements MembersInjector<StoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreModel instance) {
    // Gson is set before Application, and each provider is queried once per call. The setters
    // store whatever they receive, null included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
