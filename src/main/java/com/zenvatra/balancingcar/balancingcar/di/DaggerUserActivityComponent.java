package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract.LoginView;
import com.zenvatra.balancingcar.balancingcar.permission.UserRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivityMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivityMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdatePassActivity;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.f_2;
import com.jess.arms.integration.k;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves the login, register and password-update screens with two presenters.
 * LoginRegiestPresenter goes to login and register, and UserPresenter goes to UpdatePassActivity.
 * Each presenter is memoized per component instance.
 */
public final class DaggerUserActivityComponent implements LoginComponent {
  private Provider<k> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<UserModel> userModelProvider;
  private Provider<LoginView> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<c_2> imageLoaderProvider;
  private Provider<f_2> appManagerProvider;
  private Provider<LoginRegiestPresenter> loginRegiestPresenterProvider;
  private Provider<RxPermissions> rxPermissionsProvider;
  private Provider<UserPresenter> userPresenterProvider;

  private DaggerUserActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that takes them, because each factory keeps the
   * field value it is given. Reordering would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized, so both presenters below are given the same UserModel provider and share one
    // model.
    this.userModelProvider =
        DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, gsonProvider,
            applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The raw cast is covered by the unchecked suppression. This presenter takes the same view,
    // model and app-level providers as userPresenterProvider.
    this.loginRegiestPresenterProvider =
        DoubleCheck.provider(LoginRegiestPresenter_Factory.newInstance((Provider) userModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Created from the bound LoginView only. LoginActivity and RegiestActivity share this one
    // instance.
    this.rxPermissionsProvider =
        DoubleCheck.provider(UserRxPermissionsFactory.create(viewProvider));
    this.userPresenterProvider =
        DoubleCheck.provider(UserPresenter_Factory.newInstance((Provider) userModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void injectRegiest(RegiestActivity activity) {
    injectRegiestActivity(activity);
  }

  @Override
  public void injectLogin(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void injectUpdatePass(UpdatePassActivity updatePassActivity) {
    injectUpdatePassActivity(updatePassActivity);
  }

  private RegiestActivity injectRegiestActivity(RegiestActivity instance) {
    com.jess.arms.base.c_2.b(instance, loginRegiestPresenterProvider.get());
    RegiestActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    com.jess.arms.base.c_2.b(instance, loginRegiestPresenterProvider.get());
    LoginActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Gets UserPresenter instead of the login presenter, and no RxPermissions.
   */
  private UpdatePassActivity injectUpdatePassActivity(UpdatePassActivity instance) {
    com.jess.arms.base.c_2.b(instance, userPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginComponent.Builder {
    private a_2 appComponent;
    private LoginView view;

    @Override
    public LoginComponent build() {
      // A missing view or appComponent throws IllegalStateException here, before initialize runs.
      Preconditions.checkBuilderRequirement(view, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerUserActivityComponent(this);
    }

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // Looked up on every get(). A null result throws a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
