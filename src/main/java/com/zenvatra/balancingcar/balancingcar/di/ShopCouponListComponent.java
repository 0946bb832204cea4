/*
 * Declares an activity-scoped Dagger component that injects ShopCouponListActivity using
 * CouponModule plus the objects AppComponent exposes. Its builder requires the AppComponent and a
 * CouponContract.View, which becomes injectable throughout the graph; build() fails if either
 * setter was skipped.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.CouponContract;
import com.zenvatra.balancingcar.balancingcar.permission.CouponModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CouponModule.class)
public interface ShopCouponListComponent {
   void injectShopCouponList(ShopCouponListActivity shopCouponListActivity);
    @Component.Builder
    interface Builder{
        @BindsInstance
         Builder view(CouponContract.View view);
        Builder appComponent(AppComponent appComponent);

        ShopCouponListComponent build();
    }
}
