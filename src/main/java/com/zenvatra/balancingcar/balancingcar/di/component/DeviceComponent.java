/*
 * Dagger component that injects CarGpsActivity from DeviceModule and AppComponent bindings.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.DeviceModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarGpsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DeviceModule.class, dependencies = AppComponent.class)
public interface DeviceComponent {

    void inject(CarGpsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Unlike most builders in this package, the setter is named viewCarGpsView and takes
         * DeviceContract.CarGpsView, so only that view type is bound.
         */
        @BindsInstance
        Builder viewCarGpsView(DeviceContract.CarGpsView view);

        Builder appComponent(AppComponent appComponent);

        DeviceComponent build();
    }
}
