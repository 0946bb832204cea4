/*
 * Retrofit calls for user home pages and profile data: load your own page by token or another
 * user's by id, upload a background image, fetch the avatar, edit profile and password, and
 * register the device token. All but the background upload are form-encoded POSTs. Some endpoints
 * identify the user by token and others by userId, so check each signature before swapping one for
 * the other.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 主页信息
 */
public interface HomePageRPC {


    /**
     * 我的主页
     */

    @FormUrlEncoded
    @POST("/home/mine")
    Observable<ResponseResult<Homepage>> refreshHomePage(
            @Field("token") String token);

    /**
     * 他人的主页
     */
    @FormUrlEncoded
    @POST("/home/visit")
    Observable<ResponseResult<Homepage>> getSomeoneUserPage(@Field("userId") long userId);

    /**
     * This call is not form-encoded. The raw RequestBody is posted as-is with its own content
     * type, and the token goes into the URL path. Retrofit percent-encodes path values by default,
     * so a token containing a slash cannot split the path.
     */
    @POST("/upload/background/{token}")
    Observable<ResponseResult<Object>> uploadBackgroundFile(@Body RequestBody body,@Path("token") String token);


    /**
     * 获取我的头像
     */
    @FormUrlEncoded
    @POST("/home/returnPhoto")
    Observable<ResponseResult<Object>> getUserImage(@Field("userId") long userId);


    /**
     * 编辑信息
     */
    @FormUrlEncoded
    @POST("/home/fixUserInfo")
    Observable<ResponseResult<Object>> editUserInfo(@Field("nickname") String nickname,
                                                    @Field("token") String userToken,
                                                    @Field("descr") String discription
    );

    /**
     * 编辑密码
     */
    @FormUrlEncoded
    @POST("/home/fixPassword")
    Observable<ResponseResult<Object>> editUserPassword(@Field("phoneNo") String phoneNo,
                                                        @Field("password") String password
    );

    /**
     * 发送设备信息
     */
    @FormUrlEncoded
    @POST("/user/getDeviceToken")
    Observable<ResponseResult<Object>> sendDeviceInfo(@Field("userId") long userId,
                                                      @Field("devicetoken") String deviceToken,
                                                      @Field("systemtype") String type,
                                                      @Field("info") String info);


}
