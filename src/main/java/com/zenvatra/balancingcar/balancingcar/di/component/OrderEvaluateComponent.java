/*
 * Dagger component that injects ShopOrderEvaluateActivity and ShopPrepareOrderActivity from
 * OrderEvaluateModule and AppComponent.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.OrderEvaluateModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.OrderEvaluateContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderEvaluateActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopPrepareOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderEvaluateModule.class, dependencies = AppComponent.class)
public interface OrderEvaluateComponent {

    void inject(ShopOrderEvaluateActivity activity);

    /**
     * Uses the same OrderEvaluateContract.View binding as the other inject method, since one
     * component instance holds one view.
     */
    void inject(ShopPrepareOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderEvaluateContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderEvaluateComponent build();
    }
}
