/*
 * Sends store, cart and shop-list requests and converts the server's JSON results into shop beans
 * for typed listeners. It also declares the listener interfaces that OrderRPC uses for order
 * lists, order creation and order preparation. Each request method builds a HashMap and passes it
 * with a path, an anonymous OnHttpInterFace and the int 1 to HttpUtil.a. The cart methods fail
 * early when App.users is null. getOneStoreShop adds userId only when a user is logged in, and
 * getStoreStyleList sends no user at all. getOneStoreShop also stores the parsed shop through
 * ShopManager before calling its listener.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.bean.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.bean.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopManager;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;

import io.realm.RealmObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreRPC {

    /**
     * Delivers a product's coupon and shop, either of which may be null, together with the
     * response message as the token.
     */
    public interface OnHttpShopInterFace {
        void onSuccess(ShopCoupon coupon, Shop shop, String token);

        void onFail(int code, String msg);
    }
    /**
     * Works without login; a logged-in user's id is added when available. All parsing happens only
     * when a listener is given, so with a null listener the shop is not saved either.
     */
    public static void getOneStoreShop(long itemId, final OnHttpShopInterFace onHttpInterFace) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("itemId", itemId);
        if (App.users != null) {
            map.put("userId", App.users.getuId());
        }
        HttpUtil.a(map, "rest/item/whole", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {

                if (onHttpInterFace != null) {
                    JSONObject jsonObject = (JSONObject) result;
                    String token;
                    ShopCoupon shopCoupon = null;
                    Shop shop = null;
                    // Stays 0 when the response has no "customerId".
                    long customerId = 0L;

                    try {
                        if(jsonObject.has("customerId")){
                            customerId = jsonObject.getLong("customerId");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        // jsonObject.get throws JSONException when "mallCoupon" is missing, which
                        // leaves shopCoupon null.
                        shopCoupon = new Gson().fromJson(jsonObject.get("mallCoupon").toString(), ShopCoupon.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        // If "bigShop" is missing, the exception skips both setCustomerId and
                        // saveItem, so shop stays null and nothing is saved.
                        shop = Shop.creatBeanByJson(jsonObject.getJSONObject("bigShop"));
                        // The customer id is set before saveItem, so the stored shop already
                        // carries it.
                        shop.setCustomerId(customerId);
                        ShopManager.getManager().saveItem(shop);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The callback's message string is handed on as the token argument.
                    token = message;
                    onHttpInterFace.onSuccess(shopCoupon, shop, token);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 1);
    }

    public interface OnHttpShopCartListInterFace {
        void onSuccess(CopyOnWriteArrayList<ShopCartItem> charts);

        void onFail(int code, String msg);
    }

    /**
     * The result is cast to JSONArray and parsed into a CopyOnWriteArrayList of cart items for the
     * listener.
     */
    public static void getAllCartList(final OnHttpShopCartListInterFace onHttpInterFace) {
        if (App.users == null) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if (App.users != null) {
            map.put("userId", App.users.getuId());
        }
        HttpUtil.a(map, "cart/get", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if (onHttpInterFace != null) {
                    CopyOnWriteArrayList<ShopCartItem> shopCarts = ShopCartItem.creatBeanByJson((JSONArray)result);
                    onHttpInterFace.onSuccess(shopCarts);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 1);
    }

    /**
     * Removes the given cart ids for the current user under "cart/remove". The raw code, message
     * and result are forwarded unchanged.
     */
    public static void removeCart(final List<String> ids, final HttpUtil.OnHttpInterFace onHttpInterFace){
        if (App.users == null) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500,"请您先登录再进行操作~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", App.users.getuId());
        map.put("cartIdList", ids);
        HttpUtil.a(map, "cart/remove", new HttpUtil.OnHttpInterFace() {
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
        }, 1);
    }

    public interface OnHttpCartAddBackInterFace {
        /**
         * Reports the new cart entry's id and the cart count.
         */
        void onSuccess(long cartId, int cartNum);

        void onFail(int code, String msg);
    }

    /**
     * The login failure here uses code 10086 and a purchase-specific message, not the 500 used
     * elsewhere, so callers can tell the two cases apart.
     */
    public static void addCart(final long itemId,List<String> checkIds, int buyCount, final OnHttpCartAddBackInterFace onHttpInterFace) {
        if (App.users == null) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(10086, "必须登录后才能购买商品哦~");
            }
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("itemId", itemId);
        map.put("userId", App.users.getuId());
        map.put("checkIds", checkIds);
        map.put("buyCount", buyCount);

        HttpUtil.a(map, "cart/add", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if (onHttpInterFace != null) {
                    // The two instanceof checks are independent. An Integer result gives cartId 0
                    // with the integer as the count, a JSONObject result is read for both values,
                    // and any other result type fires no callback.
                    if (result instanceof Integer) {
                        onHttpInterFace.onSuccess(0L, (Integer) result);
                    }
                    if (result instanceof JSONObject) {

                        JSONObject returnJson = (JSONObject) result;

                        // If "cartId" or "cartNum" is missing, the exception is printed and the
                        // listener receives neither onSuccess nor onFail.
                        try {
                            onHttpInterFace.onSuccess(returnJson.getLong("cartId"), returnJson.getInt("cartNum"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(code, message);
                }
            }
        }, 1);
    }




    /**
     * The page is always sent as 1, so this call only fetches the first page of styled stores for
     * the given status.
     */
    public static void getStoreStyleList(int status,final OnHttpStorListInterFace onHttpInterFace){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("status", status);
        map.put("page", 1);

        HttpUtil.a(map, "rest/getStyleStoreList", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String message, Object result) {
                if(onHttpInterFace != null){

                    ShopPageListData shopPageListData = ShopPageListData.creatBeanByJson((JSONObject) result);
                    // The paging flag and next page number from ShopPageListData are passed on so
                    // the listener can decide whether more pages exist.
                    onHttpInterFace.onSuccess(shopPageListData.getList(),shopPageListData.isHasNextPage(),shopPageListData.getNextPage());

                }
            }

            @Override
            public void onFail(int code, String message) {
                if(onHttpInterFace != null){
                    onHttpInterFace.onFail(code,message);
                }
            }
        },1);
    }

    public interface OnHttpStorListInterFace{
        /**
         * The list is typed as RealmObject, so listeners must cast each element to the concrete
         * shop type.
         */
        void onSuccess(List<RealmObject> shopLists, boolean hasNextPage,int nextPage);
        void onFail(int code,String msg);
    }

    //确认订单
    public interface OnHttpPrepareOrderInterFace {

        /**
         * Fed by OrderRPC.prepareOrder: the coupon list may be empty, the address may be null and
         * the price falls back to "0.0".
         */
        void onSuccess(List<ShopCoupon> coupons, ShopAddress address, String price, String remark);

        void onFail(int code, String msg);
    }

    public interface OnHttpCreatOrderInterFace{
        /**
         * Receives the order built from the "makeOrder" response object.
         */
        void onSuccess(ShopBigOrder order);
        void onFail(int code,String msg);

    }

    //订单
    public interface OnHttpShopOrderListInterFace{
        /**
         * OrderRPC.getShopOrder always passes false and 0 for the paging arguments.
         */
        void onSuccess(CopyOnWriteArrayList<ShopBigOrder> order,boolean hasNextPage,int nextPage);
        void onFail(int code,String msg);
    }


}
