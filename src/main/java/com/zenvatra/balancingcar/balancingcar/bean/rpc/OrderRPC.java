/*
 * Sends order actions for the logged-in user to the server: cancel, delete, confirm receipt, mark
 * paid, list, create and prepare. Each method first checks App.users. When it is null, the method
 * reports code 500 with a login prompt to the listener and returns without building a request.
 * Otherwise it builds a HashMap of parameters that always includes App.users.getuId(), then passes
 * the map, a path string, an anonymous OnHttpInterFace and an int to HttpUtil.a. That anonymous
 * callback forwards or converts the result for the caller's listener, which may be null. The
 * listing, creating and preparing methods use listener interfaces declared in StoreRPC.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderRPC {

    /**
     * Sends orderId and userId under the path "cancelOrder". The callback passes code, message and
     * result through unchanged, so the caller interprets the raw result itself.
     */
    public static void cancelShopOrder(final String orderId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        // This guard must come before the map is built, because App.users.getuId() below would
        // otherwise be called on null.
        if(App.users == null){
            if(onHttpInterFace != null){
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("userId", App.users.getuId());

        HttpUtil.a(map, "cancelOrder", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(code, message, result);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 3);


    }

    /**
     * Unlike the single-order methods, the whole String array goes into the map under the plural
     * key "orderIds", so several orders travel in one request.
     */
    public static void deleteShopOrder(final String[] orderId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if(App.users == null){
            if(onHttpInterFace != null){
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderIds", orderId);
        map.put("userId", App.users.getuId());

        HttpUtil.a(map, "deleteOrder", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(code, message, result);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 3);


    }

    /**
     * Works like cancelShopOrder but uses the path "confirmReceive". Results pass through
     * unchanged.
     */
    public static void confirmReceiveShopOrder(final String orderId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if(App.users == null){
            if(onHttpInterFace != null){
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("userId", App.users.getuId());

        HttpUtil.a(map, "confirmReceive", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onSuccess(code,message,result);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onFail(code,message);
                }
            }
        }, 3);


    }

    /**
     * Sends the same orderId and userId pair under "paySuccess". The listener receives the raw
     * code, message and result.
     */
    public static void payShopOrder(final String orderId, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if(App.users == null){
            if(onHttpInterFace != null){
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("userId", App.users.getuId());

        HttpUtil.a(map, "paySuccess", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onSuccess(code,message,result);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onFail(code,message);
                }
            }
        }, 3);


    }

    /**
     * The status value is stored as given, including null. The listener gets a parsed order list
     * instead of the raw result.
     */
    public static void getShopOrder(Integer status, final StoreRPC.OnHttpShopOrderListInterFace onHttpInterFace){
        if(App.users == null){
            if(onHttpInterFace != null){
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("status", status);
        map.put("userId", App.users.getuId());

        HttpUtil.a(map, "getAllOrder", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {

                if(onHttpInterFace != null){
                    // The result is cast to JSONArray, so any other result type throws
                    // ClassCastException here. Paging arguments are always false and 0, which
                    // tells the listener there is never a next page.
                    onHttpInterFace.onSuccess(ShopBigOrder.creatBeanByJson((JSONArray) result),false,0);
                }

            }

            @Override
            public void onFail(int code, String message) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onFail(code,message);
                }
            }
        }, 3);
    }

    /**
     * The cart ids, payment type, address id and remark are sent under "makeOrder". The remark
     * goes under the key "message", and addrId may be null.
     */
    public static void creatOrder(List<String> checkIds, ShopCoupon coupon,int paymentType,Long addrId , String remark, final StoreRPC.OnHttpCreatOrderInterFace onHttpInterFace){
        if(App.users == null){
            if(onHttpInterFace != null){
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cartIdList", checkIds);
        map.put("paymentType", paymentType);
        map.put("userId", App.users.getuId());
        map.put("addrId", addrId);
        map.put("message", remark);
        // The couponId key is added only when a coupon was chosen, so an order without a coupon
        // carries no coupon key at all.
        if(coupon != null){
            map.put("couponId", coupon.getCouponId());
        }

        HttpUtil.a(map, "makeOrder", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if(onHttpInterFace != null){
                    // The result is cast to JSONObject and converted to a single ShopBigOrder for
                    // the listener.
                    onHttpInterFace.onSuccess(ShopBigOrder.creatBeanByJson((JSONObject)result));
                }
            }

            @Override
            public void onFail(int code, String message) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onFail(code,message);
                }
            }
        }, 3);
    }

    /**
     * Asks the server for the coupons, default address and price for the selected cart ids before
     * an order is created. This method passes 1 to HttpUtil.a, while the other order methods pass
     * 3.
     */
    public static void prepareOrder(List<String> checkIds, final StoreRPC.OnHttpPrepareOrderInterFace onHttpInterFace){
        if(App.users == null){
            if(onHttpInterFace != null){
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", App.users.getuId());
        map.put("cartIdList", checkIds);

        HttpUtil.a(map, "cart/prepareOrder", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                JSONObject jsonObject = (JSONObject) result;

                ShopAddress address = null;
                // The three fields are parsed in separate try blocks, so a missing field only
                // leaves its own default and does not stop the rest. Here a missing "shopAddress"
                // leaves address null.
                try {
                    address = ShopAddress.creatBeanByJson(jsonObject.getJSONObject("shopAddress"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Starts at "0.0" so the listener still gets a price string when "priceStr" is
                // absent.
                String price = "0.0";
                try {
                    price = jsonObject.getString("priceStr");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Each coupon object is turned back into a string and decoded with Gson. If an
                // element fails partway, the coupons added before it are kept, and a missing
                // "mallCoupons" leaves the list empty.
                List<ShopCoupon> couponList = new ArrayList<>();
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("mallCoupons");
                    for (int i = 0 ; i < jsonArray.length();i++){
                        couponList.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(),ShopCoupon.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if(onHttpInterFace != null){
                    // The remark argument is always an empty string.
                    onHttpInterFace.onSuccess(couponList,address,price,"");
                }

            }

            @Override
            public void onFail(int code, String message) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onFail(code,message);
                }
            }
        }, 1);
    }

}
