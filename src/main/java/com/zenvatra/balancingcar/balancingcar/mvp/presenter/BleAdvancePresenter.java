/*
 * Runs a device screen's server calls and reports the results either to the bound view or to
 * ResultCallbacks supplied by the caller. Calls go through DeviceContract.Model, or through
 * Retrofit services fetched from the repository manager. Most calls show loading through
 * RxUtils.loadingTransformer, or run on io with results delivered on the main thread and bound to
 * the view's lifecycle. A few reports run on io with only the application context. GPS results are
 * written into the shared config held by AppStateManager and announced on EventBus. The one piece
 * of mutable state is the pending voice-assistant request, which sendText replaces and which
 * resetState and onDestroy cancel.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.blankj.utilcode.util.PhoneUtils;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.ContactItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LockScreen;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchWeilan;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TulingResultCus;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 车的在线功能：固件检查和下载、3D 动画资源、行程上报和行程列表、GPS 模块（绑定、位置、轨迹、围栏、解绑）、相机账号、故事机解锁和语音问答。
 */
@FragmentScope
public class BleAdvancePresenter extends BasePresenter<DeviceContract.Model, DeviceContract.View> {

    /**
     * VrGifView 各车型的动画，存放在应用缓存目录，文件名带应用版本号。
     */
    private static final String[] CAR_GIFS = {"n_car_round", "n_car_run", "n_car_bflr", "n_2_car_round", "n_2_car_run",
            "n_2_car_bflr", "k_car_round", "k_car_run", "k_car_bflr", "h_car_round", "icon_ble_yuyin_say"};

    /**
     * Error handler given to every ErrorHandleSubscriber and used by sendText. onDestroy sets it
     * to null, so requests started after destroy have no handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Subscription of the voice-assistant request still in flight. sendText cancels the previous
     * one before starting a new one, so only the answer to the latest question gets posted.
     */
    private Disposable answering;

    @Inject
    public BleAdvancePresenter(DeviceContract.Model model, DeviceContract.View rootView) {
        super(model, rootView);
    }

    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * 查询新固件：有则交给 handleResult，已是最新则 showError。
     */
    public void checkFirmwareUpdate(int serie, float version, int model) {
        // A non-success status goes to showError with the server message. Transport errors have no
        // override here and are left to errorHandler.
        mModel.updateFirmwareCarK5(serie, version, model, 1)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<UpdateBean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<UpdateBean> result) {
                        if (result.getStatusIsSuccess()) {
                            mRootView.handleResult(result);
                        } else {
                            mRootView.showError(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 下载固件，完成后把本地路径交给 handleDeviceResult。
     */
    public void downloadFirmware(String url, boolean append, ProgressListener listener) {
        // The listener is registered by URL before the request starts, so ProgressManager can
        // match download progress to it.
        ProgressManager.getInstance().addResponseListener(url, listener);
        mModel.downFile(url, append)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String path) {
                        // Wraps the saved file path in a success ResponseResult, so the view
                        // handles it the same way as a server result.
                        mRootView.handleDeviceResult(ResponseResult.creatOkResult(path));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The listener accepts only Exception, so any other Throwable, such as an
                        // Error, is wrapped first. The id passed is 0.
                        listener.onError(0, t instanceof Exception ? (Exception) t : new Exception(t));
                    }
                });
    }

    /**
     * 从图片服务器下载缺少的车型动画，全部就绪后回调缓存目录。
     */
    public void downloadResource(ProgressListener listener, UserAdvancePresenter.ResultCallback<String> callback) {
        String dir = AppStateManager.getSharedInstance().getAppCacheDir();
        List<Observable<String>> downloads = new ArrayList<>();
        for (String name : CAR_GIFS) {
            // A file counts as present only when its name carries the current version code. For
            // example, with version code 57, n_car_run is looked up as n_car_run57.gif, so files
            // checked under an older code no longer match.
            if (!new File(dir, name + AppUtils.getAppVersionCode() + ".gif").exists()) {
                String url = Api.imageServer + name + ".gif";
                // Every missing file's URL gets the same progress listener.
                ProgressManager.getInstance().addResponseListener(url, listener);
                downloads.add(mModel.downFile(url, true));
            }
        }
        // concat runs the downloads one after another, and ignoreElements with andThen turns them
        // into a single emission of the cache directory once all have finished. When nothing is
        // missing the list is empty and the directory is emitted at once. Any failed download
        // stops the chain and goes to onError.
        Observable.concat(downloads)
                .ignoreElements()
                .andThen(Observable.just(dir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String path) {
                        callback.onSuccess(path);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onError(0, t instanceof Exception ? (Exception) t : new Exception(t));
                        // A download failure reaches both the progress listener and the callback;
                        // the callback always gets code 500 from this path.
                        callback.onError(500, t.getMessage());
                    }
                });
    }

    /**
     * 查询故事机是否已解锁，结果记到 AppStateManager，回调是否可用。
     */
    public static void checkSmartUnlock(Context context, IView view, UserAdvancePresenter.ResultCallback<Boolean> callback) {
        // Static, so it can run without a presenter instance. It builds the Retrofit service from
        // the app component of the given context.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DeviceRPC.class)
                .isLockStory(AppStateManager.getSharedInstance().getUserId())
                .compose(RxUtils.loadingTransformer(view))
                .subscribe(new RxUtils.SimpleSubscriber<>(context, new UserAdvancePresenter.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean locked) {
                        // The server answers whether the feature is locked. Boolean.FALSE.equals
                        // treats both true and null as locked, so only an explicit false counts as
                        // unlocked.
                        boolean unlocked = Boolean.FALSE.equals(locked);
                        // The unlocked flag is saved in AppStateManager before the callback runs,
                        // so code reacting to the callback reads the new value.
                        AppStateManager.getSharedInstance().setSmartUnlock(unlocked);
                        callback.onSuccess(unlocked);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.onError(code, msg);
                    }
                }));
    }

    /**
     * 解锁故事机的微信支付参数
     */
    public void getSmartPayParam(long userId, UserAdvancePresenter.ResultCallback<String> callback) {
        // The arguments are passed to the server unchanged, and the result goes to callback
        // through SimpleSubscriber with the application context.
        mModel.getRepositoryManager().obtainRetrofitService(DeviceRPC.class)
                .unlockStory(userId, 1, AppUtils.getAppVersionName())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new RxUtils.SimpleSubscriber<>(application, callback));
    }

    /**
     * 上报一段行程：本次里程、总里程、车的固件版本和轨迹点。
     */
    public void reportRunData(float mileage, long deviceId, int deviceType, float totalMileage, List<String> points) {
        // The firmware version is read from PreferenceStore under car_version followed by the
        // device id, for example car_version12 for device 12. It is an empty string if none was
        // stored. The request is not bound to the view's lifecycle.
        mModel.addTrack(AppStateManager.getSharedInstance().getUserId(), mileage, deviceId, deviceType, totalMileage,
                PreferenceStore.getInstance().getString("car_version" + deviceId, ""), points)
                .subscribeOn(Schedulers.io())
                .subscribe(new RxUtils.SimpleSubscriber<>(application));
    }

    /**
     * 回调用户是否已绑定 GPS 模块
     */
    public void checkIccidBinding(UserAdvancePresenter.ResultCallback<Boolean> callback) {
        mModel.getGPSHasBind(AppStateManager.getSharedInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<GpsConfigBean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<GpsConfigBean> result) {
                        // A success status without data counts as not bound.
                        boolean bound = result.getStatusIsSuccess() && result.getData() != null;
                        if (bound) {
                            // The config is stored before the callback runs, so code reacting to
                            // the callback sees the module that was just bound.
                            keepGpsConfig(result.getData());
                        }
                        callback.onSuccess(bound);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.onError(-1, String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 记下绑定的 GPS 模块：卡号和它上报的服务器地址
     */
    private static void keepGpsConfig(GpsConfigBean bean) {
        // Changes the config object that AppStateManager returns in place, so every holder of that
        // object sees the new card number, address and port.
        GpsConfigBean config = AppStateManager.getSharedInstance().getGpsConfig();
        config.setIccidCode(bean.getIccidCode());
        config.setIpAddr(bean.getIpAddr());
        config.setPortNum(bean.getPortNum());
    }

    /**
     * 绑定 GPS 模块：成功时记下模块、通知地图页并交给 handleResult，失败交给 showError
     */
    public void bindDevice(String imei) {
        mModel.getGPSBind(AppStateManager.getSharedInstance().getUserId(), imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<GpsConfigBean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<GpsConfigBean> result) {
                        if (result.getStatusIsSuccess() && result.getData() != null) {
                            // Order matters: the config is stored first, then the map page is told
                            // through EventBus, then the view gets the result.
                            keepGpsConfig(result.getData());
                            EventBus.getDefault().post(new EventComm("scooter_has_bind_ok", result.getData()));
                            mRootView.handleResult(result);
                        } else {
                            mRootView.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport error also reaches showError, after errorHandler has had it.
                        mRootView.showError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * GPS 模块的当前位置和电子围栏，交给 handleResult；失败交给 showError
     */
    public void requestGpsLocation() {
        // The loading transformer decides threading and view binding here. A non-success status
        // and a transport error both end in showError.
        mModel.getGPSPosition(AppStateManager.getSharedInstance().getUserId())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<GpsLocation>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<GpsLocation> result) {
                        if (result.getStatusIsSuccess()) {
                            mRootView.handleResult(result);
                        } else {
                            mRootView.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 某一天的 GPS 轨迹交给 handleDeviceResult；请求出错时由 showSuccess 提示（GPS 页在那里提示轨迹加载失败）
     */
    public void requestGpsTrack(long time) {
        mModel.getGPSNewTrackByDay(AppStateManager.getSharedInstance().getUserId(), time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<GpsTrack>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<GpsTrack>> result) {
                        // The result goes to the view whatever its status, so the view must check
                        // the status itself.
                        mRootView.handleDeviceResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showSuccess(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 设置电子围栏：半径（米）、报警方式和报警电话，结果交给 callback
     */
    public void setGpsEnclosure(int radius, int alarmMode, String phone, UserAdvancePresenter.ResultCallback<Boolean> callback) {
        mModel.setGPSEnclosure(AppStateManager.getSharedInstance().getUserId(), radius, alarmMode, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Boolean> result) {
                        if (result.getStatusIsSuccess()) {
                            callback.onSuccess(true);
                        } else {
                            // Server failures pass the server status and message to callback;
                            // transport errors pass -1 and the exception message.
                            callback.onError(result.getStatus(), result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.onError(-1, String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 解除 GPS 模块的绑定：清掉记下的模块并通知各页面
     */
    public void unbindGpsDevice() {
        mModel.getGPSUnBind(AppStateManager.getSharedInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Boolean> result) {
                        if (result.getStatusIsSuccess()) {
                            // The card number is cleared and GPS is switched off before
                            // scooter_un_bind is posted, so receivers see the unbound state. After
                            // that the screen closes itself. Transport errors have no override and
                            // go only to errorHandler.
                            AppStateManager.getSharedInstance().getGpsConfig().setIccidCode("");
                            AppStateManager.getSharedInstance().getGpsConfig().setOpenGps(false);
                            EventBus.getDefault().post(new EventComm("scooter_un_bind", "Unbind"));
                            ToastUtils.showShort("解绑成功");
                            mRootView.killMyself();
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 服务器上的行程轨迹：按用户记到本地（轨迹回放从本地读），再交给 handleResult
     */
    public void loadCarTracks() {
        long userId = AppStateManager.getSharedInstance().getUserId();
        // A successful result with data is turned into BandRunTrack objects by a Gson round trip:
        // the data is serialized to JSON, reparsed as a JSONArray, and given to
        // BandRunTrack.creatBeanByJson together with userId. Any other result passes through
        // unchanged. A JSON error thrown inside map reaches errorHandler.
        mModel.getTrackList(userId)
                .map(result -> result.getStatusIsSuccess() && result.getData() != null
                        ? ResponseResult.creatOkResult(BandRunTrack.creatBeanByJson(new JSONArray(new Gson().toJson(result.getData())), userId))
                        : result)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<BandRunTrack>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<BandRunTrack>> result) {
                        if (result.getStatusIsSuccess()) {
                            mRootView.handleResult(result);
                        } else {
                            mRootView.showError(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 车是否在主页展示
     */
    public void updateCarShow(boolean marstShow, long deviceNo) {
        // The flag is sent as 1 for shown and 0 for hidden.
        mModel.setDeviceMarst(AppStateManager.getSharedInstance().getUserId(), marstShow ? 1 : 0, deviceNo)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new RxUtils.SimpleSubscriber<>(application));
    }

    /**
     * 取相机账号，交给 handleResult
     */
    public void requestCameraLogin() {
        mModel.getCameraUser(AppStateManager.getSharedInstance().getUserId())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<CameraLogin>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<CameraLogin> result) {
                        if (result.getStatusIsSuccess()) {
                            mRootView.handleResult(result);
                        } else {
                            mRootView.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 相机登录失败时让服务器换一个账号
     */
    public void onCameraLoginFailed() {
        // Fire-and-forget report on io, with no view binding.
        mModel.upCameraUserRegisterError(AppStateManager.getSharedInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .subscribe(new RxUtils.SimpleSubscriber<>(application));
    }

    /**
     * 把问题交给语音助手，回答经 EventBus 发给聊天界面并朗读。
     */
    public void sendText(String text, boolean isFile) {
        // The earlier request is cancelled before the new one starts, so an answer to an old
        // question cannot arrive after the answer to a newer one.
        resetState();
        answering = mModel.requestTulingAsr(Api.smartKey, text, String.valueOf(AppStateManager.getSharedInstance().getUserId()), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(result -> onAnswer(result), t -> errorHandler.getHandlerFactory().handleError(t));
    }

    private void onAnswer(TulingResultCus result) {
        // An answer with no spoken text is dropped: nothing is posted and nothing is read aloud.
        if (result == null || result.getTts() == null) {
            return;
        }
        // The text is posted to the chat screen first and then spoken through AppStateManager.
        EventBus.getDefault().post(new ResultMessage("smart_baidu_answer_text", result.getTts()));
        AppStateManager.getSharedInstance().speakText(result.getTts());
    }

    /**
     * 放弃还没回来的回答
     */
    public void resetState() {
        if (answering != null && !answering.isDisposed()) {
            answering.dispose();
        }
        // Clearing the field afterwards lets the next sendText start from a clean state even if
        // the old request had already finished.
        answering = null;
    }

    /**
     * Reads the playback state kept by AppStateManager.
     */
    public boolean isMusicPlaying() {
        return AppStateManager.getSharedInstance().isMusicPlaying();
    }

    /**
     * 新连上的手环登记到当前用户名下
     */
    public void addBand(String mac, int firmwareVersion) {
        // Runs on io with the application context and no view binding, so the result is not shown
        // on screen here.
        mModel.addBand(AppStateManager.getSharedInstance().getUserId(), firmwareVersion, mac)
                .subscribeOn(Schedulers.io())
                .subscribe(new RxUtils.SimpleSubscriber<>(application));
    }

    // ---------------- 儿童手表：成员、闹钟、联系人、锁屏、电子围栏、轨迹 ----------------

    private UserRPC watch() {
        // Asks the repository manager for the UserRPC service on each call.
        return mModel.getRepositoryManager().obtainRetrofitService(UserRPC.class);
    }

    /**
     * Common path for the watch requests: loading is shown on the view, and SimpleSubscriber with
     * the given context delivers the response to callback.
     */
    private <T> void watchRequest(Context context, Observable<ResponseResult<T>> request, UserAdvancePresenter.ResultCallback<T> callback) {
        request.compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new RxUtils.SimpleSubscriber<>(context, callback));
    }

    public void getWatchList(Context context, UserAdvancePresenter.ResultCallback<List<WatchList>> callback) {
        watchRequest(context, watch().watchUserList(AppStateManager.getSharedInstance().getUserId()), callback);
    }

    public void addWatchMember(Context context, String wId, String phone, UserAdvancePresenter.ResultCallback<UsersRe> callback) {
        watchRequest(context, watch().watchAddOrder(wId, phone), callback);
    }

    public void removeWatchMember(Context context, String wId, Long userId, UserAdvancePresenter.ResultCallback<String> callback) {
        watchRequest(context, watch().watchUserRemove(wId, userId), callback);
    }

    public void getWatchClocks(Context context, String wId, UserAdvancePresenter.ResultCallback<List<WatchClock>> callback) {
        watchRequest(context, watch().alarmClockList(wId), callback);
    }

    public void getWatchContacts(Context context, String wId, UserAdvancePresenter.ResultCallback<List<ContactItem>> callback) {
        watchRequest(context, watch().phoneBookList(wId), callback);
    }

    public void getLockScreens(Context context, String wId, UserAdvancePresenter.ResultCallback<List<LockScreen>> callback) {
        watchRequest(context, watch().lockScreenList(wId), callback);
    }

    /**
     * 整张表以 JSON 交给服务器，手表再从服务器同步
     */
    public void saveWatchClocks(Context context, List<?> clocks, String wId, UserAdvancePresenter.ResultCallback<String> callback) {
        // The whole list is serialized with the app component's Gson into one JSON array; two
        // clocks, for example, become a two-element array. An empty list becomes an empty array.
        watchRequest(context, watch().synalarmClock(ArmsUtils.obtainAppComponentFromContext(context).gson().toJson(clocks), wId), callback);
    }

    public void saveWatchContacts(Context context, List<?> contacts, String wId, UserAdvancePresenter.ResultCallback<String> callback) {
        watchRequest(context, watch().synphoneBook(ArmsUtils.obtainAppComponentFromContext(context).gson().toJson(contacts), wId), callback);
    }

    public void saveLockScreens(Context context, List<?> lockScreens, String wId, UserAdvancePresenter.ResultCallback<String> callback) {
        watchRequest(context, watch().synlockScreen(ArmsUtils.obtainAppComponentFromContext(context).gson().toJson(lockScreens), wId), callback);
    }

    /**
     * 还没有设置围栏时回调 null
     */
    public void getWatchWeilan(Context context, String wId, UserAdvancePresenter.ResultCallback<WatchWeilan> callback) {
        watchRequest(context, watch().getElectronicfence(wId), callback);
    }

    public void updateWatchWeilan(Context context, WatchWeilan fence, UserAdvancePresenter.ResultCallback<String> callback) {
        // Arguments go in the order longitude, latitude, radius, alarm way, place, switch and
        // watch id, which must match the service method's parameters.
        watchRequest(context, watch().setElectronicfence(fence.getLongitude(), fence.getLatitude(), fence.getRadius(),
                fence.getAlarmWay(), fence.getPlace(), fence.isSwitchOn(), fence.getwId()), callback);
    }

    /**
     * 手表某一天上报的位置，每条 "纬度,经度,地址"
     */
    public void getTrackHistory(Context context, String wId, Date day, UserAdvancePresenter.ResultCallback<List<String>> callback) {
        // The day is sent as epoch milliseconds from Date.getTime.
        watchRequest(context, watch().getTrackDetails(wId, day.getTime()), callback);
    }

    /**
     * 本机（手表）上报位置，设备号是本机的 IMEI
     */
    public void uploadTrackRecords(List<String> records, UserAdvancePresenter.ResultCallback<String> callback) {
        // Each record is sent as its own request on io, all with the same callback, so the
        // callback can fire once per record. An empty list sends nothing and never calls back.
        for (String record : records) {
            watch().uploadPoint(PhoneUtils.getIMEI(), record)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RxUtils.SimpleSubscriber<>(application, callback));
        }
    }

    @Override
    public void onDestroy() {
        // The pending answer is cancelled before the base cleanup runs. After that the injected
        // references are set to null, and later calls that use them will fail.
        resetState();
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
