/*
 * Builds TalkCommunityModel instances. get() constructs one from the repository manager, then sets
 * its Gson and Application fields through TalkCommunityModel_MembersInjector, so every returned
 * model has all three dependencies. The providers are stored once and queried on every get() call,
 * and each call yields a new model.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalkCommunityModel_Factory implements Factory<TalkCommunityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkCommunityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalkCommunityModel get() {
    // Construction must come first, because the injector writes into an existing object.
    TalkCommunityModel instance = new TalkCommunityModel(repositoryManagerProvider.get());
    TalkCommunityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalkCommunityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalkCommunityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalkCommunityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null until something sets
   * them.
   */
  public static TalkCommunityModel newInstance(IRepositoryManager repositoryManager) {
    return new TalkCommunityModel(repositoryManager);
  }
}
