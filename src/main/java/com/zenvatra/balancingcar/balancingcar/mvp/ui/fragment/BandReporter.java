/*
 * Sends car reports to the server from code that has no presenter. Each call fetches the DeviceRPC
 * Retrofit service from the app component, subscribes on the io scheduler and leaves the result to
 * a SimpleSubscriber, so callers neither wait for nor see the reply.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceInfoHelper;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 在界面之外向服务器上报设备的情况：车的故障和车所在的位置。
 */
public class BandReporter {

    private static DeviceRPC deviceRPC() {
        return ArmsUtils.obtainAppComponentFromContext(AppStateManager.getSharedInstance().getApplication())
                .repositoryManager().obtainRetrofitService(DeviceRPC.class);
    }

    /**
     * Gives callers outside injection the app-wide RxErrorHandler from the same component.
     */
    public static RxErrorHandler getErrorHandler() {
        return ArmsUtils.obtainAppComponentFromContext(AppStateManager.getSharedInstance().getApplication()).rxErrorHandler();
    }

    /**
     * 故障报告：故障说明、车号、故障码、车型和手机信息
     */
    public static void reportCarError(long deviceId, byte errorCode, int deviceType, String content) {
        // The user id goes first, the car type is sent as a string, and the phone description gets
        // "--系统：Android" appended.
        deviceRPC().sendCarErrReport(AppStateManager.getSharedInstance().getUserId(), content, deviceId, errorCode,
                String.valueOf(deviceType), DeviceInfoHelper.getDeviceInfo() + "--系统：Android")
                .subscribeOn(Schedulers.io())
                .subscribe(new RxUtils.SimpleSubscriber<>(AppStateManager.getSharedInstance().getApplication()));
    }

    /**
     * 车所在的位置
     */
    public static void reportLocation(double latitude, double longitude, String address, long deviceId, int deviceType) {
        // Position updates send getRedisTokenOrEmpty() where the fault report sends the user id.
        deviceRPC().updateCarPosition(AppStateManager.getSharedInstance().getRedisTokenOrEmpty(), latitude, longitude, address,
                deviceId, deviceType)
                .subscribeOn(Schedulers.io())
                .subscribe(new RxUtils.SimpleSubscriber<>(AppStateManager.getSharedInstance().getApplication()));
    }
}
