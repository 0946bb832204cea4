/*
 * Wires the order and order-evaluate screens to their presenters. The nested Builder collects an
 * AppComponent and an OrderContract.View, and build checks that both were set before the private
 * constructor passes them to initialize. initialize only assembles a chain of providers and asks
 * the AppComponent for nothing at that point: its lambdas and DoubleCheck wrappers run when an
 * inject method first calls get(). After that, the model, each presenter and the RxPermissions are
 * created once and reused for as long as this component instance lives, so a fresh set needs a new
 * component.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.OrderEvaluateModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.OrderEvaluateModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderEvaluatePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderEvaluatePresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderEvaluateActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderEvaluateActivityMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopPrepareOrderActivity;
import com.zenvatra.balancingcar.balancingcar.permission.OrderEvaluateRxPermissionsFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements ShopPrepareEvaluateComponent from an AppComponent and the bound view. Both screens work
 * through one OrderEvaluateModel; the order screen gets an OrderPresenter, the evaluate screen an
 * OrderEvaluatePresenter and the RxPermissions.
 */
@SuppressWarnings("unchecked")
public final class DaggerOrderEvaluateComponent implements ShopPrepareEvaluateComponent {
  /**
   * Cached provider of the presenter for ShopPrepareOrderActivity; once one OrderPresenter has
   * been built, every later get() returns that same object.
   */
  private Provider<OrderPresenter> orderPresenterProvider;

  /**
   * Cached provider for ShopOrderEvaluateActivity's presenter. It is kept apart from the order
   * presenter but built from the same model and view providers.
   */
  private Provider<OrderEvaluatePresenter> orderEvaluatePresenterProvider;

  /**
   * RxPermissions built from the bound view and cached; only ShopOrderEvaluateActivity receives
   * it.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so builder() is the only way in, and its build has already validated both arguments.
   */
  private DaggerOrderEvaluateComponent(AppComponent appComponent, OrderContract.View view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a new Builder. Set appComponent and view, then call build; if either setter
   * was skipped, build throws IllegalStateException naming the missing type.
   */
  public static ShopPrepareEvaluateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives providers, so every provider is assigned before the factory that takes it.
   */
  private void initialize(final AppComponent appComponent, final OrderContract.View view) {
    // Each AppComponent accessor is wrapped in a lambda that asks again on every get() and throws
    // NullPointerException carrying NON_NULL if the accessor returns null. These wrappers cache
    // nothing; caching comes only from the DoubleCheck providers.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck caches the first model, so every presenter of this component shares it.
    Provider<OrderEvaluateModel> modelProvider = DoubleCheck.provider(OrderEvaluateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The Builder has already rejected a null view; InstanceFactory returns that one object from
    // every get().
    Provider<OrderContract.View> viewProvider = InstanceFactory.create(view);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // The order and evaluate presenters receive identical provider arguments, so they differ only
    // in which factory builds them and both see the same model and view.
    this.orderPresenterProvider = DoubleCheck.provider(OrderPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.orderEvaluatePresenterProvider = DoubleCheck.provider(OrderEvaluatePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Depends on the view alone, so creating it never touches the AppComponent.
    this.rxPermissionsProvider = DoubleCheck.provider(OrderEvaluateRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void injectShopPrepareOrderActivity(ShopPrepareOrderActivity shopPrepareOrderActivity) {
    // If no earlier injection ran, this get() is what first queries the AppComponent and creates
    // the shared model.
    BaseActivity_MembersInjector.injectMPresenter(shopPrepareOrderActivity, orderPresenterProvider.get());
  }

  @Override
  public void injectShopOrderEvaluateActivity(ShopOrderEvaluateActivity shopOrderEvaluateActivity) {
    // Two separate injections: the presenter goes into the base-class field through
    // BaseActivity_MembersInjector, and the RxPermissions goes into the activity's own field.
    BaseActivity_MembersInjector.injectMPresenter(shopOrderEvaluateActivity, orderEvaluatePresenterProvider.get());
    ShopOrderEvaluateActivityMembersInjector.injectRxPermissions(shopOrderEvaluateActivity, rxPermissionsProvider.get());
  }

  /**
   * Message of the NullPointerException thrown when an AppComponent accessor returns null inside a
   * provider's get().
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Setters return this for chaining. Calling build twice yields two independent components, each
   * with its own cached model and presenters.
   */
  private static final class Builder implements ShopPrepareEvaluateComponent.Builder {
    private AppComponent appComponent;

    private OrderContract.View view;

    @Override
    public ShopPrepareEvaluateComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a field that was never set, so no
      // component is created with a missing dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, OrderContract.View.class);
      return new DaggerOrderEvaluateComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, which leaves the requirement check in
      // build to catch only a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
