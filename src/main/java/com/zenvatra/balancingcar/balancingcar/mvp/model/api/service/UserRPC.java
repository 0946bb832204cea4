/*
 * Declares the Retrofit endpoints for accounts and paired watches. These cover login, registration
 * and verification codes in phone and email forms, token checks, daily sign-in, user info, QR
 * login, file uploads, watch binding, alarm, lock-screen and contact sync, an electronic fence,
 * track lookup and a version check. Each returns an Observable of a ResponseResult, so a request
 * is sent only on subscription. Account calls key on a long userId or a token, and the sync, list,
 * fence and track calls key on a String wId.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.ContactItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LockScreen;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchWeilan;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SplashImage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * No method here sets a Domain-Name header, and only getQRcode uses GET. getSplashImage posts with
 * no body parameters, and the two uploads send a caller-built RequestBody with the token in the
 * path. The two checkTokenID overloads are chosen by argument types and hit different paths. Form
 * values are written with toString, so setElectronicfence sends switchOn as "true" or "false" and
 * omits a null alarmWay. A double such as 0.0005 is sent as "5.0E-4".
 */
public interface UserRPC {

    /**
     * 检查imToken是否过期
     *
     * @param token
     */
    @FormUrlEncoded
    @POST("/user/checkToken")
    Observable<ResponseResult<String>> checkTokenID(@Field("token") String token,
                                                    @Field("phoneNo") long phoneNo,
                                                    @Field("password") String password);

    /**
     * 按用户id检查token
     *
     * @param userId
     */
    @FormUrlEncoded
    @POST("/user/watchAppy/checkToken")
    Observable<ResponseResult<String>> checkTokenID(@Field("userId") long userId);


    /**
     * 从服务器获取用户的用户信息
     *
     * @param userId
     */
    @FormUrlEncoded
    @POST("/orderInPWD")
    Observable<ResponseResult<Users>> getUserChatInfo(@Field("userId") long userId);


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    Observable<ResponseResult<String>> login(@Field("phoneNo") String phoneNo,
                                             @Field("password") String password,
                                             @Field("loginType") int loginType,
                                             @Field("imei") String imei);

    /**
     * 外国用户登录
     */
    @FormUrlEncoded
    @POST("/user/foreign/login")
    Observable<ResponseResult<String>> loginEn(@Field("email") String email,
                                               @Field("password") String password,
                                               @Field("loginType") int loginType);

    /**
     * 返回该位置的用户们
     *
     * @param latitude
     * @param longitude
     */

    @FormUrlEncoded
    @POST("/community/attachedTheUser")
    Observable<ResponseResult<List<UsersRe>>> getPlaceUser(@Field("latitude") String latitude, @Field("lonitude") String longitude);


    /**
     * 上传图片文件
     */
    @POST("/upload/images/{token}")
    Observable<ResponseResult<String>> uploadHeadFile(@Body RequestBody body, @Path("token") String token);

    /**
     * 上传文件
     */
    @POST("/upload/im_resources/{token}")
    Observable<ResponseResult<String>> uploadFile(@Body RequestBody body, @Path("token") String token);


    /**
     * 签到接口
     */

    @FormUrlEncoded
    @POST("/user/sigin/add")
    Observable<ResponseResult<Object>> signUser(@Field("userId") long userId);

    /**
     * 查询用户是否已签到
     *
     * @param userId
     */
    @FormUrlEncoded
    @POST("/user/sigin/whether")
    Observable<ResponseResult<Boolean>> isSignUser(@Field("userId") long userId);

    /**
     * 取得签到详情
     */
    @FormUrlEncoded
    @POST("/user/sigin/query")
    Observable<ResponseResult<SignDetail>> signUserDetail(@Field("userId") long userId);


    /**
     * 获取二维码
     */
    @GET("/user/getQRcode")
    Observable<ResponseResult<String>> getQRcode();


    /**
     * 扫码登录
     *
     * @param loginParams
     * @param index
     * @param userId
     */
    @FormUrlEncoded
    @POST("/user/QRcodeLogin")
    Observable<ResponseResult<UsersSelf>> QRcodeLogin(
            @Field("loginParams") String loginParams,
            @Field("index") int index,
            @Field("userId") long userId);

    /**
     * 屏蔽某人
     *
     * @param userId 屏蔽人ID
     * @param flag   黑名单1,移除0
     */
    @FormUrlEncoded
    @POST("/user/blacklist")
    Observable<ResponseResult<Object>> addBlacklist(@Field("userId") long userId, @Field("flag") int flag);

    /**
     * 获取启动页图片
     */
    @POST("/Screen/get")
    Observable<ResponseResult<SplashImage>> getSplashImage();

    /**
     * 上传GPS点
     *
     * @param wId      手表ID
     * @param pointStr
     */
    @FormUrlEncoded
    @POST("/track/report")
    Observable<ResponseResult<String>> uploadPoint(@Field("wId") String wId,
                                                   @Field("point") String pointStr);


    /**
     * @param userId
     * @param tempWatchUserId
     */
    @FormUrlEncoded
    @POST("/user/isWatchUser")
    Observable<ResponseResult<String>> isWatchUser(@Field("userId") String userId,
                                                   @Field("tempWatchUserId") String tempWatchUserId);




    /**
     * Posts a String wId and phone and returns a UsersRe. tempWatchUserId is a String in
     * isWatchUser but a long in watchUserRemove. Both reach the server as text, and a long 305 is
     * sent as "305", the same text the String "305" produces.
     */
    @FormUrlEncoded
    @POST("/user/watchAddOrder")
    Observable<ResponseResult<UsersRe>> watchAddOrder(@Field("wId") String wId,
                                                      @Field("phone") String phone);

    /**
     * 手表用户：-获取列表
     */
    @FormUrlEncoded
    @POST("/user/watchUserList")
    Observable<ResponseResult<List<WatchList>>> watchUserList(@Field("userId") long userId);


    /**
     * 删除手表绑定
     */
    @FormUrlEncoded
    @POST("/user/watchUserRemove")
    Observable<ResponseResult<String>> watchUserRemove(@Field("wId") String wId,
                                                       @Field("tempWatchUserId") long tempWatchUserId);

    /**
     * 同步闹钟
     */
    @FormUrlEncoded
    @POST("/watchSyn/alarmClock")
    Observable<ResponseResult<String>> synalarmClock(@Field("watchClocks") String watchData,
                                                     @Field("wId") String wId);

    /**
     * 同步手表锁屏
     */
    @FormUrlEncoded
    @POST("/watchSyn/lockScreen")
    Observable<ResponseResult<String>> synlockScreen(@Field("lockScreens") String lockScreens,
                                                     @Field("wId") String wId);

    /**
     * 同步联系人
     */
    @FormUrlEncoded
    @POST("/watchSyn/phoneBook")
    Observable<ResponseResult<String>> synphoneBook(@Field("contactCalls") String contactCalls,
                                                    @Field("wId") String wId);

    /**
     * 获取闹钟列表
     */
    @FormUrlEncoded
    @POST("/watchSyn/alarmClockList")
    Observable<ResponseResult<List<WatchClock>>> alarmClockList(@Field("wId") String wId);


    /**
     * 获取锁屏信息列表
     */
    @FormUrlEncoded
    @POST("/watchSyn/lockScreenList")
    Observable<ResponseResult<List<LockScreen>>> lockScreenList(@Field("wId") String wId);

    /**
     * 获取联系人列表
     */
    @FormUrlEncoded
    @POST("/watchSyn/phoneBookList")
    Observable<ResponseResult<List<ContactItem>>> phoneBookList(@Field("wId") String wId);


    /**
     * 注册登录
     *
     * @param email
     * @param nickname
     * @param code
     * @param password
     * @param systemType
     * @param info
     */
    @FormUrlEncoded
    @POST("/user/foreign/create")
    Observable<ResponseResult<String>> registerEn(@Field("email") String email,
                                                  @Field("nickname") String nickname,
                                                  @Field("code") String code,
                                                  @Field("password") String password,
                                                  @Field("systemtype") String systemType,
                                                  @Field("info") String info);


    /**
     * The email counterpart of sendCode. With loginEn and registerEn it forms the /user/foreign
     * group, which keys accounts on email instead of phoneNo. type is sent as decimal text, e.g. 1
     * as type=1.
     */
    @FormUrlEncoded
    @POST("/user/foreign/sendCode")
    Observable<ResponseResult<Object>> sendCodeEn(@Field("email") String email, @Field("type") int type);

    /**
     * @param info
     */
    @FormUrlEncoded
    @POST("/user/register")
    Observable<ResponseResult<String>> register(@Field("phoneNo") String phoneNo,
                                                @Field("nickname") String nickname,
                                                @Field("code") String code,
                                                @Field("password") String password,
                                                @Field("systemtype") String systemType,
                                                @Field("info") String info);

    /**
     * phoneNo is a String here, as in login and register, so leading zeros and a plus sign are
     * sent unchanged. checkTokenID takes phoneNo as a long, so "0123" passed through it would
     * arrive as "123". register and registerEn take a separate code field alongside the account
     * details.
     */
    @FormUrlEncoded
    @POST("/user/send")
    Observable<ResponseResult<Object>> sendCode(@Field("phoneNo") String phoneNo, @Field("type") int type);


    /**
     * 删除用户
     */
    @FormUrlEncoded
    @POST("/user/deleteUser")
    Observable<ResponseResult<String>> deleteUser(@Field("userId") long userId);

    /**
     * Set electronicfence
     * 电子围栏设置
     *
     * @param longitude
     * @param latitude
     * @param radius
     * @param alarmWay
     * @param place
     * @param switchOn
     * @param wId
     */
    @FormUrlEncoded
    @POST("/electronic/fence/setElectronicfence")
    Observable<ResponseResult<String>> setElectronicfence(@Field("longitude") double longitude,
                                                           @Field("latitude") double latitude,
                                                           @Field("radius") long radius,
                                                           @Field("alarmWay") Integer alarmWay,
                                                           @Field("place") String place,
                                                           @Field("switchOn") boolean switchOn,
                                                           @Field("wId") String wId);


    /**
     * Get electronicfence
     * 获取电子围栏设置
     *
     * @param wId
     */
    @FormUrlEncoded
    @POST("/electronic/fence/getElectronicfence")
    Observable<ResponseResult<WatchWeilan>> getElectronicfence(@Field("wId") String wId);


    /**
     * 取得轨迹回放中的点日期
     *
     * @param wId
     */
    @FormUrlEncoded
    @POST("/track/details")
    Observable<ResponseResult<List<String>>> getTrackDetails(@Field("wId") String wId,
                                                             @Field("date") long startTime);


    /**
     * 版本检测
     *
     * @param version
     */
    @FormUrlEncoded
    @POST("/home/getUpdate")
    Observable<ResponseResult<UpdateBean>> checkVersion(@Field("versionNum") int version);


}
