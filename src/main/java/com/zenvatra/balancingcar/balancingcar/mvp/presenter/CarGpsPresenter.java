/*
 * Drives the car GPS screen by pairing each public method with a private result handler. Each
 * public method sends one request through the model for the current user id from AppStateManager,
 * shows a loading indicator on subscribe, and binds the stream to the view's lifecycle. It then
 * passes the response to its handler, which updates the view. Errors go to the injected
 * RxErrorHandler first and then to a screen-specific fallback. Only unbinding retries, and only
 * its success path changes shared state: it clears the stored GPS config, posts an EventBus event
 * and closes the activity. onDestroy drops the injected references after the base teardown.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CoordinateUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class CarGpsPresenter extends BasePresenter<DeviceContract.CarGpsModel, DeviceContract.CarGpsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CarGpsPresenter(DeviceContract.CarGpsModel model, DeviceContract.CarGpsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void unbindGps(){

        // RetryWithDelay(1, 2) resubscribes once, two seconds after the first failure, before
        // onError is reached.
        mModel.getGPSUnBind(AppStateManager.getSharedInstance().getUserId()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoadingConsumer())
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(errorHandler){
            @Override
            public void onNext(ResponseResult responseResult) {
                onUnbindResult(responseResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The toast comes after the default error handling has run in super.onError.
                ToastUtils.showShort("出现异常，解绑失败");
            }
        });
    }

    private void onUnbindResult(ResponseResult<Boolean> result){
        // The iccid is cleared and GPS switched off in the shared config before the event is
        // posted, so listeners reacting to "scooter_un_bind" already see the unbound state.
        if (result.getStatusIsSuccess()){
            AppStateManager.getSharedInstance().getGpsConfig().setIccidCode("");
            AppStateManager.getSharedInstance().getGpsConfig().setOpenGps(false);
            EventBus.getDefault().post(new EventComm("scooter_un_bind", "Unbind"));
            ToastUtils.showShort("解绑成功");
            // The activity closes last, after the success toast is queued.
            mRootView.getActivity().finish();
        }else{
            ToastUtils.showShort("error");
        }
    }


    public void loadGpsTrack(long date){

        mModel.getGPSNewTrackByDay(AppStateManager.getSharedInstance().getUserId(), date)
                .doOnSubscribe(new RxUtils.LoadingConsumer())
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(errorHandler){
            @Override
            public void onNext(ResponseResult responseResult) {
                onTrackResult(responseResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Both lists are null and the third argument true tells the view the load failed.
                mRootView.loadTrack(null, null, true);
            }
        });
    }

    /**
     * Converts each track point's latitude and longitude strings to BD-09 with CoordinateUtil and
     * wraps them as LatLng. A point whose strings don't parse is skipped. Because of that, the
     * points list can be shorter than result.getData() and indices in the two lists passed to the
     * view need not line up. For example, with three points where the second has latitude "abc",
     * points gets two entries while the raw list still has three.
     */
    private void onTrackResult(ResponseResult<List<GpsTrack>> result){
        List<LatLng> points = new ArrayList<>();
        for (GpsTrack item : result.getData()){
            double[] bd09 = null;
            try{
                bd09 = CoordinateUtil.bd09EncryptToArray(
                        Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
            }catch (NumberFormatException e){
                e.printStackTrace();
                continue;
            }
            LatLng latLng = new LatLng(
                    bd09[0], bd09[1]);
            points.add(latLng);
        }
        mRootView.loadTrack(points, result.getData(), false);
    }

    public void setEnclosure(int radius, int alarmMode, String phone){

        mModel.setGPSEnclosure(AppStateManager.getSharedInstance().getUserId(), radius, alarmMode, phone)
                .doOnSubscribe(new RxUtils.LoadingConsumer())
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(errorHandler){
            @Override
            public void onNext(ResponseResult responseResult) {
                onEnclosureResult(responseResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // true means failure here, the same value onEnclosureResult passes for a
                // non-success status.
                mRootView.loadWeiLan(true);
            }
        });
    }

    /**
     * A response with a success status is reported to the view as success (false). A non-success
     * status or a stream error passes true.
     */
    private void onEnclosureResult(ResponseResult<Boolean> result){
        mRootView.loadWeiLan(!result.getStatusIsSuccess());
    }

    public void loadPosition(){
        mModel.getGPSPosition(AppStateManager.getSharedInstance().getUserId()).doOnSubscribe(new RxUtils.LoadingConsumer())
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(errorHandler){
            @Override
            public void onNext(ResponseResult responseResult) {
                onPositionResult(responseResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Position failures use a separate callback rather than a flag on
                // loadPositionSucc.
                mRootView.loadPositionFail();
            }
        });
    }

    private void onPositionResult(ResponseResult<GpsLocation> result){
        mRootView.loadPositionSucc(result.getData());
    }

}
