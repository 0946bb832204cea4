/*
 * Declares an activity-scoped Dagger component that fills the @Inject members of
 * ShopAddAddressActivity and ShopAddrListActivity. It draws shared objects from AppComponent, adds
 * the bindings of AddressModule, and takes an AddressContract.View through its builder, so one
 * component instance serves one view.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.permission.AddressModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddAddressActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddrListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddressModule.class)

public interface AddressComponent {
    void injectAddAddress(ShopAddAddressActivity  addAddressActivity);
    void injectAddrList(ShopAddrListActivity addrListActivity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AddressContract.View view);
        Builder appComponent(AppComponent appComponent);
        AddressComponent build();
    }
}
