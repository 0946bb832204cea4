/*
 * Fetches the user's coupon list and claims a coupon by delegating each call to the CouponRPC
 * service obtained from the repository manager, returning the untouched Observable for the caller
 * to subscribe to. The injected Gson and Application are not used by these requests and are
 * released in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.CouponContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.CouponRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CouponModel extends BaseModel implements CouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ShopCoupon>>> getCouponList(long userId) {
        return mRepositoryManager.obtainRetrofitService(CouponRPC.class).getCouponList(userId);
    }

    @Override
    public Observable<ResponseResult<Object>> receiveCoupon(long userId, long couponId) {
        return mRepositoryManager.obtainRetrofitService(CouponRPC.class).receiveCoupon(userId, couponId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
