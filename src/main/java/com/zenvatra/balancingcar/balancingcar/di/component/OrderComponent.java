/*
 * Dagger component that injects ShopOrderDetailActivity from OrderModule plus AppComponent
 * bindings.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.OrderModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped OrderModule bindings to this component instance, so rebuilding the
 * component yields fresh ones.
 */
@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {

    void inject(ShopOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
