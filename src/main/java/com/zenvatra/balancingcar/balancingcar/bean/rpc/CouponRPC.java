/*
 * Wraps two coupon endpoints: claiming a coupon for the logged-in user and fetching that user's
 * coupon bag. Both return early with onFail(500, ...) when App.users is null; otherwise they send
 * the user id through HttpUtil.request. The claim result is relayed unchanged. The bag result is
 * expected to be a JSONArray whose objects are each turned into a ShopCoupon with Gson.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponRPC {
    public interface OnHttpCouponListBackInterFace {
        void onSuccess(List<ShopCoupon> couponList);

        void onFail(int responseCode, String reason);
    }

    public static void receiveCoupon(long couponId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        if (App.users == null) {
            if (onHttpInterFace != null) onHttpInterFace.onFail(500, "请您先登录再进行操作~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.users.getuId());
        // Claiming sends both the user id and the coupon id.
        map.put("couponId", couponId);

        HttpUtil.request(map, "mallCoupon/getCoupon", new HttpUtil.OnHttpInterFace() {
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

    //用户的优惠券
    public static void getCouponList(final OnHttpCouponListBackInterFace onHttpInterFace) {

        if (App.users == null) {
            if (onHttpInterFace != null) onHttpInterFace.onFail(500, "请您先登录再进行操作~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.users.getuId());

        HttpUtil.request(map, "mallCoupon/couponBag", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int responseCode, String responseMessage, Object object) {
                // If parsing stops on a JSONException, the coupons read so far are still passed to
                // onSuccess. For example, for [obj, 5, obj] the call getJSONObject(1) throws, so
                // the list holds only the first coupon. An empty array yields an empty list.
                List<ShopCoupon> couponList = new ArrayList<>();
                try {
                    JSONArray jsonArr = (JSONArray) object;
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jo = jsonArr.getJSONObject(i);
                        // A new Gson instance is made per element; each object is turned back into
                        // a string and mapped onto ShopCoupon's fields by name.
                        ShopCoupon coupon = new Gson().fromJson(jo.toString(), ShopCoupon.class);
                        couponList.add(coupon);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (onHttpInterFace != null)
                    onHttpInterFace.onSuccess(couponList);
            }

            @Override
            public void onFail(int responseCode, String reason) {
                if (onHttpInterFace != null) onHttpInterFace.onFail(responseCode, reason);
            }
        }, 1);
    }
}
