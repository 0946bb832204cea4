/*
 * Builds OrderDetailPresenter objects for the dagger graph, wiring it to the ShopOrderContract
 * model and view rather than a contract of its own name. get() pulls a model and view from their
 * providers for the constructor. It then sets the error handler, application, image loader and app
 * manager with OrderDetailPresenterMembersInjector's static setters. All six providers are fixed
 * at construction and queried again on each get() call, which returns a new presenter every time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.ShopOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final Provider<ShopOrderContract.Model> modelProvider;

  private final Provider<ShopOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDetailPresenterFactory(Provider<ShopOrderContract.Model> modelProvider,
      Provider<ShopOrderContract.View> rootViewProvider,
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
  public OrderDetailPresenter get() {
    // Construction comes before the four field writes because they need the instance. As a result,
    // nothing inside the constructor can rely on mErrorHandler, mApplication, mImageLoader or
    // mAppManager having been set by this method.
    OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    OrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OrderDetailPresenterFactory create(
      Provider<ShopOrderContract.Model> modelProvider,
      Provider<ShopOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses all providers and leaves the four fields unassigned, so it fits only where those are
   * set separately, for instance via injectMembers.
   */
  public static OrderDetailPresenter newInstance(ShopOrderContract.Model model,
      ShopOrderContract.View rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}
