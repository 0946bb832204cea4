/*
 * Static helpers that send the user-center requests: device registration, the user's own and other
 * users' home pages, profile and password edits, background upload and car position. Each method
 * fills a parameter map and passes it with a server path to HttpUtil.request or HttpUtil.upload.
 * It then relays the outcome to an optional caller callback, which may be null. Most calls first
 * require App.redisToken and return with no callback at all when it is empty. refreshHomePage and
 * the background upload write results back into shared state (App.homePage, App.users and the self
 * and home page managers), and later calls such as sendDeviceInfo read App.users.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.bean.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.bean.user.UsersSelfManager;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.yanzhenjie.nohttp.OnUploadListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import top.zibin.luban.Luban;

//用户中心远程请求
public class HomePageRPC {
    /**
     * Callback for calls that parse the response into a Homepage; onSuccess gets the bean built
     * from the JSON object, and onFail gets the code and message that HttpUtil reported.
     */
    public interface OnHomePageHttpInterFace {
        void onSuccess(Homepage homepage);
        void onFail(int code, String msg);
    }

    /**
     * Last non-empty device token seen by sendDeviceInfo, so a later call with an empty token
     * resends the stored one, for example once App.users has been set.
     */
    public static String deviceTokens = "";

    /**
     * Reports the device token for the current user, with a readable summary of app version,
     * screen size, network operator, SDK level, maker, model and root state.
     */
    public static void sendDeviceInfo(String tokens, final HttpUtil.OnHttpInterFace onHttpInterFace){
        // Only a non-empty token replaces the stored one; null or empty keeps the previous value.
        if(!TextUtils.isEmpty(tokens)){
            deviceTokens = tokens;
        }
        // With no logged-in user or no stored token, nothing is sent and the callback is never
        // called.
        if(App.users == null || TextUtils.isEmpty(deviceTokens)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("devicetoken", deviceTokens);
        params.put("userId", App.users.getuId());
        params.put("systemtype", "Android");
        params.put("info", "当前版本号："+AppUtils.getAppVersionName()+"--屏幕宽高："+ ScreenUtils.getScreenWidth() +
                "*"+ScreenUtils.getScreenHeight() +"--移动网络运营商名称:"+ NetworkUtils.getNetworkOperatorName()+
                "--设备系统版本号:"+ DeviceUtils.getSDKVersion()+"--设备厂商:"+ DeviceUtils.getManufacturer()+
                "--设备型号:"+ DeviceUtils.getModel()+"--是否root:"+ DeviceUtils.isDeviceRooted());
        HttpUtil.request(params, "user/getDeviceToken", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onSuccess(code, msg, object);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Loads the current user's home page and makes it the app-wide copy.
     */
    public static void refreshHomePage(final OnHomePageHttpInterFace onHttpInterFace){
        // With no token there is no request and no callback.
        if(TextUtils.isEmpty(App.redisToken)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", App.redisToken);
        HttpUtil.request(params, "home/mine", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                // The response object is cast straight to JSONObject, so on this path the server
                // must return an object.
                Homepage homepage = Homepage.creatBeanByJson((JSONObject) object);
                HomePageManager.getManager().add(homepage);
                UsersSelfManager.getManager().addUser(homepage.getUser());

                // App.users is replaced with the user parsed from this page, so it and
                // App.homePage come from the same response.
                App.homePage = homepage;
                App.users = homepage.getUser();
                LogUtil.log("个人中心数据刷新OK");
                if(onHttpInterFace!=null){
                    onHttpInterFace.onSuccess(homepage);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Sends the new nickname and description under the session token; the result is relayed
     * unchanged and no local user state is updated.
     */
    public static void editUserInfo(String nickName, String description, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("token", App.redisToken);
        param.put("nickname", nickName);
        param.put("descr", description);
        HttpUtil.request(param, "/home/fixUserInfo", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onSuccess(code, msg, object);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Unlike the other edits, this call sends no token and does not check for a login; the account
     * is identified by phone number only.
     */
    public static void editUserPassword(String phone, String password, final HttpUtil.OnHttpInterFace onHttpInterFace){
        Map<String, Object> param = new HashMap<>();
        param.put("phoneNo", phone);
        param.put("password", password);
        HttpUtil.request(param, "/home/fixPassword", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onSuccess(code, msg, object);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Compresses the chosen image, shows it locally at once, then uploads it as the user's
     * background; listener is passed through to HttpUtil.upload.
     */
    public static void uploadBackgroundFile(Context context, String imgUrl, OnUploadListener listener,
                                            final HttpUtil.OnUploadInterFace onUploadInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            return;
        }
        // A missing image path also ends the call with no callback.
        if(TextUtils.isEmpty(imgUrl)){
            return;
        }

        // Starts from the original path, so if compression throws IOException the uncompressed
        // file is uploaded instead.
        String file = imgUrl;
        try {
            // Only one path is loaded, so index 0 of the returned file list is its compressed
            // result.
            file = Luban.with(context)
            .load(imgUrl)
            .get().get(0).getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("token", App.redisToken);
        //本地先更新好，网络在转
        EventBus.getDefault().post(new EventComm("userFragment_backgroundImage", file));
        // The token is sent both in the params and in the upload path.
        HttpUtil.upload(params, "/upload/background/"+App.redisToken, file, listener, new HttpUtil.OnUploadInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                // The server's string result becomes the user's background image and is saved in
                // the self manager; if App.users is null, local state is left alone but the
                // callback still fires.
                if(App.users!=null && object!=null){
                    App.users.setBgImage((String) object);
                    UsersSelfManager.getManager().addUser(App.users);
                }
                if(onUploadInterFace!=null){
                    onUploadInterFace.onSuccess(code, msg, object);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onUploadInterFace!=null){
                    onUploadInterFace.onFail(code, msg);
                }
            }

            // Forwards the caller's onFinish.
            @Override
            public void onFinish() {
                if(onUploadInterFace!=null){
                    onUploadInterFace.onFinish();
                }
            }
        });
    }

    /**
     * Fetches another user's home page by id; the token is only checked, not sent, and the page is
     * cached in HomePageManager without touching App.users or App.homePage.
     */
    public static void getSomeoneUserPage(Long id, final OnHomePageHttpInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", id);
        HttpUtil.request(params, "home/visit", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                Homepage homepage = Homepage.creatBeanByJson((JSONObject) object);
                HomePageManager.getManager().add(homepage);
                if(onHttpInterFace!=null){
                    onHttpInterFace.onSuccess(homepage);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Looks up a user's photo by id; it is sent even when no one is logged in, and the raw result
     * is relayed.
     */
    public static void getUserImage(Long userId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        HttpUtil.request(params, "home/returnPhoto", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onSuccess(code, msg, object);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Car number of the last successful addCar call, boxed so that equals can compare it with the
     * argument; it starts at 0, so a carNo of 0.0 is never sent.
     */
    private static Double isSendCarId = 0d;
    //更新车辆的位置
    public static void updateCar(double latitude, double lonitude, String placeName, final double carNo,
                                 int carType, final HttpUtil.OnHttpInterFace onHttpInterFace){
        // Repeat reports for the same car are dropped. After a success with carNo 12345.0, a later
        // call with 12345.0 returns here with no callback until a different car succeeds.
        if(TextUtils.isEmpty(App.redisToken) || isSendCarId.equals(carNo)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", App.redisToken);
        params.put("latitude", latitude);
        params.put("lonitude", lonitude);
        params.put("placeName", placeName);
        // Drops the fraction, e.g. 12345.0 becomes "12345".
        params.put("carNo", String.valueOf((long) carNo));
        params.put("carType", carType);
        HttpUtil.request(params, "join/addCar", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                // Recorded only on success, so a failed call keeps the previous car and the same
                // car can be retried.
                isSendCarId = carNo;
                if(onHttpInterFace!=null){
                    onHttpInterFace.onSuccess(code, msg, object);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace!=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

}
