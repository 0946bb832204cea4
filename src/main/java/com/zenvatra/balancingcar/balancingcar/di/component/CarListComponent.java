/*
 * Dagger component that injects three activities from one CarListModule graph, with AppComponent
 * as its dependency; each instance carries the single CarListContract.View bound through the
 * builder.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.CarListModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.CarListContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListShowActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TrackListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarListModule.class, dependencies = AppComponent.class)
public interface CarListComponent {

    /**
     * Activity-scoped bindings are shared by every activity injected from the same component
     * instance.
     */
    void inject(CarListActivity activity);

    void inject(TrackListActivity activity);

    void inject(CarListShowActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarListComponent build();
    }
}
