/*
 * Fills four fields of a CarListPresenter after it has been constructed: the error handler, the
 * application, the image loader and the app manager. One Provider per dependency is kept.
 * injectMembers reads each provider once per call and hands the value to the matching static
 * setter, which writes the presenter's field directly. CarListPresenterFactory reuses these static
 * setters after it builds a presenter, so both paths fill the fields alike.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarListPresenterMembersInjector implements MembersInjector<CarListPresenter> {
  /**
   * Holding providers instead of values means each injectMembers call draws from them anew;
   * whether the same object comes back depends on the provider's binding.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CarListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CarListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarListPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CarListPresenter instance) {
    // Order is error handler, application, image loader, app manager; because each get() runs
    // right before its setter, an exception partway leaves the remaining fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CarListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write, so the field must be visible within this package; stored as given with
    // no null check.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(CarListPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(CarListPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(CarListPresenter instance,
      AppManager mAppManager) {
    // Last of the four writes in both injectMembers and the factory's get().
    instance.appManager = mAppManager;
  }
}
