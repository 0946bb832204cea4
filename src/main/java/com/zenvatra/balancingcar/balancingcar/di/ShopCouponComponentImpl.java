/*
 * Supplies the coupon list activity with its presenter, built from an AppComponent and a
 * CouponContract.View handed to the builder. The constructor wires providers only; the model and
 * presenter are made on the first get() during injection and cached for this component, while
 * AppComponent services are requested again each time. No RxPermissions is provided here.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.CouponContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.CouponModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.CouponModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CouponPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CouponPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies the coupon presenter to {@link ShopCouponListActivity}.
 */
public final class ShopCouponComponentImpl implements ShopCouponListComponent {
    /**
     * All fields are assigned once in initialize; couponModel and presenter are DoubleCheck
     * wrappers holding their first instance.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<CouponModel> couponModel;
    private Provider<CouponContract.View> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private Provider<com.jess.arms.integration.AppManager> appManager;
    private Provider<CouponPresenter> presenter;

    /**
     * The returned builder needs both view and appComponent before build(), which otherwise throws
     * IllegalStateException.
     */
    public static ShopCouponListComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent,
            final CouponContract.View view) {
        // These come first because the factories below capture the provider objects when created;
        // moving them later would give those factories null.
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        this.application = applicationProvider;
        // Built on first get() from the repository manager, Gson and Application, then returned
        // unchanged on every later call.
        this.couponModel = DoubleCheck.provider(CouponModel_Factory.create(this.repositoryManager, this.gson, applicationProvider));
        // The builder's view, served as is on each get().
        this.view = InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Using the cached model provider keeps one model per component; the presenter is cached
        // as well, so re-injecting through this component reuses it.
        this.presenter = DoubleCheck.provider(CouponPresenterFactory.create((Provider) this.couponModel, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
    }

    /**
     * Sets only the presenter, through the base activity injector; this get() is what first builds
     * the model and presenter.
     */
    private ShopCouponListActivity injectShopCouponListActivity(ShopCouponListActivity shopCouponListActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(shopCouponListActivity, this.presenter.get());
        return shopCouponListActivity;
    }

    /**
     * Delegates to the private helper and ignores the returned activity.
     */
    @Override
    public void injectShopCouponList(ShopCouponListActivity shopCouponListActivity) {
        injectShopCouponListActivity(shopCouponListActivity);
    }

    /**
     * Private so instances come only from Builder.build() after its checks.
     */
    private ShopCouponComponentImpl(com.jess.arms.di.component.AppComponent appComponent, CouponContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Exposes appManager() as a Provider: get() calls the accessor every time with no caching and
     * throws NullPointerException with the given message on a null result. The five providers
     * below apply the same pattern to their own accessor.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the view and AppComponent; each setter rejects null at once and a repeated call
     * replaces the earlier value.
     */
    private static final class Builder implements ShopCouponListComponent.Builder {
        private CouponContract.View view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public ShopCouponListComponent build() {
            // The view is checked first, so with both missing the exception names the view type.
            Preconditions.checkBuilderRequirement(this.view, CouponContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each build() returns a fresh component with its own model and presenter caches.
            return new ShopCouponComponentImpl(this.appComponent, this.view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(CouponContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
