/*
 * Declares a fragment-scoped Dagger component that injects twelve fragments from
 * TalkCommunityModule and the objects AppComponent exposes. A host builds it once with its
 * AppComponent and a TalkContract.TalkView, then passes each fragment to the method for its class.
 * Fragments injected through one instance share that view and any @FragmentScope objects.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.permission.TalkCommunityModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SearchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkElaborateListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkInUserListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkNewFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkOldFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkStyleFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkStyleUserFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TalkCommunityModule.class)
public interface TalkComponent {
    /**
     * Dagger matches injection by the declared parameter type, so a fragment handed to the wrong
     * method gets only the members that type declares, or fails to compile if the types are
     * unrelated.
     */
    void injectSearch(SearchFragment searchFragment);
    void injectTalkList(TalkListFragment talkListFragment);
    void injectTalkComment(TalkCommentFragment talkCommentFragment);
    void injectTalkCommentDetail(TalkCommentDetailFragment talkCommentDetailFragment);
    void injectTalkInUserList(TalkInUserListFragment talkInUserListFragment);
    void injectTalkElaborateList(TalkElaborateListFragment talkElaborateListFragment);
    /**
     * The method name does not follow the parameter type; TalkStyleUserFragment is injected
     * through injectTalkSub.
     */
    void injectTalkSub(TalkStyleUserFragment talkSubFragment);
    void injectTalkOld(TalkOldFragment talkOldFragment);
    void injectTalkNew(TalkNewFragment talkNewFragment);
    void injectTalk(TalkFragment talkFragment);
    void injectTalkDetail(TalkDetailFragment talkDetailFragment);
    void injectTalkStyle(TalkStyleFragment talkStyleFragment);
    @Component.Builder
    interface Builder{
        /**
         * Required before build(); the view is bound as an instance shared across the graph.
         */
        @BindsInstance
        Builder view(TalkContract.TalkView talkView);
        Builder appComponent(AppComponent appComponent);
        TalkComponent build();

    }
}
