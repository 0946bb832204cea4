/*
 * Fills the error handler, Application, image loader and AppManager of a WelcomePresenter after
 * construction. An injector holds four providers and takes one value from each on every
 * injectMembers call. The public static setters write the presenter's fields directly, which lets
 * WelcomePresenter_Factory set the same four fields as soon as it has built the presenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenter_MembersInjector implements dagger.MembersInjector<WelcomePresenter> {
    /**
     * Only stores the providers. A null provider is not detected until injectMembers calls get on
     * it.
     */
    public WelcomePresenter_MembersInjector(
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
     * Does the same as the constructor, but returns the injector as dagger.MembersInjector.
     */
    public static dagger.MembersInjector<WelcomePresenter> newInstance(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        return new WelcomePresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    @Override
    public void injectMembers(WelcomePresenter instance) {
        // Fixed order with one provider call per field. A null value is stored unchanged, and
        // repeated calls replace earlier values.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * Static field write that needs no injector instance; it relies on the presenter's field being
     * visible in this package.
     */
    public static void injectErrorHandler(
        WelcomePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(
        WelcomePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(WelcomePresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(WelcomePresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    /**
     * Final, assigned once in the constructor and read only during injection.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
}
