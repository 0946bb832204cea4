/*
 * Fills the injected Gson and Application fields of a TalkModel that already exists. injectMembers
 * asks each provider for a value and writes it through the static setters, which the factory also
 * calls directly after construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkModel_MembersInjector implements MembersInjector<TalkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TalkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in TalkModel's package.
   */
  public static void injectMGson(TalkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
