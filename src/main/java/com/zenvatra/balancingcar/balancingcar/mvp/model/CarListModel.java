/*
 * Serves device-list data by turning each call into a request on the DeviceRPC Retrofit service
 * obtained from the repository manager. Each method returns that service's Observable without
 * transforming it, leaving subscription to the caller. Gson and Application are set by field
 * injection after construction and cleared in onDestroy, and none of the request methods read
 * them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CarListModel extends BaseModel implements DeviceListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<List<Device>>> getAllModel(long userId) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getAllModel(userId);
    }

    @Override
    public Observable<ResponseResult<List<BandRunTrack>>> getTrackList(long userId) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).getTrackList(userId);
    }

    @Override
    public Observable<ResponseResult<List<DeviceModel>>> checkDeviceModel(long userId, long deviceId,int deviceType) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).checkDeviceModel(userId,deviceId,deviceType);
    }

    @Override
    public Observable<ResponseResult<Object>> setDeviceMarst(long userId, int isMarst, long deviceNo) {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class).setDeviceMarst(userId,isMarst,deviceNo);
    }
}
