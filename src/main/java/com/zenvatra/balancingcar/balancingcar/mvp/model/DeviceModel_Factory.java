/*
 * Builds DeviceModel instances for the injection graph. get() constructs the model with the
 * repository manager from its provider, then fills the Gson and Application fields through the
 * members injector's static setters. Each get() call asks every provider again and returns a new
 * model, so any sharing comes from the scope that wraps this factory. newDeviceModel makes a bare
 * model whose injected fields remain null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceModel_Factory implements Factory<DeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: the object must exist before its fields can be set, and Gson is assigned
   * before Application.
   */
  public static DeviceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    DeviceModel instance = new DeviceModel(repositoryManagerProvider.get());
    DeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get() runs.
   */
  public static DeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeviceModel newDeviceModel(IRepositoryManager repositoryManager) {
    return new DeviceModel(repositoryManager);
  }
}
