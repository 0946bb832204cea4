/*
 * An item that Realm can store, with id, title, price, stock count, timestamps, status and
 * content, plus two UI flags, isCheck and canCheck. JSON objects pass through the eleven-argument
 * constructor with canCheck forced to true. The array factory collects them into an unmanaged
 * RealmList, which ShopGadgetGroup stores. Errors are printed rather than thrown, so a failed
 * parse comes back as a blank item.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小物件
 */

public class ShopGadgetItem extends RealmObject{

    /**
     * siId, restNum and statue are boxed and stay null on a blank item. The JSON factory always
     * fills them, because getLong and getInt return primitives that are then boxed.
     */
    private Long siId;
    private String title;
    private double price;
    private String image;
    private Integer restNum;
    private long creatTime;
    private long endTime;
    private long updateTime;
    private Integer statue;
    private String content;
    /**
     * isCheck starts false for every instance; no constructor sets it, and only setCheck changes
     * it.
     */
    private boolean isCheck;
    /**
     * True on items parsed from JSON and false on items made by the no-argument or ten-argument
     * constructor. A failed parse therefore yields an item that reports it cannot be checked.
     */
    private boolean canCheck;


    /**
     * Realm needs this public no-argument constructor, and the factories use it as their fallback
     * value.
     */
    public ShopGadgetItem() {
    }


    public ShopGadgetItem(Long siId, String title, double price, String image, Integer restNum,  long creatTime,long endTime, long updateTime, Integer statue, String content) {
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

    /**
     * Matches the ten-argument constructor except that it also sets canCheck; the JSON factory
     * calls it with true.
     */
    public ShopGadgetItem(Long siId, String title, double price, String image, Integer restNum,  long creatTime,long endTime, long updateTime, Integer statue, String content,boolean canCheck) {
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
        this.canCheck = canCheck;
    }


    /**
     * Reads ten keys: siId, title, price, image, restNum, creatTime, endTime, updateTime, statue
     * and content. A null object, or any key that is missing or has the wrong type, returns the
     * blank item with null siId and canCheck false.
     */
    public static ShopGadgetItem creatBeanByJson(JSONObject jsonObject){
        ShopGadgetItem shopSimpleItem=new ShopGadgetItem();
        if (jsonObject != null){
            try {
                shopSimpleItem = new ShopGadgetItem(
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
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopSimpleItem;
    }

    /**
     * Elements whose getJSONObject(i) fails are skipped. Objects that fail to parse are still
     * added as blank items, so the list keeps one entry per object element, good or not.
     */
    public static RealmList<ShopGadgetItem> creatBeanByJson(JSONArray jsonArr){
        RealmList<ShopGadgetItem> shopSimpleItemList=new RealmList<>();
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

    public String getContent(){
        return content;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public Integer getRestNum() {
        return restNum;
    }

    public Long getSiId() {
        return siId;
    }

    public Integer getStatue(){
        return statue;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRestNum(Integer restNum) {
        this.restNum = restNum;
    }

    public void setSiId(Long siId) {
        this.siId = siId;
    }

    public void setStatue(Integer statue) {
        this.statue = statue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
