/*
 * Declares an activity-scoped Dagger component that injects PoiSearchActivity and WelcomeActivity
 * from WelcomeModule and AppComponent's exposed objects. Its builder takes the AppComponent and a
 * SplashContract.SplashView, which is bound as an instance for the whole graph; build() fails if
 * either is missing.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.zenvatra.balancingcar.balancingcar.permission.WelcomeModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.PoiSearchActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WelcomeModule.class)
public interface PoiWelcomeComponent {
    void injectPoiSearch(PoiSearchActivity poiSearchActivity);
    void injectWelcome (WelcomeActivity welcomeActivity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(SplashContract.SplashView splashView);
        Builder appComponent(AppComponent appComponent);
        PoiWelcomeComponent  build();
    }
}
