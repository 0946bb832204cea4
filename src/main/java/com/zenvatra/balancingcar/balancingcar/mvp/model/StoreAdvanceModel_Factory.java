/*
 * Builds StoreAdvanceModel instances. get() first constructs the model from the repository
 * manager, then fills its Gson and Application fields through StoreAdvanceModel_MembersInjector,
 * so the model is wired before it is returned. The three providers are stored once and queried on
 * every get() call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAdvanceModel_Factory implements Factory<StoreAdvanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreAdvanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreAdvanceModel get() {
    // Each get() call produces a new model. Field injection has to come after construction because
    // it writes into an existing object.
    StoreAdvanceModel instance = new StoreAdvanceModel(repositoryManagerProvider.get());
    StoreAdvanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreAdvanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreAdvanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreAdvanceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication are left for the
   * caller to set.
   */
  public static StoreAdvanceModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreAdvanceModel(repositoryManager);
  }
}
