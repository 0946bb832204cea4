/*
 * Fills four members of a CouponPresenter that already exists: its error handler, Application,
 * image loader and AppManager. The constructor only keeps the four providers, and injectMembers
 * reads each of them once per call, so every injection takes the values the providers hand out at
 * that moment. The static inject methods write straight into the presenter's fields, which only
 * works while those fields stay reachable from this package.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_MembersInjector implements dagger.MembersInjector<CouponPresenter> {
    /**
     * Stores the providers without calling any of them. A null provider is therefore not caught
     * here; it only fails with a NullPointerException once injectMembers calls get on it.
     */
    public CouponPresenter_MembersInjector(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Does the same as the constructor, but hands the result back typed as dagger.MembersInjector.
     */
    public static dagger.MembersInjector<CouponPresenter> newInstance(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        return new CouponPresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    @Override
    public void injectMembers(CouponPresenter instance) {
        // Sets the fields in a fixed order, with one provider call each. A null returned by a
        // provider is written into the presenter unchanged.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * Being static, each inject method can set a single field without an injector instance, for
     * code that has already built the presenter itself.
     */
    public static void injectErrorHandler(
        CouponPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(
        CouponPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CouponPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CouponPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
}
