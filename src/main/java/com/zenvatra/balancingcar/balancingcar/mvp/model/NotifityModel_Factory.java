/*
 * Builds NotifityModel instances. get() constructs a model with a repository manager from its
 * provider, then sets the Gson and Application fields through NotifityModel_MembersInjector.
 * Construction has to come first because the fields belong to the new object. Every get() call
 * creates a new model.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifityModel_Factory implements Factory<NotifityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotifityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotifityModel get() {
    NotifityModel instance = newInstance(repositoryManagerProvider.get());
    NotifityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotifityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotifityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotifityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model still has its Gson and Application fields
   * unset until the injector setters are called.
   */
  public static NotifityModel newInstance(IRepositoryManager repositoryManager) {
    return new NotifityModel(repositoryManager);
  }
}
