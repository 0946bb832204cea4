/*
 * Cart line item, built either from server JSON or locally from a product selection. The JSON
 * parsers fill cartId, the two titles, price, image and total. The second constructor fills the
 * titles, check ids, price and image instead. isEdit and isCheck change only through their
 * setters. No constructor or parser sets totalFee, itemId or orderId. getSelectSrt/setSelectSrt
 * are other names for smallItemTitle, and getPriceNew/setPriceNew are other names for price.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//服务器返回购物车数据储存对象
public class ShopCartItem implements Serializable {
    /**
     * Starts empty, so items from the JSON or from the first constructor have an empty list, not
     * null. The second constructor replaces it with whatever list is passed in.
     */
    private ArrayList<String> checkIds = new ArrayList<>();
    private double price;
    private String image;
    private String bigItemTitle;
    private String smallItemTitle;
    /**
     * A boxed Long, so items from the second constructor or the no-arg constructor have a null
     * cartId. Unboxing that value into a long throws.
     */
    private Long cartId;
    private int total;
    /**
     * The initializer runs for every constructor, so isEdit starts true on every path, including
     * the no-arg one.
     */
    private boolean isEdit =true;
    private boolean isCheck;
    private double totalFee;
    private long itemId;
    private long orderId;

    public ShopCartItem(Long cartId,String bigItemTitle,String smallItemTitle,double price,String image,int total) {
        this.cartId = cartId;
        this.bigItemTitle = bigItemTitle;
        this.smallItemTitle = smallItemTitle;
        this.price = price;
        this.image = image;
        this.total = total;
        this.isEdit =true;
    }

    /**
     * Leaves cartId null and total 0.
     */
    public ShopCartItem(String title,String selectSrt,ArrayList<String> checkIds,double price,String image) {
        this.bigItemTitle = title;
        this.smallItemTitle = selectSrt;
        this.checkIds = checkIds;
        this.price = price;
        this.image = image;
    }

    /**
     * A null array gives an empty list. Non-object elements are skipped. Objects that are missing
     * a key still add an empty item. The CopyOnWriteArrayList's iterators work on a snapshot, so
     * removing items during a loop does not throw ConcurrentModificationException.
     */
    public static CopyOnWriteArrayList<ShopCartItem> creatBeanByJson(JSONArray jsonArray) {
        CopyOnWriteArrayList<ShopCartItem> shopCartItems = new CopyOnWriteArrayList<>();
        if (jsonArray!=null){
            for (int i=0;i<jsonArray.length();i++){
                try {
                    shopCartItems.add(creatBeanByJson(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return shopCartItems;
    }

    /**
     * Returns the no-arg item (cartId null, total 0, isEdit true) when jsonObject is null or any
     * of cartId, bigItemTitle, smallItemTitle, price, image or total is missing.
     */
    public static ShopCartItem creatBeanByJson(JSONObject jsonObject) {
        ShopCartItem shopCartItem = new ShopCartItem();
        if (jsonObject!=null){
            try {
                shopCartItem = new ShopCartItem(jsonObject.getLong("cartId"),jsonObject.getString("bigItemTitle"),
                        jsonObject.getString("smallItemTitle"),jsonObject.getDouble("price"),
                        jsonObject.getString("image"),jsonObject.getInt("total"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopCartItem;
    }

    public ShopCartItem() {
    }

    public String getSmallItemTitle() {
        return smallItemTitle;
    }

    public void setSmallItemTitle(String smallItemTitle) {
        this.smallItemTitle = smallItemTitle;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public String getBigItemTitle() {
        return bigItemTitle;
    }

    public void setBigItemTitle(String bigItemTitle) {
        this.bigItemTitle = bigItemTitle;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Another name for smallItemTitle; a write through either name changes the same field.
     */
    public String getSelectSrt() {
        return smallItemTitle;
    }

    public void setSelectSrt(String smallItemTitle) {
        this.smallItemTitle = smallItemTitle;
    }


    public ArrayList<String> getCheckIds() {
        return checkIds;
    }

    public void setCheckIds(ArrayList<String> checkIds) {
        this.checkIds = checkIds;
    }

    /**
     * Another name for price; setPriceNew overwrites the same value that getPrice returns.
     */
    public double getPriceNew() {
        return price;
    }

    public void setPriceNew(double price) {
        this.price = price;
    }
}
