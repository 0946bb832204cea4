/*
 * Activity-scoped Dagger graph shared by BleUpdateActivity and MainActivity. It combines
 * AppComponent's bindings with MainModule, which supplies RxPermissions and binds MainModel as
 * ProfileUpdateContract.Model. Both appComponent and view must be set before build(); either
 * inject method then fills the given activity's fields.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.permission.MainModule;
import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BleUpdateActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class})
public interface BleUpdateMainComponent {
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The instance given here is what MainModule's RxPermissions provider reads its host
         * fragment or activity from.
         */
        @BindsInstance
        Builder view(ProfileUpdateContract.View view);

        BleUpdateMainComponent build();
    }

    void injectBleUpdateActivity(BleUpdateActivity bleUpdateActivity);

    void injectMainActivity(MainActivity mainActivity);
}
