/*
 * Holds one key/value row stored through Realm, built from org.json input where key "k" becomes
 * the title and key "v" becomes the price-or-text value. The array factory walks the elements and
 * hands each one to the single-object factory. When a key is missing, the single-object factory
 * returns an empty instance, not null. Getters and setters go through the realmGet$/realmSet$
 * methods so that a Realm proxy subclass can redirect them to stored data. Parsing never fills in
 * kid, so it stays 0.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ShopParamRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopParam extends RealmObject implements ShopParamRealmProxyInterface {

    /**
     * Null input gives an empty list. An element that is not a JSON object is skipped, so the
     * result can be shorter than the array.
     */
    public static RealmList<ShopParam> creatBeanByJson(JSONArray jsonArray) {
        RealmList<ShopParam> shopParamRealmList = new RealmList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    shopParamRealmList.add(ShopParam.creatBeanByJson(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return shopParamRealmList;
    }

    private long kid;
    private String priceOrText;

    public long getKid() {
        return realmGet$kid();
    }

    public String getPriceOrText() {
        return realmGet$priceOrText();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setKid(long kid) {
        realmSet$kid(kid);
    }

    public void setPriceOrText(String priceOrText) {
        realmSet$priceOrText(priceOrText);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    private String title;


    /**
     * k becomes the title and v the price or text, matching the JSON keys that the factory below
     * reads.
     */
    public ShopParam(String k, String v) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(k);
        realmSet$priceOrText(v);
    }

    public ShopParam() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Starts from an empty instance and replaces it only when both keys are read. A missing "k" or
     * "v" is printed and the empty row is returned, so callers never receive null here.
     */
    public static ShopParam creatBeanByJson(JSONObject jsonObject) {
        ShopParam shopParamRealmList = new ShopParam();
        if (jsonObject != null) {
            try {
                shopParamRealmList = new ShopParam(jsonObject.getString("k"), jsonObject.getString("v"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopParamRealmList;
    }

    @Override
    public long realmGet$kid() {
        return kid;
    }

    @Override
    public String realmGet$priceOrText() {
        return priceOrText;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$kid(long kid) {
        this.kid = kid;
    }

    @Override
    public void realmSet$priceOrText(String priceOrText) {
        this.priceOrText = priceOrText;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
