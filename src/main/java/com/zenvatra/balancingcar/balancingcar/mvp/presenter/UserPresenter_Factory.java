/*
 * Creates UserPresenter objects for Dagger from the login model and login view, plus four
 * framework objects injected after construction. get() builds the presenter, then hands it to
 * UserPresenter_MembersInjector's static setters one field at a time. create wires up the six
 * providers, and newUserPresenter runs only the constructor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link UserPresenter} from its model and view, then injects its remaining members.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {

    /**
     * Static builder that forwards the six providers to the constructor in the same order, calling
     * none of them.
     */
    public static UserPresenter_Factory create(Provider<LoginContract.LoginModel> modelProvider,
        Provider<LoginContract.LoginView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new UserPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    /**
     * Calls only the constructor. The four injected members are not set by this method and must be
     * filled by the caller, for example with the members injector.
     */
    public static UserPresenter newUserPresenter(LoginContract.LoginModel loginModel, LoginContract.LoginView loginView) {
        return new UserPresenter(loginModel, loginView);
    }

    @Override
    public UserPresenter get() {
        // Arguments are evaluated left to right, so the model provider is asked first. The four
        // injected fields are assigned only after the constructor returns, so the constructor
        // cannot read them.
        UserPresenter instance = new UserPresenter(model.get(), rootView.get());
        UserPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        UserPresenter_MembersInjector.injectApplication(instance, application.get());
        UserPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        UserPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // Each call reads all six providers once; a null returned by a provider is stored in the
        // presenter as is.
        return instance;
    }

    /**
     * The first pair supplies constructor arguments; the remaining four supply the member setters.
     */
    private final Provider<LoginContract.LoginModel> model;
    private final Provider<LoginContract.LoginView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Only keeps the providers. A null provider fails at its first get() call, not here.
     */
    public UserPresenter_Factory(Provider<LoginContract.LoginModel> modelProvider,
        Provider<LoginContract.LoginView> rootViewProvider,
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
