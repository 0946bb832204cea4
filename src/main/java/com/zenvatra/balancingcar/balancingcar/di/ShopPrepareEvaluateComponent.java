/*
 * ShopPrepareOrderActivity and ShopOrderEvaluateActivity share this activity-scoped Dagger graph
 * type, built on AppComponent and OrderEvaluateModule. Each build takes one OrderContract.View;
 * the module derives RxPermissions from that view and binds OrderEvaluateModel as
 * OrderContract.Model. Within one built component, the scoped RxPermissions is created only once.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.permission.OrderEvaluateModule;
import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderEvaluateActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopPrepareOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {OrderEvaluateModule.class})
public interface ShopPrepareEvaluateComponent {
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(OrderContract.View view);

        ShopPrepareEvaluateComponent build();
    }

    void injectShopPrepareOrderActivity(ShopPrepareOrderActivity shopPrepareOrderActivity);
    void injectShopOrderEvaluateActivity(ShopOrderEvaluateActivity shopOrderEvaluateActivity);
}
