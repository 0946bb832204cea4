/*
 * Fills four fields of an already constructed TalkCommunityPresenter: the error handler, the
 * application, the image loader and the app manager. A Provider for each dependency is kept in a
 * final field. injectMembers reads each provider once per call and passes the result to a static
 * setter that writes the matching presenter field. The static setters are public, so callers that
 * already hold the values can fill a presenter without providers.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkCommunityPresenterMembersInjector implements MembersInjector<TalkCommunityPresenter> {
  /**
   * Providers are kept, not values, so each injectMembers call asks them again; whether the same
   * object is returned depends on each provider's binding.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TalkCommunityPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TalkCommunityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalkCommunityPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TalkCommunityPresenter instance) {
    // Runs in the order error handler, application, image loader, app manager, each get() just
    // before its setter, so a provider that throws leaves the later fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      TalkCommunityPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so it must be accessible from this package; the value is kept as
    // given with no null check.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(TalkCommunityPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      TalkCommunityPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(TalkCommunityPresenter instance, AppManager mAppManager) {
    // Final write of injectMembers; after it returns, all four fields hold what the providers
    // gave.
    instance.appManager = mAppManager;
  }
}
