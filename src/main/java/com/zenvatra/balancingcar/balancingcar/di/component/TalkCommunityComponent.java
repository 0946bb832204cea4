/*
 * Fragment-scoped Dagger component that injects eight fragments, all resolved against
 * TalkCommunityModule and AppComponent. Each instance binds exactly one
 * TalkCommunityContract.View, so every fragment injected from the same instance receives objects
 * wired to that view.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.TalkCommunityModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.TalkCommunityContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SearchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkNewFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserOtherFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings annotated FragmentScope are cached for the life of one component instance and are not
 * shared across instances.
 */
@FragmentScope
@Component(modules = TalkCommunityModule.class, dependencies = AppComponent.class)
public interface TalkCommunityComponent {

    /**
     * Overloads are chosen by the argument's static type, so passing a fragment through a
     * supertype reference will not compile against these methods.
     */
    void inject(TalkFragment fragment);

    void inject(TalkNewFragment fragment);

    void inject(TalkCommentFragment fragment);

    void inject(TalkDetailFragment fragment);

    void inject(TalkListFragment fragment);

    void inject(UserOtherFragment fragment);

    void inject(SearchFragment fragment);

    void inject(TalkCommentDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TalkCommunityContract.View view);

        Builder appComponent(AppComponent appComponent);

        TalkCommunityComponent build();
    }
}
