/*
 * Serves the device and GPS requests of both model contracts by handing each call, argument for
 * argument, to the DeviceRPC Retrofit service from the repository manager. It returns that
 * service's Observable unchanged. Every method fetches the service again through
 * obtainRetrofitService rather than keeping it in a field, so any caching of the service belongs
 * to the manager. Nothing is subscribed here, so no request goes out until the caller subscribes.
 * The injected Application and Gson are filled in after construction and cleared again in
 * onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceInfoHelper;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance is shared within an activity component. It implements both
 * CarGpsModel and DeviceSimpleModel, so the same object can back either contract.
 */
@ActivityScope
public class DeviceModel extends BaseModel implements DeviceContract.CarGpsModel, DeviceContract.DeviceSimpleModel {

    /**
     * Field-injected by DeviceModel_MembersInjector.injectMApplication after the constructor has
     * run, so it is still null inside the constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    Gson mGson;

    /**
     * Constructor injection supplies only the repository manager. The Application and Gson fields
     * are assigned afterwards, so this constructor must not read them.
     */
    @Inject
    public DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The parent's teardown runs first, then both injected references are dropped so the model no
     * longer holds the Application after its scope ends. Any later read of either field sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<List<GpsTrack>>> getGPSNewTrackByDay(long carId, long date) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getGPSNewTrackByDay(carId, date);
    }

    @Override
    public Observable<ResponseResult<Boolean>> getGPSUnBind(long carId) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getGPSUnBind(carId);
    }

    @Override
    public Observable<ResponseResult<Boolean>> setGPSEnclosure(long carId, int status, int radius, String geomsJson) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).setGPSEnclosure(carId, status, radius, geomsJson);
    }

    @Override
    public Observable<ResponseResult<GpsLocation>> getGPSPosition(long carId) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getGPSPosition(carId);
    }

    @Override
    public Observable<ResponseResult<Object>> sendCarErrReport(long carId, String errorCode, long returnType, long idCard, String telPhone, String remark) {
        // The value sent in the remark position is the device-info string joined with a fixed
        // Android system suffix, not the remark parameter.
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).sendCarErrReport(carId, errorCode, returnType, idCard, telPhone, DeviceInfoHelper.getDeviceInfo() + "--系统：Android");
    }

    @Override
    public Observable<ResponseResult<String>> getGPSTrackByDay(long carId, long date) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getGPSTrackByDay(carId, date);
    }

    @Override
    public Observable<ResponseResult<GpsConfigBean>> getGPSHasBind(long idCard) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getGPSHasBind(idCard);
    }

    @Override
    public Observable<ResponseResult<GpsConfigBean>> getGPSBind(long carId, String iccid) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getGPSBind(carId, iccid);
    }

    @Override
    public Observable<ResponseResult<Object>> addTrack(long carId, double mohm, long cycle, int chargeNum, float batteryMax, String bizId, List<String> paths) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).addTrack(carId, mohm, cycle, chargeNum, batteryMax, bizId, paths);
    }

    @Override
    public Observable<ResponseResult<Car>> setDeviceModel(long idCard, long carId, long carimodelId, int androidVersion) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).setDeviceModel(idCard, carId, carimodelId, androidVersion);
    }

    @Override
    public Observable<ResponseResult<Object>> getMyModel(long idCard, int carimodelId) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getMyModel(idCard, carimodelId);
    }

    @Override
    public Observable<ResponseResult<Object>> addBand(long idCard, int order, String bandMac) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).addBand(idCard, order, bandMac);
    }

    @Override
    public Observable<ResponseResult<Object>> updateCarPosition(String carNo, double xmohm, double ymohm, String remark, long idCard, int type) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).updateCarPosition(carNo, xmohm, ymohm, remark, idCard, type);
    }

    @Override
    public Observable<ResponseResult<UpdateBean>> updateAPK(String carimodelId, double modelName, int version) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).updateAPK(carimodelId, modelName, version);
    }
    @Override
    public Observable<ResponseResult<UpdateBean>> updateFirmwareCarK5(int carimodelId, double modelName, int version, int android) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).updateFirmwareCarK5(carimodelId, modelName, version, android);
    }
}
