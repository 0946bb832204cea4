/*
 * Injects the Gson and Application fields of an existing UserAdvanceModel, both the pair declared
 * in TalkCommunityModel and the pair that hides them in the subclass. injectMembers delegates the
 * supertype pair to TalkCommunityModel_MembersInjector and writes its own pair through the static
 * setters, which the factory also calls.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAdvanceModel_MembersInjector implements MembersInjector<UserAdvanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAdvanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserAdvanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserAdvanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserAdvanceModel instance) {
    // The supertype pair is written first, and each of the four writes draws a separate value from
    // its provider.
    TalkCommunityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalkCommunityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserAdvanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserAdvanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
