/*
 * Declares an activity-scoped Dagger component that draws shared objects from AppComponent and
 * bindings from HomePageModule, and fills the injected fields of UpdateInfoActivity and
 * BandCameraActivity. The builder needs both the AppComponent and the view before build().
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract.View;
import com.zenvatra.balancingcar.balancingcar.permission.HomePageModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandCameraActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdateInfoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {HomePageModule.class},dependencies = AppComponent.class)
public interface ActivityComponent2 {

    void injectUpdateInfoActivity(UpdateInfoActivity updateInfoActivity);

    void injectBandCameraActivity(BandCameraActivity bandCameraActivity);
    @Component.Builder
    interface ComponentBuilder{
        ComponentBuilder appComponent(AppComponent appComponent);

        /**
         * The view passed here becomes a binding in this graph, so module methods can take it as a
         * parameter.
         */
        @BindsInstance
        ComponentBuilder view(View view);

        ActivityComponent2 build();
    }
}
