/*
 * A group that Realm can store: it pairs a numeric id and a title with a RealmList of
 * ShopGadgetItem, and it builds groups from JSON. The object factory reads "gid", "title" and the
 * "itemSon" array, which it hands to ShopGadgetItem's array factory. The array factory applies the
 * object factory to each element. Parse errors are printed and swallowed rather than thrown.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小物件 类型
 */

public class ShopGadgetGroup extends RealmObject {

    private long gId;
    private String title;
    private RealmList<ShopGadgetItem> shopGadgetItemList;


    /**
     * Realm needs a public no-argument constructor to create managed instances, and this
     * constructor also supplies the blank fallback when a parse fails.
     */
    public ShopGadgetGroup() {
    }

    /**
     * The JSON key is lowercase "gid" although the field is gId. If a key or the itemSon array is
     * missing, the blank group comes back with a null item list.
     */
    public static ShopGadgetGroup creatBeanByJson(JSONObject jsonObject){
        ShopGadgetGroup shopSimpleItem=new ShopGadgetGroup();
        if (jsonObject != null){
            try {
                shopSimpleItem = new ShopGadgetGroup(
                        jsonObject.getLong("gid"),
                        jsonObject.getString("title"),
                        ShopGadgetItem.creatBeanByJson(jsonObject.getJSONArray("itemSon"))
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopSimpleItem;
    }

    public static RealmList<ShopGadgetGroup> creatBeanByJson(JSONArray jsonArr){
        // Created with new, so the list stays unmanaged until the group is copied into a Realm. A
        // null array yields an empty list.
        RealmList<ShopGadgetGroup> shopSimpleItemList=new RealmList<>();
        if (jsonArr != null){
            for (int i = 0;i < jsonArr.length();i++){
                try {
                    shopSimpleItemList.add(
                            creatBeanByJson(jsonArr.getJSONObject(i))
                    );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return shopSimpleItemList;
    }

    public RealmList<ShopGadgetItem> getShopGadgetItemList() {
        return shopGadgetItemList;
    }

    public String getTitle() {
        return title;
    }

    public long getgId() {
        return gId;
    }

    public void setShopGadgetItemList(RealmList<ShopGadgetItem> shopGadgetItemList) {
        this.shopGadgetItemList = shopGadgetItemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setgId(long gId) {
        this.gId = gId;
    }

    public ShopGadgetGroup(long gId, String title, RealmList<ShopGadgetItem> shopGadgetItemList) {
        this.gId = gId;
        this.title = title;
        this.shopGadgetItemList = shopGadgetItemList;
    }
}
