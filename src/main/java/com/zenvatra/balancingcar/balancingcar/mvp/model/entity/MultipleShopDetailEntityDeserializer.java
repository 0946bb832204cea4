/*
 * Builds a ShopDetail from a shop-detail JSON object by converting the Gson tree to an org.json
 * JSONObject and reading three parts. These are the mallCoupon object as a ShopCoupon, the
 * new3topEvaluate array as a list of ShopEv, and the bigShop object as a Shop filled out with
 * top-level score fields. Each part has its own try block, so a JSONException in one leaves that
 * part at its default (null, an empty list, or null) while the others still fill in. As a side
 * effect, the built Shop is handed to ShopManager.saveItem.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;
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

public class MultipleShopDetailEntityDeserializer implements JsonSerializer<ShopDetail>, JsonDeserializer<ShopDetail> {

    @Override
    public ShopDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JSONObject jsonObject = null;
        try {
            // This round-trips through a string so the org.json calls (has, getDouble,
            // getJSONObject) can read the same data.
            jsonObject = new JSONObject(json.getAsJsonObject().toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        ShopCoupon shopCoupon = null;

        try {
            // JSONObject.get throws JSONException when mallCoupon is absent, which leaves
            // shopCoupon null.
            shopCoupon = GsonUtils.fromJson(jsonObject.get("mallCoupon").toString(), ShopCoupon.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<ShopEv> evList = new ArrayList<>();

        try {
            // A missing new3topEvaluate key likewise leaves evList as the empty list.
            evList = GsonUtils.fromJsonArray(jsonObject.get("new3topEvaluate").toString(), ShopEv.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Shop shop = null;
        try {

            JSONObject shopJson = jsonObject.getJSONObject("bigShop");
            shop = Shop.creatBeanByJson(shopJson);

            // customerId and countEvaluate are optional and default to 0, but the three scores are
            // required. If, say, goodsScore is missing, getDouble throws, which skips the
            // remaining setters and saveItem while shop stays set with only customerId and
            // serviceScore.
            shop.setCustomerId(jsonObject.has("customerId") ? jsonObject.getLong("customerId") : 0);
            shop.setServiceScore(jsonObject.getDouble("serviceScore"));
            shop.setGoodsScore(jsonObject.getDouble("goodsScore"));
            shop.setShippingScore(jsonObject.getDouble("shippingScore"));
            shop.setCountEvaluate(!jsonObject.has("countEvaluate") ? 0 : jsonObject.getInt("countEvaluate"));

            // The shop is saved only after every score setter above has succeeded.
            ShopManager.getManager().saveItem(shop);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The result is assembled from whichever parts succeeded, with failed parts left at their
        // defaults.
        ShopDetail shopDetail = new ShopDetail();
        shopDetail.setShop(shop);
        shopDetail.setShopCoupon(shopCoupon);
        shopDetail.setShopEvList(evList);

        return shopDetail;

    }


    @Override
    public JsonElement serialize(ShopDetail src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
