/*
 * Dagger module for sending posts. It provides an activity-scoped RxPermissions from the
 * SendTalkContract.SendTalkView and binds TalkModel as SendTalkContract.SendTalkModel.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.TalkModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TalkModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SendTalkContract.SendTalkView view) {
        // Here the view exposes getFragment() and getActivity(). The fragment wins when non-null;
        // otherwise the activity is cast to FragmentActivity, throwing ClassCastException for
        // other types.
        if(view.getFragment() != null)
            return new RxPermissions(view.getFragment());
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract SendTalkContract.SendTalkModel bindTalkModel(TalkModel sendTalkModel);
}
