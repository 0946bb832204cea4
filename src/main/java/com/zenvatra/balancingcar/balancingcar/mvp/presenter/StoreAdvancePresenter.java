/*
 * Backs a fragment that lists a user's orders, pages through shop items, shows one item's detail
 * and its reviews, and adds items to the cart. It does this through StoreContract.Model and
 * StoreContract.View. The four queries report through the same two view methods: handleStoreResult
 * on success and showStoreStatus otherwise. Each passes an isLoadMore flag unchanged, except the
 * single-item detail, which always passes false. Only getShopOrderList and addCart run the
 * login-check consumer on subscribe. On success, addCart instead reads a cart count and cart id
 * from the response, posts them on the default EventBus, and reports to a caller-supplied
 * UserAdvancePresenter.ResultCallback rather than the view.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scoped to the fragment component. The four helper fields are filled by field injection after the
 * constructor runs.
 */
@FragmentScope
public class StoreAdvancePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * BasePresenter stores the model and view, which the methods use as mModel and mRootView.
     */
    @Inject
    public StoreAdvancePresenter(StoreContract.Model model, StoreContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base cleanup, the injected helpers are released so this presenter stops
        // referencing them once the fragment is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询个人订单列表
     */
    public void getShopOrderList(int state, boolean isLoadMore) {
        // Uses getUserId() where getOneStoreShop uses getUserIdValue(). The state filter is sent
        // as is. isLoadMore never goes to the server and is only echoed back to the view.
        this.mModel.getShopOrderList(AppStateManager.getSharedInstance().getUserId(), state)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<ShopBigOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<ShopBigOrder>> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleStoreResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showStoreStatus(responseResult.getMsg(), isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The thrown error's message is appended after a request-name prefix. It
                        // reads "null" when the throwable has no message.
                        mRootView.showStoreStatus("getShopOrderList err:" + t.getMessage(), isLoadMore);
                    }
                });
    }

    /**
     * 获取店铺款式列表
     */
    public void getStoreStyleList(int nextPage, int state, boolean isLoadMore) {
        // The model takes state, then user id, then nextPage, which is a different order from this
        // method's parameters. Unlike the order list, no login check runs before this request.
        mModel.getStoreStyleList(state, AppStateManager.getSharedInstance().getUserId(), nextPage)
                .retryWhen(new RetryWithDelay(1, 2))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<ShopPageListData>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<ShopPageListData> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleStoreResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showStoreStatus(responseResult.getMsg(), isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showStoreStatus("getStoreStyleList err:" + t.getMessage(), isLoadMore);
                    }
                });
    }


    /**
     * 获取单个店铺详情
     */
    public void getOneStoreShop(long shopId) {
        // Detail for one shop item. Both outcomes report isLoadMore as false whatever the caller's
        // paging state.
        mModel.getOneStoreShop(shopId, AppStateManager.getSharedInstance().getUserIdValue())
                .retryWhen(new RetryWithDelay(1, 2))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<ShopDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<ShopDetail> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleStoreResult(responseResult, false);
                        } else {
                            mRootView.showStoreStatus(responseResult.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the other queries, the bare throwable message is shown with no
                        // prefix, and it may be null.
                        mRootView.showStoreStatus(t.getMessage(), false);
                    }
                });
    }


    /**
     * 查看店铺评价
     */
    public void queryEvaluateOrderList(long shopId, boolean isLoadMore) {
        // Reviews are fetched by shop id only, with no user id or page number. isLoadMore is just
        // echoed back to the view.
        mModel.queryEvaluateOrderList(shopId)
                .retryWhen(new RetryWithDelay(1, 2))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<ShopEv>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<ShopEv>> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleStoreResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showStoreStatus(responseResult.getMsg(), isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showStoreStatus("queryEvaluateOrderList err:" + t.getMessage(), isLoadMore);
                    }
                });
    }


    /**
     * 加入购物车
     */
    public void addCart(int which, long shopId, List<String> checkIds, int number, ShopCartItem mShopItem, UserAdvancePresenter.ResultCallback call) {
        // which chooses the follow-up event: 1 posts toaddbuy, 2 posts toaddcart, 3 posts
        // toaddparams, and any other value posts none. RetryWithDelay(0, 2) allows no retry, so
        // the add request is sent once.
        mModel.addCart(shopId, AppStateManager.getSharedInstance().getUserId(), checkIds, number)
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // Data is either a bare numeric cart count or an object carrying
                            // cartId and cartNum, which Gson hands over as a Map. Any other shape
                            // leaves the count at 0.
                            Object data = responseResult.getData();
                            int cartNum = 0;
                            // Example: data 3 gives cartNum 3. A Double 3.0 also gives 3, because
                            // intValue() drops the fraction.
                            if (data instanceof Number) {
                                cartNum = ((Number) data).intValue();
                            }
                            if (data instanceof Map) {
                                // Rewrapping the map lets the JSON branch below read it. For
                                // example, {cartId=12.0, cartNum=4.0} becomes a JSONObject where
                                // getLong gives 12 and getInt gives 4.
                                data = new JSONObject((Map) data);
                            }
                            if (data instanceof JSONObject) {
                                JSONObject cc = (JSONObject) data;
                                try {
                                    // cartId is read first. If it is missing, the exception skips
                                    // both setCartId and the cartNum read, and cartNum stays 0. If
                                    // only cartNum is missing, mShopItem still gets its cart id.
                                    long cartId = cc.getLong("cartId");
                                    mShopItem.setCartId(cartId);
                                    cartNum = cc.getInt("cartNum");
                                } catch (JSONException e) {
                                    // A parse error is only printed. The count event and onSuccess
                                    // still follow with whatever count was reached.
                                    e.printStackTrace();
                                }
                            }
                            // The count event is posted before the which-specific event and before
                            // the callback.
                            EventBus.getDefault().post(new EventComm("tosetcartnumber", cartNum));
                            switch (which) {
                                case 1:
                                    EventBus.getDefault().post(new EventComm("toaddbuy", mShopItem));
                                    break;
                                case 2:
                                    EventBus.getDefault().post(new EventComm("toaddcart", mShopItem));
                                    break;
                                case 3:
                                    EventBus.getDefault().post(new EventComm("toaddparams", mShopItem));
                                    break;
                            }
                            // The callback gets the original response. Reassigning the local data
                            // variable above does not change responseResult.
                            call.onSuccess(responseResult);
                        } else {
                            // A server-side failure passes the response's own status code and
                            // message to the callback.
                            call.onError(responseResult.getStatus(), responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error is handed to RxErrorHandler and then reported to the
                        // callback with the fixed code 500 and the throwable's message.
                        call.onError(500, "getShopOrderList err:" + t.getMessage());
                    }
                });
    }
}
