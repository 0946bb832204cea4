/*
 * Builds a ShopDetail from the JSON object Gson hands over by copying it into an org.json
 * JSONObject and reading three parts: a coupon from "mallCoupon", an evaluation list from
 * "new3topEvaluate", and a Shop from "bigShop" with score fields taken from the top level. Each
 * part is parsed in its own try block. A JSONException in one part leaves that part at its default
 * (null coupon, empty list, null shop) while the others still fill in. A fully built shop is also
 * handed to ShopManager's saveItem before the detail is returned.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvatra.balancingcar.balancingcar.app.utils.JsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipleShopDetailEntityDeserializer implements JsonDeserializer<ShopDetail>, JsonSerializer<ShopDetail> {

    @Override
    public ShopDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JSONObject jsonData = null;
        try {
            // Gson's JsonObject is turned back into text and reparsed so the org.json accessors
            // used below (has, opt, getDouble) are available.
            jsonData = new JSONObject(json.getAsJsonObject().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ShopCoupon shopCoupon = null;
        // If the lookup below throws, the list keeps this empty instance rather than becoming
        // null.
        List<ShopEv> shopEvList = new ArrayList<>();
        Shop shop = null;
        try {
            shopCoupon = JsonUtils.parseObject(jsonData.get("mallCoupon").toString(), ShopCoupon.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            shopEvList = JsonUtils.parseList(jsonData.get("new3topEvaluate").toString(), ShopEv.class);
        } catch (JSONException e){
            e.printStackTrace();
        }
        try {
            shop = Shop.creatBeanByJson(jsonData.getJSONObject("bigShop"));
            // customerId is optional and falls back to 0, but the three scores use getDouble, so a
            // missing score throws and discards the whole shop.
            shop.setCustomerId(jsonData.has("customerId")?jsonData.getLong("customerId"):0);
            shop.setServiceScore(jsonData.getDouble("serviceScore"));
            shop.setGoodsScore(jsonData.getDouble("goodsScore"));
            shop.setShippingScore(jsonData.getDouble("shippingScore"));
            // opt returns null for an absent key, so a missing countEvaluate becomes 0 instead of
            // throwing.
            shop.setCountEvaluate(jsonData.opt("countEvaluate")==null?0:jsonData.getInt("countEvaluate"));
            // Reached only when the shop and every required score parsed.
            ShopManager.getManager().saveItem(shop);
        } catch (JSONException e) {
            e.printStackTrace();
            // Reset so a partly filled shop, for example one missing shippingScore, is not
            // returned.
            shop = null;
        }

        ShopDetail shopDetail = new ShopDetail();
        shopDetail.setShop(shop);
        shopDetail.setShopCoupon(shopCoupon);
        shopDetail.setShopEvList(shopEvList);
        return shopDetail;
    }

    @Override
    public JsonElement serialize(ShopDetail src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
