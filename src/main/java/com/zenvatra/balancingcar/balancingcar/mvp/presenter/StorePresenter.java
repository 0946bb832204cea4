/*
 * Loads the signed-in user's shopping cart and a single product's detail, and removes cart items,
 * reporting each result to the injected ShopView. Every method follows the same path: it takes the
 * user id from the AppStateManager singleton, calls the ShopModel, retries through RetryWithDelay,
 * runs RxUtils.loadingTransformer against the view, and subscribes with an ErrorHandleSubscriber.
 * A successful status goes to the view. A failed status or a thrown error becomes a message. A
 * successful removal also broadcasts an EventComm on the default EventBus so that other screens
 * can update.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.ShopContract.ShopModel;
import com.zenvatra.balancingcar.balancingcar.contract.ShopContract.ShopView;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger keeps one instance of this presenter for each activity component that requests it.
 */
@ActivityScope
public class StorePresenter extends BasePresenter<ShopModel, ShopView> {

    @Inject
    public StorePresenter(ShopModel model, ShopView rootView) {
        super(model, rootView);
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;



    public void loadCartList() {
        // RetryWithDelay(1, 2) resubscribes once, two seconds later, before the error reaches the
        // subscriber. The RxUtils.LoginCheckConsumer runs when the chain is subscribed, ahead of
        // the request.
        mModel.getAllCartList(AppStateManager.getSharedInstance().getUserIdValue()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer()).compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<ShopCartItem>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<ShopCartItem>> responseResult) {
                        // A response can arrive normally but still carry a failed status. In that
                        // case only the server's message is shown, and the list is never passed to
                        // showResponse.
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showResponse(responseResult);
                        } else {
                            mRootView.showError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError hands the throwable to the injected RxErrorHandler first.
                        // The view then gets a fixed text that does not include the throwable's
                        // own message.
                        mRootView.showError("加载购物车列表出现异常");
                    }
                });
    }

    public void loadShopDetail(long shopId) {
        // Unlike the cart calls, this chain has no LoginCheckConsumer. The user id still goes
        // along with shopId and comes from getUserIdValue.
        mModel.getOneStoreShop(shopId, AppStateManager.getSharedInstance().getUserIdValue()).retryWhen(new RetryWithDelay(1, 2))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<ShopDetail>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<ShopDetail> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showResponse(responseResult);
                        } else {
                            mRootView.showError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("获取商品详情出现异常");
                    }
                });
    }

    public void updateCartState(boolean marstShow, long id) {
        // No-op.
    }

    /**
     * 删除购物车
     */
    public void removeCartItems(List<String> cartIdList) {
        // The cart ids are sent as strings together with the current user id. The same one-retry,
        // two-second policy applies, so a removal that fails on the transport is sent once more.
        mModel.removeCart(AppStateManager.getSharedInstance().getUserIdValue(), cartIdList).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // The event is posted before the view is updated. It is keyed by the
                            // string "tosetcartnumber" and carries the server's data unchanged, so
                            // subscribers must match that exact tag.
                            EventBus.getDefault().post(new EventComm("tosetcartnumber",responseResult.getData()));
                            mRootView.showCartResult(responseResult);
                        } else {
                            // Removal failures use showTip, while the two load methods use
                            // showError.
                            mRootView.showTip(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTip("删除购物车出现异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base presenter's teardown runs first. After that, the injected collaborators are
        // released, so any later use of errorHandler in this object finds null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
