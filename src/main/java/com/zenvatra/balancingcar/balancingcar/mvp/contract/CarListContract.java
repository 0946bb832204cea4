/*
 * Declares a View with one success/failure pair and a Model with four calls: query device models,
 * set a mark on a device, list a user's devices and fetch a device's track list. All four return
 * Observables of ResponseResult.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CarListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc(ResponseResult responseResult);

        void loadFail(String msg);

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult<List<DeviceModel>>> checkDeviceModel(long userId, long deviceId, int type);

        /**
         * Argument order is long userId, int mark, long deviceId. Swapping the two long IDs still
         * compiles.
         */
        Observable<ResponseResult<Object>> setDeviceMarst(long userId, int mark, long deviceId);

        Observable<ResponseResult<List<Device>>> getAllModel(long userId);

        Observable<ResponseResult<List<BandRunTrack>>> getTrackList(long deviceId);
    }
}
