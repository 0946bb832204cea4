/*
 * Holds one shopping-cart entry and builds entries from JSON. The object factory reads six keys
 * through the six-argument constructor, and the array factory runs it on each element to fill a
 * CopyOnWriteArrayList. Both factories print and swallow JSONException instead of throwing, so
 * callers always get an object or a list back. Some accessor pairs share one field, so writing
 * through either name changes what both getters return.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车的实体类
 */

public class ShopCartItem implements Serializable {
   /**
    * Boxed, so it can be null: the no-argument and four-argument constructors leave it null.
    */
   private Long cartId;
   private String bigItemTitle;
   private String smallItemTitle;
   private double price;
   private String image;
   private int total;
   private boolean isCheck;
   /**
    * Starts true, and the six-argument constructor sets it true again, so every instance is in
    * edit mode until setEdit(false) is called.
    */
   private boolean isEdit = true;
   /**
    * itemId, totalFee and orderId change only through their setters; the constructors and JSON
    * factories leave them at zero.
    */
   private long itemId;
   private double totalFee;
   private long orderId;
   /**
    * The getter returns this same list rather than a copy, so a caller that changes it changes the
    * item.
    */
   private ArrayList<String> checkIds = new ArrayList<>();

   public ShopCartItem(){

   }

   public ShopCartItem(Long cartId,String bigItemTitle,String selectSrt,double priceNew,String image,int total) {
      this.cartId = cartId;
      this.bigItemTitle = bigItemTitle;
      this.smallItemTitle = selectSrt;
      this.price = priceNew;
      this.image = image;
      this.total = total;
      this.isEdit = true;

   }

   /**
    * A null object, or any missing or mistyped key among cartId, bigItemTitle, smallItemTitle,
    * price, image and total, returns the blank item from the no-argument constructor: null cartId,
    * zero price and total, and empty checkIds.
    */
   public static ShopCartItem creatBeanByJson(JSONObject jsonObject){
      ShopCartItem shopCartItem=new ShopCartItem();
      if (jsonObject != null){
         try {
            shopCartItem = new ShopCartItem(
                    jsonObject.getLong("cartId"),
                    jsonObject.getString("bigItemTitle"),
                    jsonObject.getString("smallItemTitle"),
                    jsonObject.getDouble("price"),
                    jsonObject.getString("image"),
                    jsonObject.getInt("total")
            );

         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
      return shopCartItem;
   }

   /**
    * Only a failing getJSONObject(i) skips an element. An object that lacks a key still adds a
    * blank item, so a two-object array with one bad object yields two entries. A null array gives
    * an empty list.
    */
   public static CopyOnWriteArrayList<ShopCartItem> creatBeanByJson(JSONArray jsonArr){
      CopyOnWriteArrayList<ShopCartItem> shopCartItems=new CopyOnWriteArrayList<>();
      if (jsonArr != null){
         for (int i = 0;i < jsonArr.length();i++){
            try {
               shopCartItems.add(
                       creatBeanByJson(jsonArr.getJSONObject(i))
               );
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
      }
      return shopCartItems;
   }

   public String getBigItemTitle() {
      return bigItemTitle;
   }

   public Long getCartId() {
      return cartId;
   }

   public ArrayList<String> getCheckIds() {
      return checkIds;
   }

   public String getImage() {
      return image;
   }

   public long getItemId() {
      return itemId;
   }

   public long getOrderId() {
      return orderId;
   }

   public double getPrice() {
      return price;
   }

   /**
    * Reads the same field as getPrice, and setPriceNew writes it just as setPrice does;
    * getSelectSrt and setSelectSrt likewise share smallItemTitle.
    */
   public double getPriceNew() {
      return price;
   }

   public String getSelectSrt() {
      return smallItemTitle;
   }

   public String getSmallItemTitle() {
      return smallItemTitle;
   }

   public int getTotal() {
      return total;
   }

   public double getTotalFee() {
      return totalFee;
   }

   public boolean isCheck() {
      return isCheck;
   }

   public boolean isEdit() {
      return isEdit;
   }

   public void setBigItemTitle(String bigItemTitle) {
      this.bigItemTitle = bigItemTitle;
   }

   public void setCartId(Long cartId) {
      this.cartId = cartId;
   }

   public void setCheck(boolean check) {
      isCheck = check;
   }

   public void setCheckIds(ArrayList<String> checkIds) {
      this.checkIds = checkIds;
   }

   public void setEdit(boolean edit) {
      isEdit = edit;
   }

   public void setImage(String image) {
      this.image = image;
   }

   public void setItemId(long itemId) {
      this.itemId = itemId;
   }

   public void setOrderId(long orderId) {
      this.orderId = orderId;
   }

   public void setPrice(double price) {
      this.price = price;
   }

   public void setPriceNew(double priceNew) {
      this.price = priceNew;
   }

   public void setSelectSrt(String selectSrt) {
      this.smallItemTitle = selectSrt;
   }

   public void setSmallItemTitle(String smallItemTitle) {
      this.smallItemTitle = smallItemTitle;
   }

   public void setTotal(int total) {
      this.total = total;
   }

   public void setTotalFee(double totalFee) {
      this.totalFee = totalFee;
   }

   /**
    * Leaves cartId null and total zero, and stores the given checkIds list as passed.
    */
   public ShopCartItem(String bigItemTitle,String selectSrt,ArrayList<String> checkIds,double priceNew) {
      this.bigItemTitle = bigItemTitle;
      this.smallItemTitle = selectSrt;
      this.checkIds = checkIds;
      this.price = priceNew;
   }

}
