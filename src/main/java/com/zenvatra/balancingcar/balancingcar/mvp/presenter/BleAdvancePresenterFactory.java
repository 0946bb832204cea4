/*
 * Builds a BleAdvancePresenter on each get() call. It first runs the constructor with a
 * DeviceContract model and view, then fills the error handler, application, image loader and app
 * manager through the static setters of BleAdvancePresenterMembersInjector. All six inputs come
 * from Provider objects that are stored at construction and read once per get(). Because the
 * fields are set only after the constructor returns, the presenter's constructor cannot rely on
 * them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BleAdvancePresenterFactory implements Factory<BleAdvancePresenter> {
  /**
   * Source of the DeviceContract model handed to the presenter constructor; like the other five
   * providers it is only read inside get().
   */
  private final Provider<DeviceContract.Model> modelProvider;

  private final Provider<DeviceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BleAdvancePresenterFactory(
      Provider<DeviceContract.Model> modelProvider,
      Provider<DeviceContract.View> rootViewProvider,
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
  public BleAdvancePresenter get() {
    // Model and view are read in that order and passed to newInstance; every get() reads both
    // providers again and creates a new presenter, and a failure here means no setter runs.
    BleAdvancePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as injectMembers in the injector: error handler,
    // application, image loader, app manager. Both paths therefore leave a presenter in the same
    // state, and a provider that throws leaves the later fields unset.
    BleAdvancePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    BleAdvancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BleAdvancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BleAdvancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; it stores the six providers and reads none of them until
   * get().
   */
  public static BleAdvancePresenterFactory create(
      Provider<DeviceContract.Model> modelProvider,
      Provider<DeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BleAdvancePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider) ;
  }

  /**
   * Runs the constructor step alone, so the returned presenter has not yet received any of the
   * four shared fields.
   */
  public static BleAdvancePresenter newInstance(
      DeviceContract.Model model,
      DeviceContract.View rootView) {
    return new BleAdvancePresenter(model, rootView);
  }
}
