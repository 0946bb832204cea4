/*
 * Builds BleAdvanceModel instances for dependency injection in two steps: it calls the constructor
 * with a repository manager, then fills the Gson and Application fields through the static setters
 * of BleAdvanceModel_MembersInjector. The three providers are stored at construction and queried
 * again on every get call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleAdvanceModel_Factory implements Factory<BleAdvanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BleAdvanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BleAdvanceModel get() {
    // Fields are set only after the constructor returns, so the constructor cannot read mGson or
    // mApplication.
    BleAdvanceModel instance = new BleAdvanceModel(repositoryManagerProvider.get());
    BleAdvanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BleAdvanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BleAdvanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BleAdvanceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model keeps null mGson and mApplication until
   * an injector sets them.
   */
  public static BleAdvanceModel newInstance(IRepositoryManager repositoryManager) {
    return new BleAdvanceModel(repositoryManager);
  }
}
