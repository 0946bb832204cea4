/*
 * Serves the store pages by fetching shop listings, categories, shop details, reviews and orders,
 * and by adding items to the cart. Most methods return the service Observable from StoreRPC or
 * OrderRPC directly. The paged listing also logs each result and posts the cart count from it on
 * the default EventBus, so any subscriber to that bus gets the count whenever a page loads. Gson
 * and Application are injected after construction and cleared in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.StoreRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@FragmentScope
public class StoreAdvanceModel extends BaseModel implements StoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreAdvanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Wraps the service Observable in Observable.just and then flatMaps it straight back out. The
     * items that reach downstream are therefore exactly the service's items, passed through the
     * logging map.
     */
    @Override
    public Observable<ResponseResult<ShopPageListData>> getStoreStyleList(long status, long userId, int page) {

        // The service Observable is built here, at the moment getStoreStyleList is called, because
        // the argument to just is evaluated right away rather than when the result is subscribed
        // to.
        return Observable.just(mRepositoryManager.obtainRetrofitService(StoreRPC.class).getStoreStyleList(status,
                userId, page)).flatMap(new Function<Observable<ResponseResult<ShopPageListData>>, ObservableSource<ResponseResult<ShopPageListData>>>() {
            @Override
            public ObservableSource<ResponseResult<ShopPageListData>> apply(Observable<ResponseResult<ShopPageListData>> responseResultObservable) throws Exception {
                return responseResultObservable.map(new Function<ResponseResult<ShopPageListData>, ResponseResult<ShopPageListData>>() {
                    @Override
                    public ResponseResult<ShopPageListData> apply(ResponseResult<ShopPageListData> listResponseResult) throws Exception {
                        // Logs each page result, then posts the cart count from that result on the
                        // default EventBus under the key "tosetcartnumber". A result without data
                        // (a failure) posts nothing and reaches the subscriber as it came.
                        timber.log.Timber.e(listResponseResult.toString());
                        if (listResponseResult.getData() != null) {
                            // The post sits inside map, so it runs once per emitted result, on the
                            // thread where that result is emitted. EventBus then delivers it
                            // according to each subscriber's own thread mode.
                            EventBus.getDefault().post(new EventComm("tosetcartnumber",Integer.valueOf(listResponseResult
                                    .getData().getCartNum())));
                        }
                        // The same object is returned, so apart from the log and the post, the map
                        // changes nothing for the caller.
                        return listResponseResult;
                    }
                });
            }
        });

    }

    /**
     * This overload takes only userId. Despite the shared name, it calls getStoreTypeList and
     * returns ShopType, with no logging and no EventBus post.
     */
    @Override
    public Observable<ResponseResult<ShopType>> getStoreStyleList(long userId) {
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).getStoreTypeList(userId);
    }

    @Override
    public Observable<ResponseResult<ShopDetail>> getOneStoreShop(long shopId, long userId) {
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).getOneStoreShop(shopId,userId);
    }


    /**
     * This and getShopOrderList go to OrderRPC rather than StoreRPC, making the same calls as
     * OrderEvaluateModel.
     */
    @Override
    public Observable<ResponseResult<List<ShopEv>>> queryEvaluateOrderList(long shopId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).queryEvaluateOrderList(shopId);
    }

    @Override
    public Observable<ResponseResult<List<ShopBigOrder>>> getShopOrderList(long userId, int orderState) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).getShopOrderList(userId, orderState);
    }

    /**
     * itemId, userId, checkIds and num are forwarded as given. The model checks neither num nor
     * the list.
     */
    @Override
    public Observable<ResponseResult<Object>> addCart(long itemId, long userId, List<String> checkIds,
                                                      int num) {
        return mRepositoryManager.obtainRetrofitService(StoreRPC.class).addCart(itemId,userId,checkIds,num);
    }


}
