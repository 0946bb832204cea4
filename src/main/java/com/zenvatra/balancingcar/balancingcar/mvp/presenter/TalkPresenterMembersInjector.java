/*
 * Fills four fields of a TalkPresenter after it has been constructed: the error handler, the
 * application, the image loader and the app manager. The injector stores a Provider for each.
 * injectMembers reads every provider once per call and passes the value to a static setter that
 * assigns the presenter's field directly. TalkPresenterFactory calls the same static setters after
 * construction, so both ways of filling the presenter agree.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkPresenterMembersInjector implements MembersInjector<TalkPresenter> {
  /**
   * Providers are stored instead of values, so each injectMembers call draws again; whether that
   * repeats an object depends on how the provider is bound.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TalkPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TalkPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalkPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TalkPresenter instance) {
    // Each get() runs right before its setter in the order error handler, application, image
    // loader, app manager, so an exception from one provider leaves the later fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(TalkPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field assignment, so the field must be visible within this package; the value is
    // stored as given with no null check.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(TalkPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(TalkPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(TalkPresenter instance, AppManager mAppManager) {
    // Last of the four writes in both injectMembers and the factory's get().
    instance.appManager = mAppManager;
  }
}
