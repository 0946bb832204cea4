/*
 * Parses JSON into Realm-storable parameter groups, each a title plus the ShopParam list read from
 * "paramsList". The array form calls the object form per element in order and drops elements that
 * are not JSON objects; ShopManager.getServer hands one of these groups back from a stored Shop.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopParamGroup extends RealmObject{
    public static RealmList<ShopParamGroup> creatBeanByJson(JSONArray jsonArray){
        RealmList<ShopParamGroup> shopJsonParams=new RealmList<>();
        if(jsonArray!=null)
            for(int i=0;i<jsonArray.length();i++){
                try {
                    ShopParamGroup subShopsRealm = ShopParamGroup.creatBeanByJson(jsonArray.getJSONObject(i));
                    shopJsonParams.add(subShopsRealm);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        return shopJsonParams;
    }
    public static ShopParamGroup creatBeanByJson(JSONObject jsonObject){
        // Returned as is when the object is null or parsing fails, with a null title and list.
        ShopParamGroup shopParamGroup =new ShopParamGroup();
        if(jsonObject!=null)
            try {
                shopParamGroup = new ShopParamGroup(
                        jsonObject.getString("title"),
                        jsonObject.get("paramsList") instanceof JSONArray ?ShopParam.creatBeanByJson(jsonObject.getJSONArray("paramsList")):null
                );
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        return shopParamGroup;
    }
    String title;
    private RealmList<ShopParam> shopParamRealmList;

    public ShopParamGroup() {
    }

    public ShopParamGroup(String title, RealmList<ShopParam> shopParamRealmList) {
        this.title = title;
        this.shopParamRealmList = shopParamRealmList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<ShopParam> getShopParamRealmList() {
        return shopParamRealmList;
    }

    public void setShopParamRealmList(RealmList<ShopParam> shopParamRealmList) {
        this.shopParamRealmList = shopParamRealmList;
    }
}
