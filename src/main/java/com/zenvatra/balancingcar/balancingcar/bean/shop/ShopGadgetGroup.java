/*
 * Turns JSON into Realm-storable gadget groups, each holding a numeric id, a title and the items
 * that ShopGadgetItem parses from the group's "itemSon" array. The array form calls the object
 * form once per element, so a whole response becomes a RealmList in source order. Errors never
 * propagate: an element that is not a JSON object is dropped, while an object missing a key comes
 * back as an empty default group.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopGadgetGroup extends RealmObject {
    public static RealmList<ShopGadgetGroup> creatBeanByJson(JSONArray jsonArray){
        RealmList<ShopGadgetGroup> shopJsonParams=new RealmList<>();
        if(jsonArray!=null)
        for(int i=0;i<jsonArray.length();i++){
            try {
                // getJSONObject throws for a non-object element, which skips only that index;
                // parse errors inside an element are swallowed by the object form instead, so that
                // element still adds a default group.
                ShopGadgetGroup image = ShopGadgetGroup.creatBeanByJson(jsonArray.getJSONObject(i));
                shopJsonParams.add(image);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return shopJsonParams;
    }
    public static ShopGadgetGroup creatBeanByJson(JSONObject jsonObject){
        ShopGadgetGroup shopParam =new ShopGadgetGroup();
        if(jsonObject!=null)
         try {
            // Every value is read before construction, so one missing key, such as no "itemSon",
            // leaves the default with gId 0 and a null title and list.
            shopParam = new ShopGadgetGroup(
                    jsonObject.getLong("gid"),
                    jsonObject.getString("title"),
                    ShopGadgetItem.creatBeanByJson(jsonObject.getJSONArray("itemSon"))
            );
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return shopParam;
    }
    private long gId;
    private String title;
    private RealmList<ShopGadgetItem> shopGadgetItemList;
    public ShopGadgetGroup(){}

    public ShopGadgetGroup(long gId, String title, RealmList<ShopGadgetItem> shopGadgetItemList) {
        this.gId = gId;
        this.title = title;
        this.shopGadgetItemList = shopGadgetItemList;
    }

    public long getgId() {
        return gId;
    }

    public void setgId(long gId) {
        this.gId = gId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<ShopGadgetItem> getShopGadgetItemList() {
        return shopGadgetItemList;
    }

    public void setShopGadgetItemList(RealmList<ShopGadgetItem> shopGadgetItemList) {
        this.shopGadgetItemList = shopGadgetItemList;
    }
}
