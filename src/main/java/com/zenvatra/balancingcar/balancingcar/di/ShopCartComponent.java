/*
 * Declares an activity-scoped Dagger component that injects only ShopCartActivity, drawing on
 * StoreModule and AppComponent. The builder binds the given ShopContract.ShopView as an instance
 * and requires the AppComponent; build() fails unless both were set.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.ShopContract;
import com.zenvatra.balancingcar.balancingcar.permission.StoreModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = StoreModule.class)
public interface ShopCartComponent {
    void injectShopCart(ShopCartActivity shopCartActivity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(ShopContract.ShopView shopView);
        Builder appComponent(AppComponent appComponent);
        ShopCartComponent  build();

    }
}
