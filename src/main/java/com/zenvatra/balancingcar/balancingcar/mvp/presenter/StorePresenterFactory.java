/*
 * Supplies StorePresenter instances built against ShopContract.ShopModel and
 * ShopContract.ShopView. get() constructs the presenter from those two providers. It then injects
 * four collaborators through StorePresenterMembersInjector, whose setters target fields named
 * without the m prefix used by the other presenters. All six providers are kept for the factory's
 * lifetime and queried anew on each get(). newInstance() stops after the constructor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.ShopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenterFactory implements Factory<StorePresenter> {
  /**
   * Typed as ShopModel and ShopView rather than StoreContract, so this presenter is bound to a
   * different contract than StoreAdvancePresenter.
   */
  private final Provider<ShopContract.ShopModel> modelProvider;

  private final Provider<ShopContract.ShopView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StorePresenterFactory(
      Provider<ShopContract.ShopModel> modelProvider,
      Provider<ShopContract.ShopView> rootViewProvider,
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
  public StorePresenter get() {
    // Each call yields a new presenter; only the provided collaborators may be shared, depending
    // on their bindings.
    StorePresenter instance = new StorePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters are static, so no injector instance is created on this path.
    StorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StorePresenterFactory create(
      Provider<ShopContract.ShopModel> modelProvider,
      Provider<ShopContract.ShopView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StorePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose errorHandler, application, imageLoader and appManager fields are
   * still unset.
   */
  public static StorePresenter newInstance(ShopContract.ShopModel model,
      ShopContract.ShopView rootView) {
    return new StorePresenter(model, rootView);
  }
}
