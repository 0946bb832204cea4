/*
 * Builds TalkModel instances for dependency injection. get constructs the model from the
 * repository manager, then sets its Gson and Application fields through TalkModel_MembersInjector,
 * pulling a value from each provider on every call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalkModel_Factory implements Factory<TalkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalkModel get() {
    // The constructor must run first because the field setters need an existing instance.
    TalkModel instance = new TalkModel(repositoryManagerProvider.get());
    TalkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so the returned model's Gson and Application stay null until
   * injected separately.
   */
  public static TalkModel newInstance(IRepositoryManager repositoryManager) {
    return new TalkModel(repositoryManager);
  }
}
