/*
 * Sets the error handler, Application, image loader and AppManager on a HomePagePresenter after it
 * has been constructed. The instance form keeps four providers and reads them all in
 * injectMembers. The static setters let HomePagePresenter_Factory fill the same fields right after
 * it calls the constructor, so both routes end with the same four fields assigned.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenter_MembersInjector
    implements dagger.MembersInjector<HomePagePresenter> {
    /**
     * Only stores the providers. A null provider goes unnoticed until injectMembers calls get on
     * it and throws a NullPointerException.
     */
    public HomePagePresenter_MembersInjector(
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
     * Static equivalent of the constructor; it returns the injector typed as
     * dagger.MembersInjector.
     */
    public static dagger.MembersInjector<HomePagePresenter> newInstance(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        return new HomePagePresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    @Override
    public void injectMembers(HomePagePresenter instance) {
        // Fetches and assigns in the same order the factory's get() uses. Each call reads each
        // provider exactly once.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * Plain field write with no null check. The presenter field must stay reachable from this
     * package for the assignment to compile.
     */
    public static void injectErrorHandler(
        HomePagePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(
        HomePagePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(HomePagePresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(HomePagePresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    /**
     * Final and set only in the constructor, so one injector always reads from the same four
     * sources.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
}
