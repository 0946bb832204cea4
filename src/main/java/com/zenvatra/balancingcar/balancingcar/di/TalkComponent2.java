/*
 * Builds the graph for the two talk-editing activities, TalkEditActivity and TagListActivity,
 * around one cached TalkPresenter and TalkModel for each component. The Builder collects an app
 * component and a SendTalkView, and build() passes both to initialize. initialize wraps the
 * app-component accessors in delegating providers, creates the cached model, the cached presenter
 * and a cached RxPermissions, with the presenter and the permissions both reading the view
 * provider. Both activities receive the presenter through the base activity's members injector,
 * and only TalkEditActivity also receives the RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.zenvatra.balancingcar.balancingcar.permission.TalkRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.TalkModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.TalkModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TagListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the talk presenter and permissions into the talk editing activities.
 */
public final class TalkComponent2 implements TalkEditComponent {

    private Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<SendTalkContract.SendTalkView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<TalkModel> talkModel;
    private Provider<TalkPresenter> presenter;
    private Provider<RxPermissions> rxPermissions;

    /**
     * Private, so a component exists only after Builder.build() has confirmed that both inputs
     * were supplied.
     */
    private TalkComponent2(com.jess.arms.di.component.AppComponent appComponentParam, SendTalkContract.SendTalkView viewParam) {

        initialize(appComponentParam, viewParam);

    }

    /**
     * Returns a new builder to construct instances of {@link TalkEditComponent}.
     *
     * @return The builder.
     */
    public static TalkEditComponent.Builder newBuilder() {
        return new TalkComponent2.Builder();
    }

    /**
     * The model provider is created before the presenter factory, and the view provider before
     * both the presenter and the permissions, because each create call takes the provider object
     * already stored. Nothing here calls the app component; the delegating providers do that only
     * when get() runs.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final SendTalkContract.SendTalkView viewParam) {

        configModuleProvider = new ConfigModuleProvider(appComponentParam);
        gsonProvider = new GsonProvider(appComponentParam);
        ApplicationProvider applicationProviderLocal = new ApplicationProvider(appComponentParam);
        applicationProvider = applicationProviderLocal;
        // DoubleCheck caches the first TalkModel, so every consumer in this component sees one
        // model.
        talkModel = dagger.internal.DoubleCheck.provider(TalkModel_Factory.create(configModuleProvider, gsonProvider, applicationProviderLocal));

        // InstanceFactory serves the builder's view on every get() without consulting the app
        // component.
        view = dagger.internal.InstanceFactory.create(viewParam);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        AppManagerProvider appManagerProviderLocal = new AppManagerProvider(appComponentParam);
        appManagerProvider = appManagerProviderLocal;
        // Cached, so if one component injects both activities, TalkEditActivity and
        // TagListActivity hold the same presenter object.
        presenter = dagger.internal.DoubleCheck.provider(TalkPresenterFactory.create((Provider) talkModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProviderLocal));
        // Built by TalkRxPermissionsFactory from the same view provider the presenter uses, and
        // kept as a single instance by DoubleCheck.
        rxPermissions = dagger.internal.DoubleCheck.provider(TalkRxPermissionsFactory.create(view));
    }

    /**
     * Both public inject methods just forward to a private helper and drop its return value, which
     * is the instance passed in.
     */
    @Override
    public void injectTalkEdit(TalkEditActivity talkEditActivity) {
        injectTalkEditActivity(talkEditActivity);
    }

    @Override
    public void injectTagList(TagListActivity tagListActivity) {
        injectTagListActivity(tagListActivity);
    }

    /**
     * Sets the presenter before RxPermissions. Both come from cached providers, so repeated
     * injection with the same component reuses the same two objects.
     */
    private TalkEditActivity injectTalkEditActivity(TalkEditActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        TalkEditActivityMembersInjector.injectRxPermissions(instance, rxPermissions.get());
        return instance;
    }

    /**
     * TagListActivity gets only the presenter; this component gives it no RxPermissions.
     */
    private TagListActivity injectTagListActivity(TagListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Fields start null. The setters null-check and store their argument and return this builder
     * for chaining.
     */
    private static final class Builder implements TalkEditComponent.Builder {

        private SendTalkContract.SendTalkView viewInstance;

        private com.jess.arms.di.component.AppComponent appComponentInstance;

        @Override
        public TalkEditComponent build() {
            // Throws IllegalStateException naming the missing type. The view is checked first, so
            // if both values are absent the view is what the error reports.
            dagger.internal.Preconditions.checkBuilderRequirement(viewInstance, SendTalkContract.SendTalkView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponentInstance, com.jess.arms.di.component.AppComponent.class);
            return new TalkComponent2(appComponentInstance, viewInstance);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument throws NullPointerException at once, so build() only fails for
            // values never set; the view setter below applies the same rule.
            appComponentInstance = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SendTalkContract.SendTalkView view) {
            viewInstance = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Not cached, so every get() calls the app component's repositoryManager() again. A null result throws
     * NullPointerException with the message below. The other delegating providers follow the same
     * rule for gson(), application(), imageLoader(), appManager() and rxErrorHandler().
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
