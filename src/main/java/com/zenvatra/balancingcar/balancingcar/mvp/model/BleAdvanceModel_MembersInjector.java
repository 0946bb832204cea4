/*
 * Fills the Gson and Application fields of an existing BleAdvanceModel, either through
 * injectMembers with the stored providers or through the static setters that
 * BleAdvanceModel_Factory calls right after construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BleAdvanceModel_MembersInjector
    implements dagger.MembersInjector<BleAdvanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BleAdvanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static dagger.MembersInjector<BleAdvanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BleAdvanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BleAdvanceModel instance) {
    // Each call asks both providers again rather than reusing values from an earlier injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is visible within this package.
   */
  public static void injectMGson(BleAdvanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BleAdvanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
