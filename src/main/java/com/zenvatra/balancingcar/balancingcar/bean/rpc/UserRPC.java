/*
 * Wraps the user-account server calls: fetching a profile, checking the app version, refreshing
 * the session token, the daily sign-in query/add/status calls, login, SMS codes, avatar upload and
 * registration. Each method builds a parameter map, sends it to an endpoint through HttpUtil, and
 * turns the raw reply into the caller's callback type inside an anonymous HttpUtil callback. The
 * static globals App.users, App.redisToken and App.userToken act as the login check for most
 * calls, and login, regiest and checkTokenID write them. Some results are also broadcast on
 * EventBus as EventUpdate or EventComm.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventUpdate;
import com.zenvatra.balancingcar.balancingcar.bean.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;
import com.zenvatra.balancingcar.balancingcar.bean.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.bean.user.UsersSelfManager;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

public class UserRPC {
    /**
     * Static for the whole process: checkTokenID sets it true only after it stores a replacement
     * token, and later calls then return at once; a failed check resets it to false so the next
     * call tries again.
     */
    public static boolean hasCheckID = false;

    /**
     * 获取用户信息
     * @param userId
     * @param onHttpInterFace
     */
    public static void getUserChatInfo(long userId, OnUserHttpInterFace onHttpInterFace) {
        // With nobody logged in, the call fails locally with code 500 and no request is sent.
        if (App.users == null) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // A userId of 0 means the current user, e.g. getUserChatInfo(0, cb) sends
        // App.users.getuId().
        map.put("userId", userId == 0 ? App.users.getuId() : userId);
        HttpUtil.request(map, "orderInPWD", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (onHttpInterFace != null) {
                    // The reply data is cast to JSONObject and turned into a Users bean by
                    // Users.creatBeanByJson.
                    onHttpInterFace.onSuccess(Users.creatBeanByJson((JSONObject)data));
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        });
    }
    /**
     * 检查客户端版本
     */
    public static void checkVersion() {
        // Even with no caller callback, a successful reply still posts an EventUpdate.
        checkVersion(null);
    }
    public static void checkVersion(HttpUtil.OnHttpInterFace onHttpInterFace) {
        Map<String, Object> map = new HashMap<>();
        map.put("versionNum", AppUtils.getAppVersionCode());
        HttpUtil.request(map, "home/getUpdate", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message,Object obj) {
                try {
                    JSONObject jsonObject = (JSONObject) obj;
                    // Missing keys default to "", 0 and "". A missing version of 0 is reported
                    // below as current for any non-negative installed version code.
                    String info = jsonObject.has("info") ? jsonObject.getString("info") : "";
                    int version = jsonObject.has("version") ? jsonObject.getInt("version") : 0;
                    String path = jsonObject.has("path") ? jsonObject.getString("path") : "";
                    if (onHttpInterFace != null) {
                        // E.g. installed code 12 and server version 13 give the "new version
                        // detected" message, with the Wi-Fi download suffix only when
                        // NetworkUtils.isWifiConnected() is true. Either way the caller gets code
                        // 0 and null data.
                        if (AppUtils.getAppVersionCode() >= version) {
                            onHttpInterFace.onSuccess(0, "已是新版本", null);
                        } else {
                            onHttpInterFace.onSuccess(0,"已检测到有新版本" + (NetworkUtils.isWifiConnected() ? "，wifi下已自动开始下载" : ""), null);
                        }
                    }
                    //程序更新
                    EventUpdate eventUpdate = new EventUpdate(info, version, path);
                    //发布消息
                    EventBus.getDefault().post(eventUpdate);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON error is routed to this callback's own onFail, so the caller receives
                    // the same code-0 success as when the request fails, and no EventUpdate is
                    // posted.
                    onFail(code, e.getMessage());
                }
            }

            @Override
            public void onFail(int code,String message) {
                LogUtil.log("检查版本失败或者已是新版本...");
                if (onHttpInterFace != null) {
                    // A failed request is passed to the caller through onSuccess with code 0, not
                    // through onFail.
                    onHttpInterFace.onSuccess(0, "已是最新版本...", null);
                }
            }
        });
    }

    /**
     * Runs only when a token and a user are present and no replacement has been stored yet. It
     * reads App.userToken's password, so App.userToken must be set whenever App.redisToken is.
     */
    public static void checkTokenID() {
        if (TextUtils.isEmpty(App.redisToken) || App.users == null || hasCheckID) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("phoneNo", App.users.getPhoneNo());
        map.put("password", App.userToken.getPassword());
        HttpUtil.request(map, "user/checkToken", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message,Object obj) {
                String redisToken = (String) obj;
                // An empty or null reply means the current token is still accepted. A non-empty
                // string is a new token, which is paired with the saved password.
                if (TextUtils.isEmpty(redisToken)) {
                    LogUtil.log("token正常---");
                    return;
                }
                UserToken userToken = new UserToken(redisToken, App.userToken.getPassword());
                //处理token
                UserTokenManager.getManager().add(userToken);
                //挂全局
                App.redisToken = userToken.getRedisToken();
                App.userToken = userToken;
                // The new token is stored in UserTokenManager and in the globals before the flag
                // is set. Then "userFragment_refresh" is posted so listeners reload.
                hasCheckID = true;
                EventBus.getDefault().post(new EventComm("userFragment_refresh", null));
            }

            @Override
            public void onFail(int code,String message) {
                LogUtil.log("token过期检测失败---");
                hasCheckID = false;
            }
        });
    }

    /**
     * Callback for signUserDetail, which returns the parsed SignDetail.
     */
    public interface OnUserSignDetailHttpInterFace {
        void onSuccess(SignDetail signDetail);
        void onFail(int code,String message);
    }

    /**
     * 用户签到相关
     * @param onHttpInterFace
     */
    public static void signUserDetail(OnUserSignDetailHttpInterFace onHttpInterFace) {
        // When not logged in, the method returns without calling the callback, so callers get no
        // reply at all.
        if (TextUtils.isEmpty(App.redisToken) || App.users == null) {
            //未登陆
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.users.getuId());
        // The trailing 2 is passed to an HttpUtil.request overload, and all three sign-in calls
        // use it. Its meaning is defined in HttpUtil.
        HttpUtil.request(map, "user/sigin/query", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code,String message, Object obj) {
                SignDetail signDetail = null;
                try {
                    // The reply is turned back into text with toString() and parsed by Gson. A
                    // syntax error goes to onFail with the original code.
                    signDetail = new Gson().fromJson(obj.toString(), SignDetail.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    onFail(code, e.getMessage());
                    return;
                }
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(signDetail);
                }
            }

            @Override
            public void onFail(int code,String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 2);
    }

    /**
     * 签到
     */
    public static void signUser(HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Uses the same silent login guard as above. The reply is forwarded unchanged.
        if (TextUtils.isEmpty(App.redisToken) || App.users == null) {
            //未登陆
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.users.getuId());
        HttpUtil.request(map, "user/sigin/add", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code,String message, Object obj) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(code, message, obj);
                }
            }

            @Override
            public void onFail(int code,String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 2);
    }

    /**
     * Uses NotifityRPC's callback type. The reply data must be a Boolean for the cast to succeed.
     */
    public static void isSignUser(NotifityRPC.OnHttpAttListInterFace onHttpInterFace) {
        if (TextUtils.isEmpty(App.redisToken) || App.users == null) {
            //未登陆
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.users.getuId());
        HttpUtil.request(map, "user/sigin/whether", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code,String message, Object obj) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess((Boolean)obj);
                }
            }

            @Override
            public void onFail(int code,String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 2);
    }

    /**
     * 登录
     *
     * @param phoneNo
     * @param pass
     */
    public static void login(String phoneNo, String pass, HttpUtil.OnHttpInterFace onHttpInterFace) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNo", phoneNo);
        map.put("password", pass);
        // Only a fixed masked string is logged, never the password itself.
        LogUtil.log("repass for：***");
        HttpUtil.request(map, "user/login", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code,String message,Object obj) {
                // The reply is the session token. It is stored with the plain password in
                // UserTokenManager and in the globals before the caller is notified, so the caller
                // already sees App.redisToken set. The callback is called without a null check, so
                // callers must pass one.
                UserToken userToken = new UserToken((String) obj, pass);
                //处理token
                UserTokenManager.getManager().add(userToken);
                //挂全局
                App.redisToken = userToken.getRedisToken();
                App.userToken = userToken;
                onHttpInterFace.onSuccess(code,message,obj);
            }

            @Override
            public void onFail(int code,String message) {
                onHttpInterFace.onFail(code,message);
            }
        });
    }

    /**
     * 发送短信验证码
     *
     * @param phoneNo
     * @param type
     * @param onHttpInterFace
     */
    public static void sendCode(String phoneNo, int type, HttpUtil.OnHttpInterFace onHttpInterFace) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNo", phoneNo);
        // The type code is forwarded as given; this method gives it no meaning.
        map.put("type", type);
        HttpUtil.request(map, "user/send", new HttpUtil.OnHttpInterFace() {

            @Override
            public void onSuccess(int code,String message,Object obj) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(code, message, obj);
                }
            }

            @Override
            public void onFail(int code ,String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        });
    }

    public static void uploadHeadFile(Context context, String token, String imgFile,HttpUtil.OnUploadInterFace onUploadInterFace) {
        // An empty token makes the method return without calling the callback.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        File file = null;
        String path = imgFile;
        try {
            // Luban compresses the image and the first output file is used. If it throws
            // IOException, the original path is uploaded instead.
            file = Luban.with(context).load(imgFile).get().get(0);
            path = file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        //发布消息
        EventBus.getDefault().post(new EventComm("userFragment_headImage", path));
        // The headImage event is posted before the upload starts, so listeners get the local path
        // even if the upload later fails. The token is also appended to the endpoint path.
        HttpUtil.upload(map, "upload/images/" + token, path, null, new HttpUtil.OnUploadInterFace() {
            @Override
            public void onSuccess(int code,String message, Object obj) {
                // The reply is taken as the new photo string, set on App.users and saved through
                // UsersSelfManager. This is skipped when nobody is logged in or the reply is null.
                if (App.users != null && obj !=null) {
                    App.users.setPhoto((String) obj);
                    UsersSelfManager.getManager().addUser(App.users);
                }
                onUploadInterFace.onSuccess(code,message,obj);
            }

            @Override
            public void onFail(int code,String message) {
                onUploadInterFace.onFail(code,message);
            }

            // The finish signal is ignored here and is not passed on to onUploadInterFace.
            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 注册
     *
     * @param phone
     * @param nickname
     * @param code
     * @param pass
     */
    public static void regiest(String phone, String nickname, String code, String pass, HttpUtil.OnHttpInterFace onHttpInterFace) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNo", phone);
        map.put("nickname", nickname);
        map.put("code", code);
        map.put("password", pass);
        map.put("systemtype", "Android");
        // A one-line device summary for the server, built from utilcode: app version, screen size,
        // network operator, SDK level, maker, model and root state.
        map.put("info", "当前版本号：" + AppUtils.getAppVersionName() +
                "--屏幕宽高：" + ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight() +
                "--移动网络运营商名称:" + NetworkUtils.getNetworkOperatorName() +
                "--设备系统版本号:" + DeviceUtils.getSDKVersion() +
                "--设备厂商:" + DeviceUtils.getManufacturer() +
                "--设备型号:" + DeviceUtils.getModel() +
                "--是否root:" + DeviceUtils.isDeviceRooted()
        );
        HttpUtil.request(map, "user/register", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code,String message,Object obj) {
                // The local UsersSelf is built from the form inputs, not from the reply, with
                // level 0, mark 1, and login and registration times set to now. Long.parseLong
                // throws NumberFormatException if the phone has non-digit characters.
                UsersSelf users = new UsersSelf();
                users.setPhoneNo(Long.parseLong(phone));
                users.setLastLogin(new Date());
                users.setLevel(0);
                users.setMark(1);
                users.setNickname(nickname);
                users.setPassword(pass);
                users.setRegistTime(new Date());
                // The reply is the new session token. The user, the token and the globals are all
                // updated before the caller's callback, which must be non-null.
                String redisToken = (String) obj;
                UserToken userToken = new UserToken(redisToken, pass);
                //处理用户
                UsersSelfManager.getManager().addUser(users);
                //处理token
                UserTokenManager.getManager().add(userToken);
                //挂全局
                App.redisToken = redisToken;
                App.userToken = userToken;
                onHttpInterFace.onSuccess(code,message,obj);
            }

            @Override
            public void onFail(int code,String message) {
                onHttpInterFace.onFail(code,message);
            }
        });
    }

    /**
     * Callback for getUserChatInfo, which returns the parsed Users bean.
     */
    public interface OnUserHttpInterFace {
        void onSuccess(Users users);
        void onFail(int code,String message);
    }
}
