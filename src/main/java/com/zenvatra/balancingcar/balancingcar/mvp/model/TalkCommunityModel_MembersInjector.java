/*
 * Sets mGson and mApplication on an existing TalkCommunityModel. injectMembers takes them from the
 * held providers, and TalkCommunityModel_Factory calls the static setters directly after
 * construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkCommunityModel_MembersInjector implements MembersInjector<TalkCommunityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkCommunityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalkCommunityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TalkCommunityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalkCommunityModel instance) {
    // Gson is injected before Application, and each provider is queried once per call. The setters
    // store the value as given, null included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalkCommunityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalkCommunityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
