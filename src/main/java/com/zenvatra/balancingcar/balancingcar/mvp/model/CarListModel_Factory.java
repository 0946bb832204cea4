/*
 * Creates CarListModel objects for dependency injection by running the constructor with a
 * repository manager and then setting its Gson and Application fields via
 * CarListModel_MembersInjector. The providers are kept from construction and asked again on each
 * get.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarListModel_Factory implements Factory<CarListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarListModel get() {
    // Injection order matters: fields are assigned after construction, so they are still null
    // inside the constructor.
    CarListModel instance = new CarListModel(repositoryManagerProvider.get());
    CarListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, leaving mGson and mApplication null until injected.
   */
  public static CarListModel newInstance(IRepositoryManager repositoryManager) {
    return new CarListModel(repositoryManager);
  }
}
