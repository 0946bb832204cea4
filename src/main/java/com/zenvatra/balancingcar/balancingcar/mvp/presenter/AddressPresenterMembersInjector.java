/*
 * Fills four fields of an AddressPresenter that has already been constructed: the error handler,
 * the application, the image loader and the app manager. The injector holds one Provider per
 * dependency. Each injectMembers call reads every provider once and passes the value to the
 * matching static setter, which writes it straight into the presenter's field. The static setters
 * can also be called on their own, so code that builds a presenter itself can fill it without
 * holding providers.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenterMembersInjector implements MembersInjector<AddressPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call draws from them again;
   * whether that gives the same object each time depends on how each provider is bound.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AddressPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AddressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddressPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    // Order is error handler, application, image loader, app manager; each get() runs just before
    // its setter, so a provider that throws leaves the later fields unfilled.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AddressPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so the field must be visible within this package; the value is
    // stored as given with no null check, and a null from a provider lands in the field.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(AddressPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(AddressPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(AddressPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
