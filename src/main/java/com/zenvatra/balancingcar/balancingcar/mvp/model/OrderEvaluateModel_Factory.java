/*
 * Builds OrderEvaluateModel instances in two steps. get() first constructs the model with the
 * repository manager from its provider, then writes Gson and Application through
 * OrderEvaluateModel_MembersInjector. Because get() calls the constructor each time, every call
 * returns a new model. create() only stores the three providers and reads none of them until get()
 * is called.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvaluateModel_Factory implements Factory<OrderEvaluateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderEvaluateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderEvaluateModel get() {
    // The providers are read in a fixed order: repository manager, then Gson, then Application.
    OrderEvaluateModel instance = newInstance(repositoryManagerProvider.get());
    OrderEvaluateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderEvaluateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderEvaluateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderEvaluateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the model's Gson and Application fields stay unset until the
   * injector setters run.
   */
  public static OrderEvaluateModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderEvaluateModel(repositoryManager);
  }
}
