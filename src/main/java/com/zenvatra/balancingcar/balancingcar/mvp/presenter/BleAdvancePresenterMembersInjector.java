/*
 * Fills four fields of an already constructed BleAdvancePresenter: the error handler, the
 * application, the image loader and the app manager. The instance keeps a Provider for each
 * dependency. injectMembers reads each provider once per call and passes the result to a static
 * setter that writes the presenter's field. BleAdvancePresenterFactory calls those same static
 * setters after it constructs a presenter, so both paths set the fields in the same way.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BleAdvancePresenterMembersInjector implements MembersInjector<BleAdvancePresenter> {
  /**
   * Providers rather than values are held, so every injectMembers call asks them again; whether
   * the objects repeat depends on each provider's binding.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public BleAdvancePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BleAdvancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BleAdvancePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BleAdvancePresenter instance) {
    // Each provider is read just before its setter runs, so an exception from one provider leaves
    // every later field unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BleAdvancePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so the field must be reachable from this package; the value is
    // stored as given with no null check.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(BleAdvancePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(BleAdvancePresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(BleAdvancePresenter instance,
      AppManager mAppManager) {
    // The last field written by both injectMembers and the factory's get().
    instance.appManager = mAppManager;
  }
}
