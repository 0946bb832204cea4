/*
 * Declares a smaller MVP contract for the device list. Its View takes raw ResponseResult replies
 * and error text and exposes its host. Its Model has four calls whose signatures match
 * DeviceContract.Model: track list, module check, module list and setting the chosen module.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;

import io.reactivex.Observable;

import java.util.List;

public interface DeviceListContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * Raw type, so one method takes the reply of any of the four Model calls.
         */
        void handleResult(ResponseResult result);

        void showError(String errorMsg);


        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        // 获取轨迹列表
        Observable<ResponseResult<List<BandRunTrack>>> getTrackList(long userId);

        // 请求智能模块
        Observable<ResponseResult<List<DeviceModel>>> checkDeviceModel(long userId, long deviceId, int deviceType);

        // 获取智能模块列表
        Observable<ResponseResult<List<Device>>> getAllModel(long userId);

        // 设置用户选择的车辆模块
        Observable<ResponseResult<Object>> setDeviceMarst(long userId, int isMarst, long deviceId);
    }
}
