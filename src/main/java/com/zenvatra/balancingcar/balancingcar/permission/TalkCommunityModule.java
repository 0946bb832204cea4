/*
 * Dagger module for the community screen. It provides a fragment-scoped RxPermissions from the
 * TalkContract.TalkView and binds TalkCommunityModel as TalkContract.TalkModel2.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.TalkCommunityModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TalkCommunityModule {

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(TalkContract.TalkView view) {
        // The host fragment is preferred. The fallback uses the view's getActivity() cast to
        // FragmentActivity, so any other activity type throws ClassCastException.
        if(view.getHostFragment() != null)
            return new RxPermissions(view.getHostFragment());
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract TalkContract.TalkModel2 bindTalkCommunityModel(TalkCommunityModel talkCommunityModel);
}
