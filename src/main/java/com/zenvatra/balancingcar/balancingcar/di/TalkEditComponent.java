/*
 * Declares an activity-scoped Dagger component that injects TalkEditActivity and TagListActivity
 * from TalkModule and the objects AppComponent exposes. Its builder binds one
 * SendTalkContract.SendTalkView for the whole graph and requires the AppComponent; build() fails
 * unless both setters were called, in any order.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.zenvatra.balancingcar.balancingcar.permission.TalkModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TagListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = TalkModule.class)
public interface TalkEditComponent {
    void injectTalkEdit(TalkEditActivity talkEditActivity);
    void injectTagList(TagListActivity  tagListActivity);
    @Component.Builder
    interface Builder{
         @BindsInstance
         Builder view(SendTalkContract.SendTalkView sendTalkView);
         Builder appComponent(AppComponent appComponent);
         TalkEditComponent build();
    }
}
