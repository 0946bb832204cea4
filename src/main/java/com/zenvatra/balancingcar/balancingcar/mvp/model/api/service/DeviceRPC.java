/*
 * Retrofit calls for the vehicle side of the app: device models, band registration, error reports,
 * car position, GPS tracker binding and tracks, ride track upload, APK and firmware update checks,
 * and camera accounts. Nearly all are form-encoded POSTs with no Domain-Name header, so they go to
 * the base URL of whichever Retrofit instance builds this interface. isLockStory and unlockStory
 * are the exceptions: they send GET query parameters and carry the "order" header. Every result is
 * a ResponseResult whose payload type is fixed per method. updateAPK and updateFirmwareCarK5 post
 * to the same path and differ only in the fields they send.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TulingResultCus;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 车工具数据模块
 */
public interface DeviceRPC{

    @FormUrlEncoded
    @POST("/facility/getAllModel")
    Observable<ResponseResult<List<Device>>> getAllModel(@Field("userId") long userId);

    /**
     * 添加手环
     */
    @FormUrlEncoded
    @POST("/addBand")
    Observable<ResponseResult<Object>> addBand(@Field("userId") long userId
            , @Field("firmwareVersion") int firmwareVersion
            , @Field("deviceId") String deviceId);


    /**
     * Posts the free text as the single message field. Unlike Api.requestTulingAsr, the
     * TulingResultCus reply is expected inside a ResponseResult wrapper, so the two replies are
     * parsed differently.
     */
    @FormUrlEncoded
    @POST("/ai/smart")
    Observable<ResponseResult<TulingResultCus>> aiSmart(@Field("message") String message);

    /**
     * Retrofit writes each primitive as its decimal text, so a deviceId of 12 and a deviceType of
     * 3 go out as deviceId=12 and deviceType=3 in the form body, alongside userId.
     */
    @FormUrlEncoded
    @POST("/facility/checkDevice")
    Observable<ResponseResult<List<DeviceModel>>> checkDeviceModel(@Field("userId") long userId, @Field("deviceId") long deviceId, @Field("deviceType") int deviceType);

    /**
     * 从新校验 相应的设备
     */
    @FormUrlEncoded
    @POST("/facility/setDeviceModel")
    Observable<ResponseResult<Car>> setDeviceModel(@Field("userId") long userId,
                                               @Field("deviceId") long deviceId,
                                               @Field("modelId") long modelId,
                                               @Field("isMarstShow") int isMarstShow);


    /**
     * 发送错误信息
     */
    @FormUrlEncoded
    @POST("/contrail/carException")
    Observable<ResponseResult<Object>> sendCarErrReport(@Field("userId") long userId
            , @Field("carErroReport") String carErroReport
            , @Field("deviceNo") long deviceNo
            , @Field("errType") long errType
            , @Field("deviceType") String deviceType
            , @Field("phoneInfo") String phoneInfo);


    /**
     * 获取相应的设备
     */
    @FormUrlEncoded
    @POST("/facility/getMyModel")
    Observable<ResponseResult<Object>> getMyModel(@Field("userId") long userId, @Field("modelId")int modelId);

    /**
     * 更改车的地理位置
     */
    @FormUrlEncoded
    @POST("/join/addCar")
    Observable<ResponseResult<Object>> updateCarPosition(@Field("token") String userToken
            , @Field("latitude") double latitude
            , @Field("lonitude") double lonitude
            , @Field("placeName") String placeName
            , @Field("carNo") long carNo
            , @Field("carType") int carType);



    /**
     * 检查叙事脚本是否已锁定
     */
    @GET("/isLockStory")
    @Headers("Domain-Name: order")
    Observable<ResponseResult<Boolean>> isLockStory(@Query("userId") long userId);

    /**
     * 解锁叙事脚本
     */
    @GET("/unlockStory")
    @Headers("Domain-Name: order")
    Observable<ResponseResult<String>> unlockStory(@Query("userId") long userId,
                                                   @Query("payType") int payType,
                                                   @Query("dVersion") String dVersion);

    //gps接口

    /**
     * 解除GPS绑定
     */
    @FormUrlEncoded
    @POST("/gps/unBind")
    Observable<ResponseResult<Boolean>> getGPSUnBind(@Field("userId") long userId);

    /**
     * 返回用户是否已绑定GPS设备
     */
    @FormUrlEncoded
    @POST("/gps/userHasBind")
    Observable<ResponseResult<GpsConfigBean>> getGPSHasBind(@Field("userId") long userId);


    /**
     * 绑定GPS设备
     */
    @FormUrlEncoded
    @POST("/gps/bindUser")
    Observable<ResponseResult<GpsConfigBean>> getGPSBind(@Field("userId") long userId,
                                                         @Field("gpsIMEI") String gpsIMEI);

    /**
     * 获取当前位置
     */
    @FormUrlEncoded
    @POST("/gps/getCurrentPosition")
    Observable<ResponseResult<GpsLocation>> getGPSPosition(@Field("userId") long userId);


    /**
     * 按时间获取轨迹
     */
    @FormUrlEncoded
    @POST("/gps/getTrackByTime")
    Observable<ResponseResult<String>> getGPSTrackByDay(@Field("userId") long userId,
                                                     @Field("time") long time);


    /**
     * 按时间获取新轨迹数据
     */
    @FormUrlEncoded
    @POST("/gps/getNewTrackByTime")
    Observable<ResponseResult<List<GpsTrack>>> getGPSNewTrackByDay(@Field("userId") long userId,
                                                        @Field("time") long time);

    /**
     * 设置电子围栏
     */
    @FormUrlEncoded
    @POST("/gps/setEnclosure")
    Observable<ResponseResult<Boolean>> setGPSEnclosure(@Field("userId") long userId
            , @Field("radius") int radius
            , @Field("alarmMode") int alarmMode
            , @Field("phone") String phone);



    /**
     * 上传轨迹
     */
    @FormUrlEncoded
    @POST("/contrail/insert")
    Observable<ResponseResult<Object>> addTrack(@Field("userId") long userId,
                                                @Field("mileage") double mileage,
                                                @Field("deviceNo") long deviceNo,
                                                @Field("deviceType") int deviceType,
                                                @Field("totalMileage") float totalMileage,
                                                @Field("softVersion") String softVersion,
                                                @Field("point") List<String> point);

    /**
     * Same path and result type as Api.getTrackList. Here the host comes from the base URL of the
     * Retrofit instance that builds DeviceRPC, so the two copies reach the same server only when
     * both proxies share that base URL.
     */
    @FormUrlEncoded
    @POST("/contrail/select")
    Observable<ResponseResult<List<BandRunTrack>>> getTrackList(@Field("userId") long userId);

    /**
     * 检查更新APK
     */
    @FormUrlEncoded
    @POST("/home/deviceUpdate")
    Observable<ResponseResult<UpdateBean>> updateAPK(@Field("code") String deviceNo,
                                                    @Field("version") double apkVersion,
                                                    @Field("supportSystem") int type);

    /**
     * 检查固件更新
     *
     * @param firmwareVersion 固件版本
     */
    @FormUrlEncoded
    @POST("/home/deviceUpdate")
    Observable<ResponseResult<UpdateBean>> updateFirmwareCarK5(@Field("serie") int serie,
                                                        @Field("version") float firmwareVersion,
                                                        @Field("model") int model,
                                                        @Field("supportSystem") int androidOrIos);



    /**
     * isMarst is an int rather than a boolean, so the form carries a number instead of the true or
     * false text that Retrofit writes for a boolean field such as addAddr's isdefult. Callers must
     * pass the numeric value the server expects.
     */
    @FormUrlEncoded
    @POST("/facility/setDeviceMarst")
    Observable<ResponseResult<Object>> setDeviceMarst(@Field("userId") long userId
            , @Field("isMarst") int isMarst
            , @Field("deviceNo") long deviceNo);



    /**
     * Sends only the user id; the camera login data comes back typed as CameraLogin inside the
     * ResponseResult.
     */
    @FormUrlEncoded
    @POST("/getCameraUser")
    Observable<ResponseResult<CameraLogin>> getCameraUser(@Field("userId") long userId);

    /**
     * Reports a failed camera registration with nothing but the user id. The payload is typed
     * Object, so any data the server returns arrives untyped.
     */
    @FormUrlEncoded
    @POST("/upCameraUserRegisterError")
    Observable<ResponseResult<Object>> upCameraUserRegisterError(@Field("userId") long userId);

}
