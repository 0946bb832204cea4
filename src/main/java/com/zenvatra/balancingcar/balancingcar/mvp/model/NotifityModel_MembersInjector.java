/*
 * Fills NotifityModel's two injected fields from providers each time injectMembers runs, Gson
 * first and then Application. The static setters write one field directly, and
 * NotifityModel_Factory calls them right after constructing a model.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifityModel_MembersInjector implements MembersInjector<NotifityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotifityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotifityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotifityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotifityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, so passing null leaves the model without a
   * Gson.
   */
  public static void injectMGson(NotifityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotifityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
