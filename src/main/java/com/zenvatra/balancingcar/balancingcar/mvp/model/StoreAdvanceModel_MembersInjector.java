/*
 * Sets the Gson and Application fields of an existing StoreAdvanceModel. injectMembers takes the
 * values from the held providers. The static setters are the ones StoreAdvanceModel_Factory calls
 * right after construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAdvanceModel_MembersInjector implements MembersInjector<StoreAdvanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreAdvanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreAdvanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreAdvanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreAdvanceModel instance) {
    // Gson is set before Application, and each provider is queried once per call. The static
    // setters store the value exactly as given, null included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreAdvanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreAdvanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
