/*
 * Declares a fragment-scoped Dagger component that injects eleven fragments from UserAdvanceModule
 * and the objects AppComponent exposes, all bound to one UserContract.UserView. A host creates it
 * through the builder with its AppComponent and view, then calls the inject method matching each
 * fragment's class. Fragments injected through the same component instance share that view and any
 * @FragmentScope objects it holds.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.permission.UserAdvanceModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CusMapFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMCusFriendFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForPagerFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopCouponReceiveFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfEnglishFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSettingFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSignFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserWatchLoginFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = UserAdvanceModule.class)
public interface MainComponent {
    void injectMainForPager (MainForPagerFragment mainForPagerFragment);
    void injectIMCusFriend(IMCusFriendFragment imCusFriendFragment);
    void injectShopCouponReceive(ShopCouponReceiveFragment shopCouponReceiveFragment);
    void injectCusMap(CusMapFragment cusMapFragment);
    void injectUserHome(UserHomeFragment userHomeFragment);
    void injectUserSetting(UserSettingFragment userSettingFragment);
    void injectUserSelf(UserSelfFragment userSelfFragment);
    void injectIMMyTalk(IMMyTalkFragment imMyTalkFragment);
    void injectUserWatchLogin(UserWatchLoginFragment userWatchLoginFragment);
    void injectUserSelfEnglish(UserSelfEnglishFragment userSelfEnglishFragment);
    void injectUserSign(UserSignFragment userSignFragment);
    @Component.Builder
    interface Builder {
        /**
         * Required: build() fails unless both this and view() have been called.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the given view as an instance, so every binding in the graph that asks for
         * UserContract.UserView gets this object.
         */
        @BindsInstance
        Builder view(UserContract.UserView userView);

        MainComponent build();
    }
}
