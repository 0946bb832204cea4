/*
 * Creates a CarListPresenter on each get() call from a DeviceListContract model and view. After
 * the constructor returns, it fills the error handler, application, image loader and app manager
 * through the static setters of CarListPresenterMembersInjector. The six providers are stored when
 * the factory is built and read only inside get(), once each per call. The four fields arrive
 * after construction, so nothing in the presenter's constructor can depend on them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarListPresenterFactory implements Factory<CarListPresenter> {
  /**
   * Source of the DeviceListContract model; like the other five providers it is read only inside
   * get().
   */
  private final Provider<DeviceListContract.Model> modelProvider;

  private final Provider<DeviceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CarListPresenterFactory(
      Provider<DeviceListContract.Model> modelProvider,
      Provider<DeviceListContract.View> rootViewProvider,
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
  public CarListPresenter get() {
    // Model and view are read in that order for every call, so each get() returns a newly
    // constructed presenter; if either provider throws, no field is filled.
    CarListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters follow the order of injectMembers in the injector (error handler, application,
    // image loader, app manager), so a presenter from get() matches one filled by injectMembers; a
    // throwing provider leaves the later fields unset.
    CarListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CarListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CarListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CarListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is read here.
   */
  public static CarListPresenterFactory create(
      Provider<DeviceListContract.Model> modelProvider,
      Provider<DeviceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarListPresenterFactory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider) ;
  }

  /**
   * Runs the constructor only; the presenter it returns lacks the four shared fields until the
   * setters or injectMembers are applied.
   */
  public static CarListPresenter newInstance(
      DeviceListContract.Model model, DeviceListContract.View rootView) {
    return new CarListPresenter(model, rootView);
  }
}
