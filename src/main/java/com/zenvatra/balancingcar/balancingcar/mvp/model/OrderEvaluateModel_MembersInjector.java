/*
 * Fills OrderEvaluateModel's two injected fields from providers, Gson first and then Application,
 * on each injectMembers call. OrderEvaluateModel_Factory uses the static setters directly after
 * construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEvaluateModel_MembersInjector
    implements MembersInjector<OrderEvaluateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderEvaluateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderEvaluateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderEvaluateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers again on every call, so injecting the same model twice replaces both
   * fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(OrderEvaluateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderEvaluateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderEvaluateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
