/*
 * Parses key-value pairs from JSON into Realm-storable parameters, reading "k" into title and "v"
 * into priceOrText. The array form calls the object form per element in source order, dropping
 * elements that are not JSON objects, while an object missing either key becomes an empty default
 * parameter.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopParam extends RealmObject {
    public static RealmList<ShopParam> creatBeanByJson(JSONArray jsonArray){
        RealmList<ShopParam> shopJsonParams=new RealmList<>();
        if(jsonArray!=null)
        for(int i=0;i<jsonArray.length();i++){
            try {
                ShopParam subShopsRealm = ShopParam.creatBeanByJson(jsonArray.getJSONObject(i));
                shopJsonParams.add(subShopsRealm);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return shopJsonParams;
    }
    public static ShopParam creatBeanByJson(JSONObject jsonObject){
        ShopParam shopParam =new ShopParam();
        if(jsonObject!=null)
         try {
            // Both strings are read before construction, so a missing "v" discards "k" too and the
            // default with null fields is returned.
            shopParam = new ShopParam(
                    jsonObject.getString("k"),
                    jsonObject.getString("v")
            );
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return shopParam;
    }

    /**
     * Not set by any constructor or by parsing, so it stays 0 unless setKid is called.
     */
    private long kid;
    private String title;

    public ShopParam() {
    }

    public ShopParam(String title, String priceOrText) {
        this.title = title;
        this.priceOrText = priceOrText;
    }

    private String priceOrText;

    public long getKid() {
        return kid;
    }

    public void setKid(long kid) {
        this.kid = kid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPriceOrText() {
        return priceOrText;
    }

    public void setPriceOrText(String priceOrText) {
        this.priceOrText = priceOrText;
    }
}
