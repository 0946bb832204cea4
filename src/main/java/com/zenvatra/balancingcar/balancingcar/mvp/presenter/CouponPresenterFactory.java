/*
 * Produces a CouponPresenter on each get() call. It first constructs the presenter from a
 * CouponContract model and view, then sets the error handler, application, image loader and app
 * manager through static setters on CouponPresenter_MembersInjector. All six providers are stored
 * by the constructor and each is read once per get(). Because those four fields are assigned only
 * after construction, the presenter's constructor cannot use them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.CouponContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  /**
   * Source of the CouponContract model passed to the presenter constructor; like the other five
   * providers it is read only in get().
   */
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CouponPresenterFactory(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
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
  public CouponPresenter get() {
    // Model and view are read in that order on every call, so each get() yields a new presenter;
    // if either provider throws, no setter runs.
    CouponPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager, each
    // right after its provider's get(), so a throwing provider leaves the later fields unset.
    CouponPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CouponPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CouponPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CouponPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the providers are stored but not read.
   */
  public static CouponPresenterFactory create(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider) ;
  }

  /**
   * Constructor step only; the presenter returned here has none of the four shared fields set.
   */
  public static CouponPresenter newInstance(
      CouponContract.Model model, CouponContract.View rootView) {
    return new CouponPresenter(model, rootView);
  }
}
