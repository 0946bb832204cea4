/*
 * Groups one view and two models for device and GPS features. DeviceSimpleModel carries
 * device-level calls such as model selection, error reports, track upload, firmware and APK update
 * checks and GPS binding, and it is the parent of BleAdvanceContract.Model. CarGpsModel covers GPS
 * position, daily tracks, enclosure setup and unbinding. CarGpsView receives results through typed
 * callbacks rather than a raw ResponseResult.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.baidu.mapapi.model.LatLng;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DeviceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface CarGpsView extends IView {
        /**
         * Receives map points as LatLng from the Baidu map SDK together with the GpsTrack list. It
         * also receives the isWeiLan flag, which loadWeiLan takes on its own.
         */
        void loadTrack(List<LatLng> points, List<GpsTrack> gpsTracks, boolean isWeiLan);

        void loadWeiLan(boolean isWeiLan);

        void loadPositionSucc(GpsLocation gpsLocation);

        /**
         * Takes no argument, so a failure reaches the view without a message, unlike the
         * loadFail(String) callbacks in the other contracts.
         */
        void loadPositionFail();

        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface DeviceSimpleModel extends IModel {
        Observable<ResponseResult<Car>> setDeviceModel(long userId, long deviceId, long modelId, int isMarstShow);

        Observable<ResponseResult<Object>> sendCarErrReport(long userId, String content, long deviceId, long type, String deviceType, String phoneInfo);

        /**
         * Seven positional arguments of mixed types, with points the only list. Order must match
         * the declaration.
         */
        Observable<ResponseResult<Object>> addTrack(long userId, double mileage, long deviceNo, int deviceType, float totalMileage, String softVersion, List<String> points);

        Observable<ResponseResult<Object>> addBand(long userId, int firmwareVersion, String deviceId);

        /**
         * Identifies the caller by a String token rather than the long userId that the other calls
         * in this interface take.
         */
        Observable<ResponseResult<Object>> updateCarPosition(String token, double latitude, double longitude, String address, long carNo, int carType);

        /**
         * serie, model and supportSystem are all int and positional.
         */
        Observable<ResponseResult<UpdateBean>> updateFirmwareCarK5(int serie, double version, int model, int supportSystem);

        Observable<ResponseResult<UpdateBean>> updateAPK(String code, double cVer, int supportSystem);

        Observable<ResponseResult<Object>> getMyModel(long userId, int modelId);

        /**
         * Returns the day's track as a String, while CarGpsModel.getGPSNewTrackByDay takes the
         * same arguments and returns a List of GpsTrack.
         */
        Observable<ResponseResult<String>> getGPSTrackByDay(long userId, long time);

        Observable<ResponseResult<GpsConfigBean>> getGPSBind(long userId, String imei);

        Observable<ResponseResult<GpsConfigBean>> getGPSHasBind(long userId);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface CarGpsModel extends IModel {
        Observable<ResponseResult<GpsLocation>> getGPSPosition(long userId);

        Observable<ResponseResult<List<GpsTrack>>> getGPSNewTrackByDay(long userId, long time);

        Observable<ResponseResult<Boolean>> setGPSEnclosure(long userId, int radius, int alarmMode, String phone);

        Observable<ResponseResult<Boolean>> getGPSUnBind(long userId);
    }
}
