/*
 * Fills four fields of an already constructed UserAdvancePresenter: the error handler, the
 * application, the image loader and the app manager. One Provider per dependency is held in a
 * final field. injectMembers reads each provider once per call and hands the value to a static
 * setter that writes the matching field on the presenter. UserAdvancePresenterFactory uses those
 * same setters after construction, so presenters from either path end up filled the same way.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAdvancePresenterMembersInjector implements MembersInjector<UserAdvancePresenter> {
  /**
   * Keeping providers rather than values means every injectMembers call asks them again; whether
   * the object repeats depends on each provider's binding.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UserAdvancePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserAdvancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserAdvancePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserAdvancePresenter instance) {
    // Order is error handler, application, image loader, app manager; each provider is read just
    // before its setter, so an exception partway leaves the remaining fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(UserAdvancePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so it must be reachable from this package; the value is stored as
    // given, with no null check.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(UserAdvancePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(UserAdvancePresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(UserAdvancePresenter instance,
      AppManager mAppManager) {
    // Last field written by both injectMembers and the factory's get().
    instance.appManager = mAppManager;
  }
}
