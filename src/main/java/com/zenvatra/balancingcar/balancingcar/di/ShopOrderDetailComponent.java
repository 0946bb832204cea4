/*
 * Activity-scoped Dagger graph for ShopOrderDetailActivity, combining AppComponent's bindings with
 * OrderModule. That module derives an RxPermissions from the bound ShopOrderContract.View and
 * binds OrderModel as ShopOrderContract.Model. Set appComponent and view on the builder, then
 * build and inject.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.permission.OrderModule;
import com.zenvatra.balancingcar.balancingcar.contract.ShopOrderContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {OrderModule.class})
public interface ShopOrderDetailComponent {
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ShopOrderContract.View view);

        ShopOrderDetailComponent build();
    }

    void injectShopOrderDetailActivity(ShopOrderDetailActivity shopOrderDetailActivity);
}
