/*
 * Model layer of the splash screen. getSplashImage returns the UserRPC splash-image observable
 * from the repository manager unchanged. mGson and mApplication are injected after construction
 * and set to null in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SplashImage;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述： 欢迎页 Model 层实现类
 */

@com.jess.arms.di.scope.ActivityScope
public class WelcomeModel extends BaseModel implements SplashContract.SplashModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null; getSplashImage uses neither of them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<SplashImage>> getSplashImage() {
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .getSplashImage();
    }
}
