/*
 * Sends the address screen's requests for the current user: add, delete, list and set-default,
 * with the user id read from AppStateManager. Each method builds one Rx chain from the model's
 * observable. The chain runs RxUtils.LoginCheckConsumer on subscription, composes
 * RxUtils.loadingTransformer with the root view, and subscribes an ErrorHandleSubscriber tied to
 * the injected RxErrorHandler. Add and list results go back to the view through handleResult or
 * showError. Delete and set-default instead post an EventComm on the default EventBus and report
 * failures as snackbars.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The checked flag is passed as the last argument of addAddr. A success response goes whole to
     * handleResult; a non-success response shows the server's own message.
     */
    public void addAddress(String consignee,String phone,String provinceStr,String cityStr,String detailedAddress,boolean checked){
        // A failed request is not re-sent, as a retry could add the address twice; onError runs at
        // once.
        mModel.addAddr(AppStateManager.getSharedInstance().getUserIdValue(),consignee,phone,
                provinceStr, cityStr, detailedAddress,checked)
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        // onNext also fires for responses the server rejected, so the status check
                        // separates them from transport failures, which arrive in onError instead.
                        if(responseResult.getStatusIsSuccess()){
                            mRootView.handleResult(responseResult);
                        }else{
                            mRootView.showError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first gives the throwable to the injected RxErrorHandler;
                        // the fixed message is shown only after that call returns.
                        super.onError(t);
                        mRootView.showError("添加地址出现异常");
                    }
                });
    }

    /**
     * After the base class cleanup, the injected references are cleared so this activity-scoped
     * presenter stops holding the application, app manager and image loader.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * RetryWithDelay(1, 2) re-subscribes once, two seconds after a failure, before onError is
     * reached. Unlike addAddress, the outcome is not routed to the view: success posts the id as
     * an EventComm tagged "delAddress" for EventBus subscribers, and both outcomes show a
     * snackbar.
     */
    public void deleteAddress(Long id) {
        mModel.delAddr(id)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if(responseResult.getStatusIsSuccess()){
                            EventBus.getDefault().post(new EventComm("delAddress",id));
                            ArmsUtils.snackbarText("地址删除成功");
                        }else{
                            ArmsUtils.snackbarText("地址删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("删除地址出现异常");
                    }
                });
    }

    /**
     * The whole ResponseResult, list included, is handed to handleResult, so the view reads the
     * addresses from it itself.
     */
    public void loadAddressList() {
        mModel.getAddrList(AppStateManager.getSharedInstance().getUserIdValue())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<ShopAddress>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<ShopAddress>> listResponseResult) {
                        if(listResponseResult.getStatusIsSuccess()){
                            mRootView.handleResult(listResponseResult);
                        }else{
                            mRootView.showError(listResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("error");
                    }
                });
    }

    /**
     * The request carries both the user id and the chosen address id. Success is announced only by
     * an EventComm tagged "setAddressDefult" with no snackbar, while failures do show one.
     */
    public void setDefaultAddress(Long id) {
        mModel.setDefultAddr(AppStateManager.getSharedInstance().getUserIdValue(),id)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if(responseResult.getStatusIsSuccess()){
                            EventBus.getDefault().post(new EventComm("setAddressDefult",id));
                        }else{
                            ArmsUtils.snackbarText("设置默认地址失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("设置默认地址出现异常");
                    }
                });
    }
}
