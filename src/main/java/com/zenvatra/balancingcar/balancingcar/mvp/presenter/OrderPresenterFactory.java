/*
 * Produces OrderPresenter instances by calling the constructor and then filling four fields. get()
 * takes an OrderContract.Model and an OrderContract.View from their providers for the constructor.
 * It then hands one value from each of the error handler, Application, ImageLoader and AppManager
 * providers to the matching static setter on OrderPresenterMembersInjector. Because every get()
 * calls every provider again, a new presenter receives whatever each binding yields at that
 * moment. newInstance() covers only the constructor half.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  /**
   * Stored unchanged; nothing is read from these providers until get() runs.
   */
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPresenterFactory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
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
  public OrderPresenter get() {
    // If the model or view provider throws here, no presenter is created and no field setter runs.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters only assign fields, so their order does not matter; a null from a provider
    // is stored as is.
    OrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OrderPresenterFactory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the four setters, so the injected fields of the returned presenter stay unset.
   */
  public static OrderPresenter newInstance(OrderContract.Model model, OrderContract.View rootView) {
    return new OrderPresenter(model, rootView);
  }
}
