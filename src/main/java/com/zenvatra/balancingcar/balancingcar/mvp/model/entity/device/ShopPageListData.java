/*
 * Decodes one page of the shop feed into a mixed list of Realm entities. creatBeanByJson walks
 * "itemList", reads each element's numeric "type" and turns its "item" payload into the matching
 * entity: a banner group, a single shop, a shop group, style tabs or shop types. The page also
 * keeps the "lastId" cursor, stored as nextPage, the "hasMore" flag and the "cartNum" count. A
 * null input yields an empty page instead of an exception.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItems;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopTypeItems;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShops;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabDatas;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The list holds different RealmObject subclasses in feed order, so code that reads it must check
 * each element's class.
 */
public class ShopPageListData {
    /**
     * list
     */
    private List<RealmObject> list;
    /**
     * lastId
     */
    @SerializedName(value = "lastId")
    private int nextPage;
    /**
     * hasNextPage
     */
    @SerializedName(value = "hasMore")
    private boolean hasNextPage;

    /**
     * Count read from "cartNum" alongside each page.
     */
    @SerializedName(value = "cartNum")
    private int cartNum;

    /**
     * No-argument constructor, used when Gson builds the object directly.
     */
    public ShopPageListData() {
    }

    public static ShopPageListData creatBeanByJson(JsonObject jsonObj) {

        // Returned unchanged when jsonObj is null: an empty list, cursor 0, no next page and a
        // cart count of 0.
        ShopPageListData bean = new ShopPageListData(new ArrayList<>(), 0, false, 0);
        if (jsonObj != null) {
            // "itemList" must be present once jsonObj is non-null, or the size() call below fails.
            JsonArray itemList = jsonObj.getAsJsonArray("itemList");

            List<RealmObject> list = new ArrayList<>();

            for (int i = 0; i < itemList.size(); i++) {

                JsonObject object = itemList.get(i).getAsJsonObject();
                int type = object.get("type").getAsInt();
                // The item payload is written back to JSON text so GsonUtils can parse it into the
                // type chosen below.
                String itemStr = object.get("item").toString();

                RealmObject item = null;

                // Types 1, 3, 4 and 5 expect a JSON array and wrap the parsed list in a container
                // entity, while type 2 expects a single shop object. Any other type, for example
                // 6, leaves item null.
                switch (type) {
                    case 1:
                        item = new ShopBannerItems(GsonUtils.fromJsonRealmList(itemStr, ShopBannerItem.class));
                        break;
                    case 2:
                        item = GsonUtils.fromJson(itemStr, SimpleShop.class);
                        break;
                    case 3:
                        item = new SimpleShops(GsonUtils.fromJsonRealmList(itemStr, SimpleShop.class));
                        break;
                    case 4:
                        item = new StyleTabDatas(GsonUtils.fromJsonRealmList(itemStr, StyleTabData.class));
                        break;
                    case 5:
                        item = new ShopTypeItems(GsonUtils.fromJsonRealmList(itemStr, ShopType.class));
                        break;
                }
                // Elements of unknown type are dropped, so the list can be shorter than
                // "itemList".
                if (item != null) {
                    list.add(item);
                }


            }
            // "lastId", "hasMore" and "cartNum" must all be present here, or getAsInt/getAsBoolean
            // fail on a null element.
            bean = new ShopPageListData(list, jsonObj.get("lastId").getAsInt(), jsonObj.get("hasMore").getAsBoolean(), jsonObj.get("cartNum").getAsInt());


        }
        return bean;
    }


    /**
     * Prints the list through each element's own toString.
     */
    @Override
    public String toString() {
        return "ShopPageListData{" +
                "list=" + list +
                ", nextPage=" + nextPage +
                ", hasNextPage=" + hasNextPage +
                ", cartNum=" + cartNum +
                '}';
    }

    /**
     * All-fields constructor used for both the empty default page and the parsed page.
     */
    public ShopPageListData(List<RealmObject> list, int nextPage, boolean hasNextPage, int cartNum) {
        this.list = list;
        this.nextPage = nextPage;
        this.hasNextPage = hasNextPage;
        this.cartNum = cartNum;
    }

    public int getCartNum() {
        return cartNum;
    }

    public List<RealmObject> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setList(List<RealmObject> list) {
        this.list = list;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }
}
