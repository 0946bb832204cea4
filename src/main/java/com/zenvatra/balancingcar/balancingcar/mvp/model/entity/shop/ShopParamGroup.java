/*
 * Groups a titled list of ShopParam rows for Realm storage, parsed from JSON objects that carry a
 * title plus a paramsList. The array factory calls the object factory for each element. The object
 * factory hands the inner array to ShopParam's array factory. Parsing failures are printed and
 * produce an empty group, not null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopParamGroup extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxyInterface {
    /**
     * Null input gives an empty list, and elements that are not JSON objects are skipped.
     */
    public static RealmList<ShopParamGroup> creatBeanByJson(JSONArray jsonArray) {
        RealmList<ShopParamGroup> shopParamRealmList = new RealmList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    shopParamRealmList.add(ShopParamGroup.creatBeanByJson(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return shopParamRealmList;
    }


    private RealmList<ShopParam> shopParamRealmList;

    String title;

    public RealmList<ShopParam> getShopParamRealmList() {
        return realmGet$shopParamRealmList();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setShopParamRealmList(RealmList<ShopParam> shopParamRealmList) {
        realmSet$shopParamRealmList(shopParamRealmList);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public ShopParamGroup(String title, RealmList<ShopParam> shopParamRealmList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$shopParamRealmList(shopParamRealmList);
    }

    public ShopParamGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Example: {"title":"Size","paramsList":[{"k":"W","v":"10"}]} yields a group titled Size
     * holding one row with title W and text 10. If paramsList is present but not an array, the
     * list is null. If title or paramsList is absent, getString or get throws, and the empty
     * default is returned with both fields null.
     */
    public static ShopParamGroup creatBeanByJson(JSONObject jsonObject) {
        ShopParamGroup shopParamRealmList = new ShopParamGroup();
        if (jsonObject != null) {
            try {
                shopParamRealmList = new ShopParamGroup(jsonObject.getString("title"), jsonObject.get("paramsList") instanceof JSONArray ? ShopParam.creatBeanByJson(jsonObject.getJSONArray("paramsList")) : null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopParamRealmList;
    }

    @Override
    public RealmList realmGet$shopParamRealmList() {
        return shopParamRealmList;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$shopParamRealmList(RealmList shopParamRealmList) {
        this.shopParamRealmList = shopParamRealmList;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
