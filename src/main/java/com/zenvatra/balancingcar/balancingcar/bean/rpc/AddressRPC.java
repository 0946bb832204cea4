/*
 * Wraps the shop address endpoints (add, delete, set default, list) as static calls on
 * HttpUtil.request. Each method first checks App.users; with no logged-in user it reports
 * onFail(500, ...) to the caller and sends nothing. Otherwise it builds a parameter map and passes
 * it to HttpUtil.request with a final argument of 1. It then relays the success or failure to the
 * caller's listener, skipping the relay when the listener is null. The list call converts its
 * result into ShopAddress objects through its own listener interface.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public class AddressRPC {
    /**
     * Listener for getAddrList, which delivers parsed addresses instead of the raw response
     * object.
     */
    public interface OnHttpAddressListBackInterFace {
        void onSuccess(CopyOnWriteArrayList<ShopAddress> addressList);

        void onFail(int responseCode, String reason);
    }

    public static void addAddr(String consignee, String phone, String province, String city, String detailedAddress, boolean isDefult, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // This 500 is generated on the client before any request is made.
        if (App.users == null) {
            if (onHttpInterFace != null) onHttpInterFace.onFail(500, "请您先登录再进行操作~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The current user's id is read from App.users at the moment the map is built.
        map.put("userId", App.users.getuId());
        map.put("consignee", consignee);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        // Keys are sent exactly as written, so renaming one, such as isdefult, changes the
        // request.
        map.put("isdefult", isDefult);
        map.put("detailedAddress", detailedAddress);

        HttpUtil.request(map, "mall/profile/add", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int responseCode, String responseMessage, Object object) {
                // The anonymous callback captures the outer listener and checks it for null each
                // time, so a null listener just discards the result.
                if (onHttpInterFace != null)
                    onHttpInterFace.onSuccess(responseCode, responseMessage, object);
            }

            @Override
            public void onFail(int responseCode, String reason) {
                if (onHttpInterFace != null) onHttpInterFace.onFail(responseCode, reason);
            }
        }, 1);
    }

    public static void delAddr(long addressId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        if (App.users == null) {
            if (onHttpInterFace != null) onHttpInterFace.onFail(500, "请您先登录再进行操作~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Delete sends only the address id under ids, with no user id.
        map.put("ids", addressId);

        HttpUtil.request(map, "mall/profile/delete", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int responseCode, String responseMessage, Object object) {
                if (onHttpInterFace != null)
                    onHttpInterFace.onSuccess(responseCode, responseMessage, object);
            }

            @Override
            public void onFail(int responseCode, String reason) {
                if (onHttpInterFace != null) onHttpInterFace.onFail(responseCode, reason);
            }
        }, 1);
    }

    public static void setDefultAddr(long addressId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        if (App.users == null) {
            if (onHttpInterFace != null) onHttpInterFace.onFail(500, "请您先登录再进行操作~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ids", addressId);
        // Setting a default sends both the address id under ids and the user id.
        map.put("userId", App.users.getuId());

        HttpUtil.request(map, "mall/profile/setDefult", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int responseCode, String responseMessage, Object object) {
                if (onHttpInterFace != null)
                    onHttpInterFace.onSuccess(responseCode, responseMessage, object);
            }

            @Override
            public void onFail(int responseCode, String reason) {
                if (onHttpInterFace != null) onHttpInterFace.onFail(responseCode, reason);
            }
        }, 1);
    }

    public static void getAddrList(final OnHttpAddressListBackInterFace onHttpInterFace) {
        if (App.users == null) {
            if (onHttpInterFace != null) onHttpInterFace.onFail(500, "请您先登录再进行操作~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.users.getuId());

        HttpUtil.request(map, "mall/profile/query", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int responseCode, String responseMessage, Object object) {
                // The response object is cast to JSONArray; any other type throws
                // ClassCastException inside this callback.
                if (onHttpInterFace != null)
                    onHttpInterFace.onSuccess(ShopAddress.creatBeanByJson((JSONArray) object));
            }

            @Override
            public void onFail(int responseCode, String reason) {
                if (onHttpInterFace != null) onHttpInterFace.onFail(responseCode, reason);
            }
        }, 1);
    }

}
