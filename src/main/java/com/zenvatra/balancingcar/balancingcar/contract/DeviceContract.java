/*
 * Declares the MVP contract for the device screens: smart modules, ride tracks, bands, the GPS
 * module, firmware and app updates, car position, and the Tuling and LingMiao calls. The View gets
 * two raw ResponseResult handlers plus success and error text, and exposes RxPermissions and its
 * host Activity or Fragment. The Model returns one RxJava Observable per server call and also
 * exposes its repository manager. Most calls take the user id as a long. The Tuling calls take it
 * as a String, updateCarPosition takes a token instead, and the two update checks take no user id.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LingMiaoResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TuLingResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TulingResultCus;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * Raw ResponseResult, so this one method can receive the replies of many Model calls
         * whatever their payload type.
         */
        void handleResult(ResponseResult result);
        /**
         * A second raw handler, so the presenter can send some replies here and others to
         * handleResult. Which reply goes where is not fixed by this interface.
         */
        void handleDeviceResult(ResponseResult result);

        /**
         * Success text has its own method, apart from showError.
         */
        void showSuccess(String msg);

        void showError(String errorMsg);

        /**
         * 获取RxPermissions 主要用于RxPermissions请求权限
         */
        RxPermissions getRxPermissions();

        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    /**
     * The Tuling and LingMiao calls and downFile return raw types, not ResponseResult.
     */
    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * The only Model member that is not a server call returning an Observable. Among the
         * calls, getGPSTrackByDay and getGPSNewTrackByDay take a long time with the user id.
         * callTuLing2 adds a custom flag to the callTuLing arguments and returns TulingResultCus
         * instead of TuLingResult.
         */
        com.jess.arms.integration.IRepositoryManager getRepositoryManager();

        // 请求智能模块
        Observable<ResponseResult<List<DeviceModel>>> checkDeviceModel(long userId, long deviceId, int deviceType);

        // 获取轨迹列表
        Observable<ResponseResult<List<BandRunTrack>>> getTrackList(long userId);

        // 添加一条轨迹
        Observable<ResponseResult<Object>> addTrack(long userId, double mileage, long deviceNo, int deviceType, float totalMileage, String softVersion, List<String> points);

        // 添加手环
        Observable<ResponseResult<Object>> addBand(long userId, int firmwareVersion, String deviceId);

        // 设置使用智能模块
        Observable<ResponseResult<Car>> setDeviceModel(long userId, long modelId, long deviceId, int isMarstShow);

        // 请求智能模块账号
        Observable<ResponseResult<CameraLogin>> getCameraUser(long userId);

        // 获取智能模块列表
        Observable<ResponseResult<List<Device>>> getAllModel(long userId);

        // 获取我的智能设备
        Observable<ResponseResult<Object>> getMyModel(long userId, int modelId);

        // 请求图灵数据
        Observable<TulingResultCus> requestTulingAsr(String key, String info, String userId, String loc);
        
        // 发送车辆错误报告
        Observable<ResponseResult<Object>> sendCarErrReport(long userId, String content, long carId, long reasonId, String deviceType, String phoneInfo);

        // 获取gps定位数据
        Observable<ResponseResult<GpsLocation>> getGPSPosition(long userId);

        // 设置用户选择的车辆模块
        Observable<ResponseResult<Object>> setDeviceMarst(long userId, int isMarst, long deviceId);

        // 获取已绑定GPS模块
        Observable<ResponseResult<GpsConfigBean>> getGPSHasBind(long userId);

        /**
         * Same result type as getGPSHasBind, with an imei added to the user id.
         */
        Observable<ResponseResult<GpsConfigBean> > getGPSBind(long userId, String imei);

        // 读取gps轨迹数据
        Observable<ResponseResult<String>> getGPSTrackByDay(long userId, long time);

        // 设置gps围栏
        Observable<ResponseResult<Boolean>> setGPSEnclosure(long userId, int radius, int alarmMode, String phone);

        // 判断gps解除绑定
        Observable<ResponseResult<Boolean>> getGPSUnBind(long userId);

        // 获取gps当天轨迹
        Observable<ResponseResult<List<GpsTrack> > > getGPSNewTrackByDay(long userId, long time);

        // 检查固件更新
        Observable<ResponseResult<UpdateBean> > updateFirmwareCarK5(int serie, float version, int model, int supportSystem);

        // 更新摄像头账号错误
        Observable<ResponseResult<Object> > upCameraUserRegisterError(long userId);

        // 请求图灵数据
        Observable<TuLingResult> callTuLing(String key, String info, String userId, String loc);

        // 请求图灵数据
        Observable<TulingResultCus> callTuLing2(String key, String info, String userId, String loc,
                                                boolean custom);

        // 请求灵妙数据
        Observable<LingMiaoResult> callLingMiao(String url, Map<String, String> maps);

        // 更新车辆位置
        Observable<ResponseResult<Object>> updateCarPosition( String token, double latitude, double longitude, String address, long carNo, int carType);

        // 下载文件
        Observable<String> downFile(String url, boolean append);

        // 检查APK更新
        Observable<ResponseResult<UpdateBean> > updateAPK(String code, double cVer, int supportSystem);
    }
}
