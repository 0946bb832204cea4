/*
 * Builds the object graph that hands a StorePresenter to a ShopCartActivity. The Builder collects
 * an app component and a ShopView, and build() passes both to the private constructor, which runs
 * initialize once. initialize wraps each app-component accessor in a small delegating Provider,
 * feeds three of them into a cached StoreModel provider, then feeds that model, the view and three
 * more accessors into a cached presenter provider. injectShopCart is the only entry point after
 * build, and it sets the presenter on the activity's mPresenter field through the base activity's
 * members injector. Both caches live in the component instance, so activities injected by one
 * component share one presenter and one model.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.ShopContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.StoreModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.StoreModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StorePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StorePresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the store presenter into {@link ShopCartActivity}.
 */
public final class ShopCartComponent2 implements ShopCartComponent {

    private Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;
    private Provider<Application> applicationProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<ShopContract.ShopView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<StoreModel> storeModel;
    private Provider<StorePresenter> presenter;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * arguments are present.
     */
    private ShopCartComponent2(com.jess.arms.di.component.AppComponent appComponentParam, ShopContract.ShopView viewParam) {

        initialize(appComponentParam, viewParam);

    }

    /**
     * Returns a new builder to construct instances of {@link ShopCartComponent}.
     *
     * @return The builder.
     */
    public static ShopCartComponent.Builder newBuilder() {
        return new ShopCartComponent2.Builder();
    }

    /**
     * Order matters: the model provider must exist before the presenter factory is created from
     * it, because create receives the provider object, not a value. The delegating providers built
     * here only store the app component and call it when their get() runs, and DoubleCheck waits
     * until its own first get() before it uses its delegate.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final ShopContract.ShopView viewParam) {

        configModuleProvider = new ConfigModuleProvider(appComponentParam);
        gsonProvider = new GsonProvider(appComponentParam);
        ApplicationProvider applicationProviderLocal = new ApplicationProvider(appComponentParam);
        applicationProvider = applicationProviderLocal;
        // DoubleCheck caches the first model it obtains, so every later get() on this component
        // returns that same StoreModel.
        storeModel = dagger.internal.DoubleCheck.provider(StoreModel_Factory.create(configModuleProvider, gsonProvider, applicationProviderLocal));

        // InstanceFactory returns the view given to the builder on every get(); it is the one
        // dependency here not taken from the app component.
        view = dagger.internal.InstanceFactory.create(viewParam);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        AppManagerProvider appManagerProviderLocal = new AppManagerProvider(appComponentParam);
        appManagerProvider = appManagerProviderLocal;
        // Also cached with DoubleCheck. For example, two activities injected by the same component
        // receive the identical presenter object, which in turn was built with the identical
        // cached model.
        presenter = dagger.internal.DoubleCheck.provider(StorePresenterFactory.create((Provider) storeModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProviderLocal));
    }

    @Override
    public void injectShopCart(ShopCartActivity shopCartActivity) {
        injectShopCartActivity(shopCartActivity);
    }

    private ShopCartActivity injectShopCartActivity(ShopCartActivity instance) {
        // Calls presenter.get() on each injection, but after the first call this returns the
        // cached instance instead of building a new one.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Both fields start null. Each setter null-checks its argument, stores it and returns this
     * builder so calls can chain before build().
     */
    private static final class Builder implements ShopCartComponent.Builder {

        private ShopContract.ShopView viewInstance;

        private com.jess.arms.di.component.AppComponent appComponentInstance;

        @Override
        public ShopCartComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type. The
            // view is checked first, so a builder missing both values reports the view.
            dagger.internal.Preconditions.checkBuilderRequirement(viewInstance, ShopContract.ShopView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponentInstance, com.jess.arms.di.component.AppComponent.class);
            return new ShopCartComponent2(appComponentInstance, viewInstance);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument throws NullPointerException here at once, not later in build().
            appComponentInstance = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ShopContract.ShopView view) {
            viewInstance = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Not cached, so every get() calls the app component's repositoryManager() again. A null result throws
     * NullPointerException with the message below instead of reaching the model.
     */
    private static class ConfigModuleProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

        private final com.jess.arms.di.component.AppComponent component;

        ConfigModuleProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(component.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Works like ConfigModuleProvider above, with no caching and null rejected on every get(); the
     * ApplicationProvider, ImageLoaderProvider, AppManagerProvider and RxErrorHandlerProvider
     * below do the same for their own app-component accessor.
     */
    private static class GsonProvider implements Provider<Gson> {

        private final com.jess.arms.di.component.AppComponent component;

        GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(component.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {

        private final com.jess.arms.di.component.AppComponent component;

        ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(component.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {

        private final com.jess.arms.di.component.AppComponent component;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(component.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {

        private final com.jess.arms.di.component.AppComponent component;

        AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(component.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final com.jess.arms.di.component.AppComponent component;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(component.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
