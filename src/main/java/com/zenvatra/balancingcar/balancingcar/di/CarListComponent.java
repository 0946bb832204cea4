/*
 * Declares an activity-scoped Dagger component that injects CarListShowActivity and
 * CarListActivity using CarListModule and the objects AppComponent exposes. Its builder needs both
 * the AppComponent and a DeviceListContract.View; build() fails if either is missing, and the view
 * becomes injectable anywhere in the graph.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.zenvatra.balancingcar.balancingcar.permission.CarListModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListShowActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CarListModule.class)
public interface CarListComponent {
    void injectCarListShow(CarListShowActivity carListShowActivity);
    void injectCarList(CarListActivity carListActivity);
    @Component.Builder
interface Builder{
    @BindsInstance
    Builder view(DeviceListContract.View view);
    Builder appComponent(AppComponent appComponent);
    CarListComponent build();

}
}
