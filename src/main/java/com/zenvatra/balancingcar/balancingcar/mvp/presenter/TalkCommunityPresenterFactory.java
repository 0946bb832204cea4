/*
 * Makes TalkCommunityPresenter objects from a TalkContract.TalkModel2 and a TalkContract.TalkView.
 * get() resolves both from their providers for the constructor. It then resolves the error
 * handler, Application, ImageLoader and AppManager and writes each into the presenter through
 * TalkCommunityPresenterMembersInjector's static setters. The factory holds its providers for its
 * whole life and never caches a presenter, so each get() returns a distinct object. create()
 * builds the factory; newInstance() builds a presenter without field injection.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkCommunityPresenterFactory implements Factory<TalkCommunityPresenter> {
  /**
   * The model provider is typed TalkModel2, not TalkModel, so bindings must supply that interface.
   */
  private final Provider<TalkContract.TalkModel2> modelProvider;

  private final Provider<TalkContract.TalkView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TalkCommunityPresenterFactory(
      Provider<TalkContract.TalkModel2> modelProvider,
      Provider<TalkContract.TalkView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public TalkCommunityPresenter get() {
    // Model comes first, then view, matching the constructor's parameter order.
    TalkCommunityPresenter instance = new TalkCommunityPresenter(modelProvider.get(), rootViewProvider.get());
    // From here on the four collaborator fields are set, each from a fresh provider call.
    TalkCommunityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TalkCommunityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TalkCommunityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TalkCommunityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TalkCommunityPresenterFactory create(
      Provider<TalkContract.TalkModel2> modelProvider,
      Provider<TalkContract.TalkView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalkCommunityPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TalkCommunityPresenter newInstance(TalkContract.TalkModel2 model,
      TalkContract.TalkView rootView) {
    // The returned presenter lacks the four injected collaborators until something sets them.
    return new TalkCommunityPresenter(model, rootView);
  }
}
