/*
 * Builds the graph shared by twelve talk fragments, which is one TalkCommunityPresenter, one
 * TalkCommunityModel and one RxPermissions for each component instance. The Builder requires an
 * app component and a TalkView, and build() hands both to initialize. initialize wraps the
 * app-component accessors in delegating providers, then stacks cached DoubleCheck providers for
 * the model, the presenter and the permissions object, and the last two read the same view
 * provider. Each public inject method forwards to a private helper that sets mPresenter through
 * the base fragment's members injector. TalkFragment, TalkNewFragment and TalkCommentFragment also
 * get the RxPermissions. Because the caches sit in the component, fragments injected by one
 * component share these objects.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.permission.TalkCommunityRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.TalkCommunityModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.TalkCommunityModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SearchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkElaborateListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkInUserListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkNewFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkNewFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkOldFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkStyleFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkStyleUserFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the talk community presenter and permissions into the talk fragments.
 */
public final class TalkCommunityComponent implements TalkComponent {

    private Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<TalkContract.TalkView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<TalkCommunityModel> talkCommunityModel;
    private Provider<TalkCommunityPresenter> presenter;
    private Provider<RxPermissions> rxPermissions;

    /**
     * Private, so construction goes only through Builder.build(), after both required values have
     * been checked.
     */
    private TalkCommunityComponent(com.jess.arms.di.component.AppComponent appComponentParam, TalkContract.TalkView viewParam) {

        initialize(appComponentParam, viewParam);

    }

    /**
     * Returns a new builder to construct instances of {@link TalkComponent}.
     *
     * @return The builder.
     */
    public static TalkComponent.Builder newBuilder() {
        return new TalkCommunityComponent.Builder();
    }

    /**
     * Steps run in dependency order. The model provider is created before the presenter factory
     * that takes it, and the view provider is created before both the presenter and the
     * permissions factory that read it. Swapping those lines would pass null providers into
     * create.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final TalkContract.TalkView viewParam) {

        configModuleProvider = new TalkCommunityComponent.ConfigModuleProvider(appComponentParam);
        gsonProvider = new TalkCommunityComponent.GsonProvider(appComponentParam);
        ApplicationProvider applicationProviderLocal = new ApplicationProvider(appComponentParam);
        applicationProvider = applicationProviderLocal;
        // DoubleCheck keeps the first TalkCommunityModel it obtains, so this component never
        // builds a second model.
        talkCommunityModel = dagger.internal.DoubleCheck.provider(TalkCommunityModel_Factory.create(configModuleProvider, gsonProvider, applicationProviderLocal));

        // The view passed to the builder is served unchanged on every get(); nothing from the app
        // component feeds it.
        view = dagger.internal.InstanceFactory.create(viewParam);
        rxErrorHandlerProvider = new TalkCommunityComponent.RxErrorHandlerProvider(appComponentParam);
        imageLoaderProvider = new TalkCommunityComponent.ImageLoaderProvider(appComponentParam);
        AppManagerProvider appManagerProviderLocal = new AppManagerProvider(appComponentParam);
        appManagerProvider = appManagerProviderLocal;
        // Cached, so the first fragment injected creates the presenter and every later fragment
        // from this component receives that same object, with the same model behind it.
        presenter = dagger.internal.DoubleCheck.provider(TalkCommunityPresenterFactory.create((Provider) talkCommunityModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProviderLocal));
        // Built by TalkCommunityRxPermissionsFactory from the same view provider as the presenter.
        // DoubleCheck keeps one instance, so TalkFragment, TalkNewFragment and TalkCommentFragment
        // injected by this component share it.
        rxPermissions = dagger.internal.DoubleCheck.provider(TalkCommunityRxPermissionsFactory.create(view));
    }

    /**
     * Each public inject method only forwards to its private helper and ignores the returned
     * instance, which is the same object it passed in.
     */
    @Override
    public void injectSearch(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    @Override
    public void injectTalkList(TalkListFragment talkListFragment) {
        injectTalkListFragment(talkListFragment);
    }

    @Override
    public void injectTalkComment(TalkCommentFragment talkCommentFragment) {
        injectTalkCommentFragment(talkCommentFragment);
    }

    @Override
    public void injectTalkCommentDetail(TalkCommentDetailFragment talkCommentDetailFragment) {
        injectTalkCommentDetailFragment(talkCommentDetailFragment);
    }

    @Override
    public void injectTalkInUserList(TalkInUserListFragment talkInUserListFragment) {
        injectTalkInUserListFragment(talkInUserListFragment);
    }

    @Override
    public void injectTalkElaborateList(TalkElaborateListFragment talkElaborateListFragment) {
        injectTalkElaborateListFragment(talkElaborateListFragment);
    }

    /**
     * The public name injectTalkSub does not match its argument type, so when tracing which
     * fragment uses it, go by the TalkStyleUserFragment parameter.
     */
    @Override
    public void injectTalkSub(TalkStyleUserFragment talkStyleUserFragment) {
        injectTalkStyleUserFragment(talkStyleUserFragment);
    }

    @Override
    public void injectTalkOld(TalkOldFragment talkOldFragment) {
        injectTalkOldFragment(talkOldFragment);
    }

    @Override
    public void injectTalkNew(TalkNewFragment talkNewFragment) {
        injectTalkNewFragment(talkNewFragment);
    }

    @Override
    public void injectTalk(TalkFragment talkFragment) {
        injectTalkFragment(talkFragment);
    }

    @Override
    public void injectTalkDetail(TalkDetailFragment talkDetailFragment) {
        injectTalkDetailFragment(talkDetailFragment);
    }

    @Override
    public void injectTalkStyle(TalkStyleFragment talkStyleFragment) {
        injectTalkStyleFragment(talkStyleFragment);
    }

    /**
     * Sets the presenter first and then RxPermissions. Both values come from cached providers, so
     * injecting a second TalkFragment with this component gives it the same two objects as the
     * first.
     */
    private TalkFragment injectTalkFragment(TalkFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        TalkFragmentMembersInjector.injectRxPermissions(instance, rxPermissions.get());
        return instance;
    }

    /**
     * Presenter only: this helper and the other presenter-only helpers below leave any
     * RxPermissions field of their fragment untouched.
     */
    private TalkDetailFragment injectTalkDetailFragment(TalkDetailFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    private TalkStyleFragment injectTalkStyleFragment(TalkStyleFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    private TalkStyleUserFragment injectTalkStyleUserFragment(TalkStyleUserFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    private TalkOldFragment injectTalkOldFragment(TalkOldFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Like TalkFragment, TalkNewFragment receives both the shared presenter and the shared
     * RxPermissions.
     */
    private TalkNewFragment injectTalkNewFragment(TalkNewFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        TalkNewFragmentMembersInjector.injectRxPermissions(instance, rxPermissions.get());
        return instance;
    }

    /**
     * The third and last fragment type that gets RxPermissions from this component, again the same
     * cached instance.
     */
    private TalkCommentFragment injectTalkCommentFragment(TalkCommentFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        TalkCommentFragmentMembersInjector.injectRxPermissions(instance, rxPermissions.get());
        return instance;
    }

    private TalkCommentDetailFragment injectTalkCommentDetailFragment(TalkCommentDetailFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    private TalkElaborateListFragment injectTalkElaborateListFragment(TalkElaborateListFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    private TalkInUserListFragment injectTalkInUserListFragment(TalkInUserListFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    private TalkListFragment injectTalkListFragment(TalkListFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Both fields start null and are filled only by the two setters below, each rejecting null
     * before storing.
     */
    private static final class Builder implements TalkComponent.Builder {

        private TalkContract.TalkView viewInstance;

        private com.jess.arms.di.component.AppComponent appComponentInstance;

        @Override
        public TalkComponent build() {
            // If view(...) was never called, this throws IllegalStateException naming TalkView.
            // That check runs before the app-component check, so it is the error reported when
            // both are missing.
            dagger.internal.Preconditions.checkBuilderRequirement(viewInstance, TalkContract.TalkView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponentInstance, com.jess.arms.di.component.AppComponent.class);
            return new TalkCommunityComponent(appComponentInstance, viewInstance);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null app component throws NullPointerException here, so build() can only fail for
            // a value that was never set.
            appComponentInstance = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TalkContract.TalkView view) {
            viewInstance = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Not cached, so every get() calls the app component's repositoryManager() again. A null result throws
     * NullPointerException with the message below. The other delegating providers here follow the
     * same rule for gson(), application(), imageLoader(), appManager() and rxErrorHandler().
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
