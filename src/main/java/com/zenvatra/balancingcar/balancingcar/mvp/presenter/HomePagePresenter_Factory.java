/*
 * Creates HomePagePresenter objects through Dagger's Factory interface. The six providers are kept
 * in final fields. get() pulls the model and view for the constructor, then sets the other four
 * members through HomePagePresenter_MembersInjector's static methods. create only wires up the
 * providers, and newHomePagePresenter only runs the constructor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link HomePagePresenter} from its model and view, then injects its remaining members.
 */
public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {

    /**
     * The first two providers feed the constructor; the remaining four feed the member setters
     * that run after construction.
     */
    private final Provider<UserInfoContract.Model> model;
    private final Provider<UserInfoContract.View> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Keeps the providers without calling them, so no dependency is fetched until get() runs.
     */
    public HomePagePresenter_Factory(
        Provider<UserInfoContract.Model> modelProvider,
        Provider<UserInfoContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        this.model = modelProvider;
        this.rootView = rootViewProvider;
        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    @Override
    public HomePagePresenter get() {
        // Java evaluates arguments left to right, so the model provider is asked before the view
        // provider. The four injected fields are set only after the constructor returns, so the
        // constructor cannot use them.
        HomePagePresenter instance = new HomePagePresenter(model.get(), rootView.get());
        HomePagePresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        HomePagePresenter_MembersInjector.injectApplication(instance, application.get());
        HomePagePresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        HomePagePresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // Each call asks all six providers once. Whether the objects are fresh or shared depends
        // on how those providers are bound.
        return instance;
    }

    public static HomePagePresenter_Factory create(
        Provider<UserInfoContract.Model> modelProvider,
        Provider<UserInfoContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new HomePagePresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    /**
     * Runs only the constructor and leaves the four injected members for the caller to set, for
     * example through the members injector.
     */
    public static HomePagePresenter newHomePagePresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        return new HomePagePresenter(model, rootView);
    }
}
