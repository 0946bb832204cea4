/*
 * Dagger component that injects TagListActivity and TalkEditActivity from TalkModule and
 * AppComponent.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.TalkModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TagListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TalkModule.class, dependencies = AppComponent.class)
public interface TalkComponent {

    void inject(TagListActivity activity);

    void inject(TalkEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound type is TalkContract.DataListView, so TalkModule providers that need a view
         * receive this one for both activities.
         */
        @BindsInstance
        Builder view(TalkContract.DataListView view);

        Builder appComponent(AppComponent appComponent);

        TalkComponent build();
    }
}
