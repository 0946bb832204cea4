/*
 * Builds NotificationPresenter objects on demand for the dagger injection graph. get() asks the
 * model and view providers for the two constructor arguments and creates the presenter. It then
 * sets the presenter's error handler, application, image loader and app manager through the static
 * setters of NotificationPresenterMembersInjector. The six providers are held from construction
 * and read again on each get() call, so each call returns a new presenter. newInstance skips the
 * providers and the four field writes entirely.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.NotificationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationPresenterFactory implements Factory<NotificationPresenter> {
  private final Provider<NotificationContract.Model> modelProvider;

  private final Provider<NotificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NotificationPresenterFactory(Provider<NotificationContract.Model> modelProvider,
      Provider<NotificationContract.View> rootViewProvider,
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
  public NotificationPresenter get() {
    // The constructor must run first because the four setters below need an existing instance, so
    // the presenter's constructor runs before those fields are assigned here.
    NotificationPresenter instance = new NotificationPresenter(modelProvider.get(), rootViewProvider.get());
    NotificationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NotificationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NotificationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NotificationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static NotificationPresenterFactory create(
      Provider<NotificationContract.Model> modelProvider,
      Provider<NotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NotificationPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor, so the caller must set the four fields itself, for example through
   * NotificationPresenterMembersInjector.injectMembers.
   */
  public static NotificationPresenter newInstance(NotificationContract.Model model,
      NotificationContract.View rootView) {
    return new NotificationPresenter(model, rootView);
  }
}
