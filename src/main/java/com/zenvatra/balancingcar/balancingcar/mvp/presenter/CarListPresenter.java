/*
 * Loads the current user's devices and track list for the device list view and sends a per-device
 * flag to the server. A static helper fetches a device's model options and opens
 * SetDeviceModelDialog. The instance methods share the injected RxErrorHandler and the model/view
 * pair from BasePresenter, and none of their chains retries. The static helper needs no presenter
 * instance. It takes the Retrofit DeviceRPC service and the RxErrorHandler from the app component
 * of the given activity, so any caller with an Activity and an IView can use it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SetDeviceModelDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarListPresenter extends BasePresenter<DeviceListContract.Model, DeviceListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CarListPresenter(DeviceListContract.Model model, DeviceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The activity serves both as the source of the app component and as the dialog's context.
     * rootView is used only by the loading transformer.
     */
    public static void showDeviceModelDialog(Activity activity,IView rootView,long carId,int type) {

        // nothing to look up without both a device and a type
        if(carId == 0 || type == 0){
            return;
        }

        // The service and error handler are fetched from the app component on every call because a
        // static method has no injected fields to use.
        ArmsUtils.obtainAppComponentFromContext(activity)
                .repositoryManager()
                .obtainRetrofitService(DeviceRPC.class)
                .checkDeviceModel(AppStateManager.getSharedInstance().getUserIdValue(),carId,type)
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(rootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<DeviceModel>>>(ArmsUtils.obtainAppComponentFromContext(activity)
                        .rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<List<DeviceModel>> responseResult) {
                        // Data is checked for null before the status, so a success status with no
                        // data still ends in the toast. An empty but non-null list still opens the
                        // dialog.
                        if(responseResult.getData() != null && responseResult.getStatusIsSuccess()) {
                            new SetDeviceModelDialog(activity,
                                    type,
                                    carId,
                                    responseResult.getData())
                                    .show();
                        }else{
                            ToastUtils.showShort("未找到此设备的型号数据");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showShort("数据加载失败");
                    }
                });
    }

    /**
     * After the base cleanup, the injected references are cleared; getErrorHandler returns null
     * from then on.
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
     * The chain has no retry, so a failed request goes straight to onError. A delivered response
     * reaches handleResult only when its status is success.
     */
    public void loadAllDevices() {
        mModel.getAllModel(AppStateManager.getSharedInstance().getUserIdValue())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<Device>>>(errorHandler) {

                    @Override
                    public void onNext(ResponseResult<List<Device>> listResponseResult) {
                        if(listResponseResult.getStatusIsSuccess()){
                            mRootView.handleResult(listResponseResult);
                        }else{
                            mRootView.showError(listResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("getAllModel 加载异常");
                    }
                });
    }

    public void loadTrackList() {
        // This request has no retry either, and it reports failures through showError like
        // loadAllDevices.
        mModel.getTrackList(AppStateManager.getSharedInstance().getUserIdValue())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<BandRunTrack>>>(errorHandler) {

                    @Override
                    public void onNext(ResponseResult<List<BandRunTrack>> listResponseResult) {

                        if(listResponseResult.getStatusIsSuccess()){
                            mRootView.handleResult(listResponseResult);
                        }else{
                            mRootView.showError(listResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("getTrackList 加载异常");
                    }
                });
    }

    /**
     * Returns the injected handler, or null once onDestroy has cleared the field.
     */
    public RxErrorHandler getErrorHandler(){
        return errorHandler;
    }

    /**
     * The boolean is sent as an int, 1 for true and 0 for false, along with the user id and
     * deviceId. Errors reach only the RxErrorHandler through super.onError.
     */
    public void setDeviceMarstShow(boolean marstShow,long deviceId) {
        mModel.setDeviceMarst(AppStateManager.getSharedInstance().getUserIdValue(),(marstShow?1:0),deviceId)
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
}
