/*
 * Static helpers for notifications, the message board and following other users. Each method
 * checks App.redisToken first. When it is empty, the method calls the callback's onFail at once
 * with code 500 and a login prompt instead of sending. Otherwise it builds a parameter map and
 * passes it with a server path to HttpUtil.request. It then relays the raw result, or converts it
 * into a count, a Notification, a boolean or a list before calling back. refreshNotificationUnread
 * also keeps a static timestamp that limits how often it runs.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import android.text.TextUtils;

import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.bean.user.Notification;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//用户中心远程请求
public class NotifityRPC {
    /**
     * Callback for the unread count; onSuccess gets the number, which is 0 when the response has
     * no count field.
     */
    public interface OnHttpNotificationUnreadInterFace {
        void onSuccess(int count);
        void onFail(int code, String msg);
    }

    /**
     * Time in ms of the last unread-count response, success or failure; the starting value of 0
     * lets the first call through.
     */
    private static long lastM = 0;

    /**
     * Asks the server how many notifications are unread, at most once per 25 seconds after each
     * response.
     */
    public static void refreshNotificationUnread(final OnHttpNotificationUnreadInterFace onHttpInterFace){
        // Three cases share one refusal: no token, no user, or less than 25000 ms since the last
        // response. For example, a response at t=100000 makes every call before t=125000 fail with
        // the same 500 login message, so a caller cannot tell a throttled call from a logged-out
        // one.
        if(TextUtils.isEmpty(App.redisToken) || App.users == null ||
                (System.currentTimeMillis() - lastM)<25000){
            if(onHttpInterFace !=null){
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", App.redisToken);
        HttpUtil.request(params, "/notification/getNotifiUnRead", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                // The time is stamped when a response arrives, not when the request is sent, so
                // two calls made before the first reply both go out.
                lastM = System.currentTimeMillis();
                // With no callback, or a result that isn't a JSONObject, the timestamp still
                // updates but nothing is reported.
                if(onHttpInterFace != null && o!=null && o instanceof JSONObject){
                    JSONObject object = (JSONObject) o;
                    int unreadNum = 0;
                    try {
                        // A missing or unreadable count field leaves unreadNum at 0 instead of
                        // failing the call.
                        if(object.has("notificationUnReadNum"))
                            unreadNum = object.getInt("notificationUnReadNum");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    onHttpInterFace.onSuccess(unreadNum);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                lastM = System.currentTimeMillis();
                if(onHttpInterFace !=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Callback for posting a message; onSuccess gets the Notification parsed from the response.
     */
    public interface OnHttpNotificationInterFace {
        void onSuccess(Notification info);
        void onFail(int code, String msg);
    }

    //给某人留言
    public static void leavingMessage(long userId, String msgStr, final OnHttpNotificationInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            if(onHttpInterFace !=null){
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("masterId", userId);
        params.put("content", msgStr);
        params.put("token", App.redisToken);
        HttpUtil.request(params, "report/msgBoard/creatMsg", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                if(onHttpInterFace != null){
                    // Parsing happens only when a callback exists, and the response is cast
                    // straight to JSONObject.
                    Notification no = Notification.creatBeanByJson((JSONObject) o);
                    onHttpInterFace.onSuccess(no);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace !=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    //留言板-删除
    public static void delectLeavingMessage(long msgId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            if(onHttpInterFace !=null){
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("noId", msgId);
        params.put("token", App.redisToken);
        HttpUtil.request(params, "report/msgBoard/delete", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onSuccess(code, msg, o);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace !=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Callback for the follow check; onSuccess receives the server's boolean.
     */
    public interface OnHttpAttListInterFace {
        void onSuccess(boolean isBack);
        void onFail(int code, String msg);
    }

    //是否关注某用户
    public static void isAttPeo(long userId, final OnHttpAttListInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            if(onHttpInterFace !=null){
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("token", App.redisToken);
        HttpUtil.request(params, "att/c", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                if(onHttpInterFace != null){
                    // The response is cast to Boolean and unboxed, so it must be a Boolean value
                    // and not null or a string.
                    onHttpInterFace.onSuccess((Boolean) o);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace !=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    //关注-关注
    public static void attPeo(long userId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            if(onHttpInterFace !=null){
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("token", App.redisToken);
        HttpUtil.request(params, "att/y", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onSuccess(code, msg, o);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace !=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    //关注-取消关注
    public static void unAttPeo(long userId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            if(onHttpInterFace !=null){
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("token", App.redisToken);
        HttpUtil.request(params, "att/n", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onSuccess(code, msg, o);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace !=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Callback for a list of notifications; onSuccess may get an empty list.
     */
    public interface OnHttpNotificationListInterFace {
        void onSuccess(List<Notification> list);
        void onFail(int code, String msg);
    }

    //按类型获取某用户的通知列表
    public static void getNotiNews(long userId, int type, final OnHttpNotificationListInterFace onHttpInterFace){
        if(TextUtils.isEmpty(App.redisToken)){
            if(onHttpInterFace !=null){
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        HttpUtil.request(params, "notification/my", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                // If the response can't be cast to a JSONArray or parsed, the exception is
                // swallowed and the caller gets an empty list through onSuccess, not onFail.
                List<Notification> list = new ArrayList<>();
                try {
                    list = Notification.creatBeanByJson((JSONArray) o);
                }catch (Exception e){
                    e.printStackTrace();
                    if(onHttpInterFace != null){
                        onHttpInterFace.onSuccess(new ArrayList<>());
                    }
                    return;
                }
                if(onHttpInterFace != null){
                    onHttpInterFace.onSuccess(list);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(onHttpInterFace !=null){
                    onHttpInterFace.onFail(code, msg);
                }
            }
        });
    }

}
