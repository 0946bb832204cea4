/*
 * Dagger component that injects ShopCouponListActivity, drawing bindings from CouponModule and
 * app-wide objects from AppComponent.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.CouponModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.CouponContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {

    void inject(ShopCouponListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponComponent build();
    }
}
