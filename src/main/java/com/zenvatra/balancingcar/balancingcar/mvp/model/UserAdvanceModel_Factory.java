/*
 * Builds UserAdvanceModel instances for dependency injection. get runs the constructor, then sets
 * the Gson and Application fields declared in TalkCommunityModel, and finally the same-named
 * fields declared in UserAdvanceModel. Each setter call pulls its own value from the provider, so
 * the two copies are separate provider results.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAdvanceModel_Factory implements Factory<UserAdvanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAdvanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserAdvanceModel get() {
    UserAdvanceModel instance = new UserAdvanceModel(repositoryManagerProvider.get());
    // Supertype fields are injected before the subclass's own, the same order injectMembers uses.
    TalkCommunityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalkCommunityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserAdvanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserAdvanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserAdvanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserAdvanceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; none of the four injected fields are set.
   */
  public static UserAdvanceModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAdvanceModel(repositoryManager);
  }
}
