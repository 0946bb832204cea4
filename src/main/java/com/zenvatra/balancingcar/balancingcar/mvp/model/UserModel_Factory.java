/*
 * Dagger factory for UserModel. get builds a new model each time from the repository manager, then
 * fills mGson and mApplication through UserModel_MembersInjector's static methods. create only
 * stores the three providers. newInstance calls the constructor alone, so a model built that way
 * keeps both injected fields null until something injects them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserModel get() {
    // Constructor injection comes first; the fields can be set only once the instance exists.
    UserModel instance = new UserModel(repositoryManagerProvider.get());
    UserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No providers are read here, so field injection is left to the caller.
   */
  public static UserModel newInstance(IRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }
}
