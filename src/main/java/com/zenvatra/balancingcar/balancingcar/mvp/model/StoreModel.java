/*
 * Supplies shop data for ShopContract.ShopModel. Every method forwards its arguments, in order, to
 * the StoreRPC service obtained from the inherited repository manager and returns that service's
 * Observable unchanged. The constructor takes only the repository manager. The Gson and
 * Application fields are set afterwards by StoreModel_Factory and cleared again in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.ShopContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.StoreRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Within an activity-scoped component, every injection site receives this same model instance.
 */
@com.jess.arms.di.scope.ActivityScope
public class StoreModel extends BaseModel implements ShopContract.ShopModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both injected references are dropped. Any later read
        // of mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<Object>> addCart(long itemId, long userId, List<String> checkIds, int buyCount) {
        // The service is looked up through the repository manager on each call rather than held in
        // a field. The same holds for every method below.
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).addCart(itemId,userId,checkIds,buyCount);
    }

    @Override
    public Observable<ResponseResult<List<ShopCartItem>>> getAllCartList(long userId) {
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).getAllCartList(userId);
    }

    @Override
    public Observable<ResponseResult<ShopDetail>> getOneStoreShop(long itemId, long userId) {
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).getOneStoreShop(itemId,userId);
    }

    @Override
    public Observable<ResponseResult<ShopPageListData>> getStoreStyleList(long status, long userId, int page) {
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).getStoreStyleList(status,userId,page);
    }

    @Override
    public Observable<ResponseResult<Object>> removeCart(long userId, List<String> cartIdList) {
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).removeCart(userId,cartIdList);
    }
}
