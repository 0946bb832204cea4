/*
 * Parses JSON into Realm-storable gadget items carrying price, stock, time stamps, a status code,
 * content and two flags. The array form calls the object form per element, keeping source order
 * and dropping only elements that are not JSON objects. Items built from JSON always get canCheck
 * set to true, whereas isCheck is not set by any constructor and starts false, so only setCheck
 * changes it.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopGadgetItem extends RealmObject {
    public static RealmList<ShopGadgetItem> creatBeanByJson(JSONArray jsonArray){
        RealmList<ShopGadgetItem> shopJsonParams=new RealmList<>();
        if(jsonArray!=null)
            for(int i=0;i<jsonArray.length();i++){
                try {
                    // A non-object element throws here and is skipped; a defaulted item from a bad
                    // object is still added.
                    ShopGadgetItem subShopsRealm = ShopGadgetItem.creatBeanByJson(jsonArray.getJSONObject(i));
                    shopJsonParams.add(subShopsRealm);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        return shopJsonParams;
    }
    /**
     * Returns the no-argument instance for a null object or when any of the ten keys is missing or
     * of the wrong type; the failure is only printed, so a defaulted item is told apart from a
     * real one only by its null siId and title.
     */
    public static ShopGadgetItem creatBeanByJson(JSONObject jsonObject){
        ShopGadgetItem shopParam =new ShopGadgetItem();
        if(jsonObject!=null)
            try {
                // Marks parsed items as checkable; the ten-argument constructor leaves canCheck
                // false.
                shopParam = new ShopGadgetItem(
                        jsonObject.getLong("siId"),
                        jsonObject.getString("title"),
                        jsonObject.getDouble("price"),
                        jsonObject.getString("image"),
                        jsonObject.getInt("restNum"),
                        jsonObject.getLong("creatTime"),
                        jsonObject.getLong("endTime"),
                        jsonObject.getLong("updateTime"),
                        jsonObject.getInt("statue"),
                        jsonObject.getString("content"),
                        true
                );
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        return shopParam;
    }
    /**
     * Boxed, so a default-constructed item reports null here and for restNum and statue; unboxing
     * those getters on such an item throws NullPointerException.
     */
    private Long siId;
    private String title;
    private double price;
    private String image;
    private Integer restNum;
    /**
     * Time stamps are stored exactly as the JSON longs, with no unit conversion.
     */
    private long creatTime;
    private long endTime;
    private long updateTime;
    private Integer statue;
    private String content;
    private boolean canCheck;
    /**
     * Never filled from JSON; only setCheck changes it from its false default.
     */
    private boolean isCheck;
    public ShopGadgetItem(){}

    /**
     * Same as the next constructor without the flag, so canCheck stays false.
     */
    public ShopGadgetItem(Long siId, String title, double price, String image, Integer restNum, long creatTime, long endTime, long updateTime, Integer statue, String content) {
        this.siId = siId;
        this.title = title;
        this.price = price;
        this.image = image;
        this.restNum = restNum;
        this.creatTime = creatTime;
        this.endTime = endTime;
        this.updateTime = updateTime;
        this.statue = statue;
        this.content = content;
    }

    public ShopGadgetItem(Long siId, String title, double price, String image, Integer restNum, long creatTime, long endTime, long updateTime, Integer statue, String content,boolean canCheck) {
        this.siId = siId;
        this.title = title;
        this.price = price;
        this.image = image;
        this.restNum = restNum;
        this.creatTime = creatTime;
        this.endTime = endTime;
        this.updateTime = updateTime;
        this.statue = statue;
        this.content = content;
        this.canCheck=canCheck;
    }

    public Long getSiId() {
        return siId;
    }

    public void setSiId(Long siId) {
        this.siId = siId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getRestNum() {
        return restNum;
    }

    public void setRestNum(Integer restNum) {
        this.restNum = restNum;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getStatue() {
        return statue;
    }

    public void setStatue(Integer statue) {
        this.statue = statue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
