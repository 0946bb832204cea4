/*
 * Wires Dagger injection for eleven fragment types from one AppComponent and one UserView. The
 * builder collects both inputs. initialize() then chains providers: adapters reading the
 * repository manager, Gson, Application, error handler, image loader and app manager from
 * AppComponent feed a memoized UserAdvanceModel. That model and the view feed a memoized
 * UserAdvancePresenter, and the view alone feeds a memoized RxPermissions. Each public inject
 * method passes its fragment to a private helper that sets the presenter and, for six fragments,
 * an RxPermissions field. Every fragment injected through the same component instance gets the
 * same presenter and RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract.UserView;
import com.zenvatra.balancingcar.balancingcar.permission.UserAdvanceRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserAdvanceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserAdvanceModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CusMapFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CusMapFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMCusFriendFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForPagerFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopCouponReceiveFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfEnglishFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfEnglishFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSettingFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSettingFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSignFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserWatchLoginFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserWatchLoginFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFragmentComponent implements MainComponent {
  /**
   * Each provider field is assigned once, in initialize(), and never reassigned. The three wrapped
   * in DoubleCheck cache their first result for the life of this component object.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<UserAdvanceModel> userAdvanceModelProvider;
  private Provider<UserView> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<UserAdvancePresenter> userAdvancePresenterProvider;
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new builder on each call. Each component built from one has its own cached model,
   * presenter and RxPermissions, so fragments injected through different components do not share
   * them.
   */
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields passed to it at that moment. The
   * adapters and viewProvider must therefore be assigned before the model, presenter and
   * RxPermissions providers that take them, or those factories would hold null. Nothing is
   * constructed yet; each object is built on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model one instance per component. It is created with the three
    // AppComponent-backed providers the first time the presenter is built.
    this.userAdvanceModelProvider =
        DoubleCheck.provider(UserAdvanceModel_Factory.create(repositoryManagerProvider, gsonProvider,
            applicationProvider));
    // Wraps the view that Builder.build() confirmed was set; get() returns that same object every
    // time.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The raw Provider cast hands the model provider to the factory without generic checking,
    // hence the unchecked suppression on initialize(). The first inject call builds the presenter,
    // and later calls reuse it.
    this.userAdvancePresenterProvider =
        DoubleCheck.provider(UserAdvancePresenterFactory.create((Provider) userAdvanceModelProvider,
            viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
            appManagerProvider));
    // Built from the view alone and memoized, so all six fragments that take RxPermissions share
    // one instance per component.
    this.rxPermissionsProvider =
        DoubleCheck.provider(UserAdvanceRxPermissionsFactory.create(viewProvider));
  }

  /**
   * Each public inject method forwards to a private helper; the helper returns the instance, but
   * the value is discarded here.
   */
  @Override
  public void injectMainForPager(MainForPagerFragment mainForPagerFragment) {
    injectMainForPagerFragment(mainForPagerFragment);
  }

  @Override
  public void injectIMCusFriend(IMCusFriendFragment imCusFriendFragment) {
    injectIMCusFriendFragment(imCusFriendFragment);
  }

  @Override
  public void injectShopCouponReceive(ShopCouponReceiveFragment shopCouponReceiveFragment) {
    injectShopCouponReceiveFragment(shopCouponReceiveFragment);
  }

  @Override
  public void injectCusMap(CusMapFragment cusMapFragment) {
    injectCusMapFragment(cusMapFragment);
  }

  @Override
  public void injectUserHome(UserHomeFragment userHomeFragment) {
    injectUserHomeFragment(userHomeFragment);
  }

  @Override
  public void injectUserSetting(UserSettingFragment userSettingFragment) {
    injectUserSettingFragment(userSettingFragment);
  }

  @Override
  public void injectUserSelf(UserSelfFragment userSelfFragment) {
    injectUserSelfFragment(userSelfFragment);
  }

  @Override
  public void injectIMMyTalk(IMMyTalkFragment imMyTalkFragment) {
    injectIMMyTalkFragment(imMyTalkFragment);
  }

  @Override
  public void injectUserWatchLogin(UserWatchLoginFragment userWatchLoginFragment) {
    injectUserWatchLoginFragment(userWatchLoginFragment);
  }

  @Override
  public void injectUserSelfEnglish(UserSelfEnglishFragment userSelfEnglishFragment) {
    injectUserSelfEnglishFragment(userSelfEnglishFragment);
  }

  @Override
  public void injectUserSign(UserSignFragment userSignFragment) {
    injectUserSignFragment(userSignFragment);
  }

  /**
   * Sets only the base-class presenter field. For example, injecting MainForPagerFragment and then
   * UserHomeFragment through one component builds the presenter on the first call, and both
   * fragments end up holding that same object.
   */
  private MainForPagerFragment injectMainForPagerFragment(MainForPagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    return instance;
  }

  private IMCusFriendFragment injectIMCusFriendFragment(IMCusFriendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    return instance;
  }

  private ShopCouponReceiveFragment injectShopCouponReceiveFragment(
      ShopCouponReceiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    return instance;
  }

  /**
   * Sets the presenter first, then the RxPermissions field. Both values are cached, so injecting a
   * second CusMapFragment gives it the same two objects.
   */
  private CusMapFragment injectCusMapFragment(CusMapFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    CusMapFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private UserHomeFragment injectUserHomeFragment(UserHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    return instance;
  }

  /**
   * Follows the same presenter-plus-RxPermissions pattern; the RxPermissions instance is the one
   * CusMapFragment would receive.
   */
  private UserSettingFragment injectUserSettingFragment(UserSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    UserSettingFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private UserSelfFragment injectUserSelfFragment(UserSelfFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    UserSelfFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private IMMyTalkFragment injectIMMyTalkFragment(IMMyTalkFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    IMMyTalkFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private UserWatchLoginFragment injectUserWatchLoginFragment(UserWatchLoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    UserWatchLoginFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private UserSelfEnglishFragment injectUserSelfEnglishFragment(
      UserSelfEnglishFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    UserSelfEnglishFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Presenter only, as for the other four fragments without an RxPermissions field.
   */
  private UserSignFragment injectUserSignFragment(UserSignFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userAdvancePresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException. build() throws IllegalStateException
   * if either input was never set.
   */
  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;
    private UserView view;

    @Override
    public MainComponent build() {
      // The view is checked before appComponent, so when both are missing the error names
      // UserView.
      Preconditions.checkBuilderRequirement(view, UserView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The component reads the builder's fields during construction. Calling build() again yields
      // a separate component with its own cached objects.
      return new DaggerFragmentComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(UserView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Asks AppComponent on every get() instead of caching. A null result throws a
   * NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for the shared Gson instance.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup; the Application also reaches the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for the error handler passed to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for the image loader passed to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for the app manager passed to the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
