/*
 * Injects the four collaborators into a StorePresenter after it exists. Unlike the other presenter
 * injectors here, its setters write the fields errorHandler, application, imageLoader and
 * appManager. That matches how WelcomePresenter names its own fields. injectMembers() pulls one
 * value per provider, and StorePresenterFactory reuses the static setters directly after
 * construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenterMembersInjector implements MembersInjector<StorePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StorePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the four providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<StorePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StorePresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(StorePresenter instance) {
    // Every injectMembers call resolves all four providers again rather than caching earlier
    // values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes StorePresenter.errorHandler, not mErrorHandler, so renaming that field means changing
   * this line too.
   */
  public static void injectErrorHandler(
      StorePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(
      StorePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      StorePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(
      StorePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
