/*
 * Product record stored in Realm and built from a server JSON object. creatBeanByJson passes each
 * part of the JSON to the matching nested parser (SimpleShop, ImageItem, ShopParamGroup,
 * ShopGadgetGroup). It then hands those results, together with the prices and counts, to the full
 * constructor, which takes the primary key from the SimpleShop id. The two ...List helpers turn
 * the image lists into plain path strings. customerId is not touched by the constructor or the
 * parser, so it stays 0 until setCustomerId is called.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import com.zenvatra.balancingcar.balancingcar.bean.user.ImageItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Shop extends RealmObject{
    /**
     * The Realm primary key. The full constructor copies it from simpleShop.getId(), so two
     * products parsed with the same id get the same key.
     */
    @PrimaryKey
    private long shopId;
    private long customerId;
    private int cartNum;
    //价格
    private double priceStar;
    private double priceEnd;
    private int allNum;
    private SimpleShop simpleShop;
    //大图
    private RealmList<ImageItem> imageArr;
    //详细图
    private RealmList<ImageItem> detailImageArr;

    private ShopParamGroup shopServer;
    private RealmList<ShopGadgetGroup> shopParamGroupRealmList;

    public Shop() {
        //必须传空参数，不然realm会报错
    }

    public Shop(SimpleShop simpleShop,RealmList<ImageItem> imageItems,RealmList<ImageItem> detailImageItems,ShopParamGroup shopServer,
                   RealmList<ShopGadgetGroup> shopParamGroupRealmList,double priceStar,double priceEnd,int allNum,int cartNum) {
        this.simpleShop = simpleShop;
        this.imageArr = imageItems;
        this.detailImageArr = detailImageItems;
        this.shopServer = shopServer;
        this.shopParamGroupRealmList = shopParamGroupRealmList;
        this.priceStar = priceStar;
        this.priceEnd = priceEnd;
        this.allNum = allNum;
        this.cartNum =  cartNum;
        // simpleShop must not be null here, because its id becomes the key. A null simpleShop
        // throws NullPointerException, and the JSONException catch in creatBeanByJson does not
        // handle that.
        this.shopId = simpleShop.getId();
    }

    /**
     * Returns an empty Shop (shopId 0, null lists and groups) if the JSON is null, or if any
     * required key is missing or has the wrong type; the exception is only printed. The required
     * keys are image, itemGroupList, priceStar, priceEnd and allNum, plus whatever SimpleShop
     * needs. itemDesc and itemGroupServer are optional and become null for their parsers; a
     * missing cartNum becomes 0. All arguments are evaluated before the constructor runs, so a
     * failure partway through keeps none of the fields.
     */
    public static Shop creatBeanByJson(JSONObject jsonObject){
        Shop shop = new Shop();
        if(jsonObject!=null){
            try {
                shop = new Shop(SimpleShop.creatBeanByJson(jsonObject)//简单信息
                ,ImageItem.creatBeanByJsonStr(jsonObject.getString("image")) //大图
                ,ImageItem.creatBeanByJsonStr(jsonObject.has("itemDesc")?jsonObject.getString("itemDesc"):null) //详细图
                ,ShopParamGroup.creatBeanByJson(jsonObject.has("itemGroupServer")?jsonObject.getJSONObject("itemGroupServer"):null)//服务信息
                ,ShopGadgetGroup.creatBeanByJson(jsonObject.getJSONArray("itemGroupList")) //商品物件信息
                ,jsonObject.getDouble("priceStar")
                ,jsonObject.getDouble("priceEnd")
                ,jsonObject.getInt("allNum")
                ,jsonObject.has("cartNum")?jsonObject.getInt("cartNum"):0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shop;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public double getPriceStar() {
        return priceStar;
    }

    public void setPriceStar(double priceStar) {
        this.priceStar = priceStar;
    }

    public double getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(double priceEnd) {
        this.priceEnd = priceEnd;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public SimpleShop getSimpleShop() {
        return simpleShop;
    }

    public void setSimpleShop(SimpleShop simpleShop) {
        this.simpleShop = simpleShop;
    }

    public RealmList<ImageItem> getImageArr() {
        return imageArr;
    }

    public void setImageArr(RealmList<ImageItem> imageArr) {
        this.imageArr = imageArr;
    }

    public RealmList<ImageItem> getDetailImageArr() {
        return detailImageArr;
    }

    /**
     * Collects each detail image's path in list order. If detailImageArr was never set, the loop
     * throws NullPointerException, for example on a Shop from the no-arg constructor or from a
     * failed parse.
     */
    public ArrayList<String> getDetailImageArrList() {
        ArrayList<String> urlList = new ArrayList<>();
        for (ImageItem imageItem:detailImageArr){
            urlList.add(imageItem.getImagePath());
        }
        return urlList;
    }
    /**
     * Works the same way for the large images, and has the same NullPointerException when imageArr
     * is null.
     */
    public ArrayList<String> getImageArrList() {
        ArrayList<String> urlList = new ArrayList<>();
        for (ImageItem imageItem:imageArr){
            urlList.add(imageItem.getImagePath());
        }
        return urlList;
    }

    public void setDetailImageArr(RealmList<ImageItem> detailImageArr) {
        this.detailImageArr = detailImageArr;
    }

    public ShopParamGroup getShopServer() {
        return shopServer;
    }

    public void setShopServer(ShopParamGroup shopServer) {
        this.shopServer = shopServer;
    }

    public RealmList<ShopGadgetGroup> getShopParamGroupRealmList() {
        return shopParamGroupRealmList;
    }

    public void setShopParamGroupRealmList(RealmList<ShopGadgetGroup> shopParamGroupRealmList) {
        this.shopParamGroupRealmList = shopParamGroupRealmList;
    }




}
