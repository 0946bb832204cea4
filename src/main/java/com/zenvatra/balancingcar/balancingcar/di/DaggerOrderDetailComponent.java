/*
 * Wires the order detail screen by hand in Dagger's style: the Builder collects an AppComponent
 * and a ShopOrderContract view, initialize chains lazily evaluated AppComponent lookups into a
 * cached OrderModel and a cached OrderDetailPresenter, and injectShopOrderDetailActivity sets that
 * presenter on the activity. Objects are created on the first injection, and repeated injections
 * through one component reuse them.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenvatra.balancingcar.balancingcar.contract.ShopOrderContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.OrderModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.OrderModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderDetailPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderDetailPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements ShopOrderDetailComponent from an AppComponent and the bound view.
 */
@SuppressWarnings("unchecked")
public final class DaggerOrderDetailComponent implements ShopOrderDetailComponent {
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private DaggerOrderDetailComponent(AppComponent appComponent, ShopOrderContract.View view) {
    initialize(appComponent, view);
  }

  public static ShopOrderDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives providers, so every provider is assigned before the factory that takes it.
   */
  private void initialize(final AppComponent appComponent, final ShopOrderContract.View view) {
    // Each lookup is read again from the AppComponent on every get and checked, throwing a
    // NullPointerException with the NON_NULL text if the component returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck caches the first model, so every presenter of this component shares it.
    Provider<OrderModel> modelProvider = DoubleCheck.provider(OrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get yields the exact view that was passed to the builder.
    Provider<ShopOrderContract.View> viewProvider = InstanceFactory.create(view);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // The raw Provider cast drops the generic check on the model provider; DoubleCheck builds the
    // presenter once from all six providers and returns that instance afterwards.
    this.orderDetailPresenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void injectShopOrderDetailActivity(ShopOrderDetailActivity shopOrderDetailActivity) {
    // The activity receives the presenter only through mPresenter; the presenter's view comes from
    // the builder, not from this argument.
    BaseActivity_MembersInjector.injectMPresenter(shopOrderDetailActivity, orderDetailPresenterProvider.get());
  }

  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private static final class Builder implements ShopOrderDetailComponent.Builder {
    private AppComponent appComponent;

    private ShopOrderContract.View view;

    @Override
    public ShopOrderDetailComponent build() {
      // build fails with an IllegalStateException if either the AppComponent or the view was never
      // set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ShopOrderContract.View.class);
      return new DaggerOrderDetailComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ShopOrderContract.View view) {
      // A null is rejected at once with a NullPointerException; the last value set before build is
      // the one used.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
