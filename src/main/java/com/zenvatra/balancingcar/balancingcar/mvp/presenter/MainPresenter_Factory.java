/*
 * Supplies MainPresenter instances to Dagger from providers for the profile-update model and view
 * plus four shared framework objects. get() calls the constructor with the model and view, then
 * assigns the four remaining members through MainPresenter_MembersInjector's static methods.
 * create builds the factory from the six providers, and newMainPresenter calls the constructor
 * alone.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link MainPresenter} from its model and view, then injects its remaining members.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {

    /**
     * Passes the six providers unchanged to the constructor; no provider is called until get().
     */
    public static MainPresenter_Factory create(
        Provider<ProfileUpdateContract.Model> modelProvider,
        Provider<ProfileUpdateContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new MainPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    /**
     * Runs only the constructor and does not set the four injected members; they are left for the
     * caller, for example through the members injector.
     */
    public static MainPresenter newMainPresenter(ProfileUpdateContract.Model model, ProfileUpdateContract.View rootView) {
        return new MainPresenter(model, rootView);
    }

    @Override
    public MainPresenter get() {
        // The model provider is called before the view provider because Java evaluates arguments
        // left to right. The injected fields come only afterwards, so the constructor cannot
        // depend on them.
        MainPresenter instance = new MainPresenter(model.get(), rootView.get());
        MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        MainPresenter_MembersInjector.injectApplication(instance, application.get());
        MainPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        MainPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // Every call reads all six providers once. A null from any provider is passed on as is.
        return instance;
    }

    /**
     * Only the first two are constructor inputs; the last four serve the member setters in get().
     */
    private final Provider<ProfileUpdateContract.Model> model;
    private final Provider<ProfileUpdateContract.View> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Stores the providers without checking them, so a null provider only fails with a
     * NullPointerException when get() calls it.
     */
    public MainPresenter_Factory(
        Provider<ProfileUpdateContract.Model> modelProvider,
        Provider<ProfileUpdateContract.View> rootViewProvider,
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


}
