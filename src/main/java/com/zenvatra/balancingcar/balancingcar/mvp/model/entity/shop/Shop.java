/*
 * Realm-persisted product record built from a server JSON object by creatBeanByJson, which hands
 * nested parts to the SimpleShop, ImageItem, ShopParamGroup and ShopGadgetGroup factories and
 * passes the results to the nine-argument constructor. Each public getter and setter routes
 * through a realmGet$ or realmSet$ method, so a managed Realm proxy subclass can replace field
 * access with database reads and writes; on an unmanaged instance they touch the plain fields. The
 * primary key is copied from the nested SimpleShop id, not parsed directly. Two helpers flatten
 * image lists into path strings.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxyInterface;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Shop extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxyInterface {

    /**
     * Realm primary key, so it must be unique among stored Shop rows; the JSON path fills it from
     * simpleShop.getId() in the constructor.
     */
    @PrimaryKey
    private long shopId;

    /**
     * Like countEvaluate and the three score fields, this is never set by creatBeanByJson, so it
     * stays 0 on parsed instances until a setter writes it.
     */
    private long customerId;

    private SimpleShop simpleShop;

    private RealmList<ImageItem> imageArr; //商品轮播图

    private RealmList<ImageItem> detailImageArr; //详情页描述图

    private RealmList<ShopGadgetGroup> shopParamGroupRealmList; //商品参数

    private ShopParamGroup shopServer; //商品服务

    /**
     * Both are required JSON keys; if either is missing, the whole parse falls back to an empty
     * Shop.
     */
    private double priceStar, priceEnd; //商品起始金额，最高金额

    private int allNum; //库存

    private double goodsScore, serviceScore, shippingScore; //服务评分

    private int countEvaluate; //评论数

    /**
     * Optional in JSON: when cartNum is absent the factory stores 0 instead of failing.
     */
    private int cartNum;

    public int getAllNum() {
        return realmGet$allNum();
    }

    public int getCartNum() {
        return realmGet$cartNum();
    }

    public int getCountEvaluate() {
        return realmGet$countEvaluate();
    }

    public long getCustomerId() {
        return realmGet$customerId();
    }

    public RealmList<ImageItem> getDetailImageArr() {
        return realmGet$detailImageArr();
    }

    /**
     * Builds a new ArrayList of image paths in list order, so two items give a two-element list;
     * an empty RealmList gives an empty list, while a null one throws NullPointerException from
     * the for-each loop.
     */
    public ArrayList<String> getDetailImageArrList() {

        ArrayList<String> list = new ArrayList<>();
        for (ImageItem item : (RealmList<ImageItem>) realmGet$detailImageArr()) {
            list.add(item.getImagePath());
        }
        return list;
    }

    public double getGoodsScore() {
        return realmGet$goodsScore();
    }

    public RealmList<ImageItem> getImageArr() {
        return realmGet$imageArr();
    }

    /**
     * Same flattening as getDetailImageArrList, but over the carousel images; the result is a
     * fresh list, so editing it leaves the stored RealmList unchanged.
     */
    public ArrayList<String> getImageArrList() {
        ArrayList<String> list = new ArrayList<>();
        for (ImageItem item : (RealmList<ImageItem>) realmGet$imageArr()) {
            list.add(item.getImagePath());
        }
        return list;
    }

    public double getPriceEnd() {
        return realmGet$priceEnd();
    }

    public double getPriceStar() {
        return realmGet$priceStar();
    }

    public double getServiceScore() {
        return realmGet$serviceScore();
    }

    public double getShippingScore() {
        return realmGet$shippingScore();
    }

    public long getShopId() {
        return realmGet$shopId();
    }

    public RealmList<ShopGadgetGroup> getShopParamGroupRealmList() {
        return realmGet$shopParamGroupRealmList();
    }

    public ShopParamGroup getShopServer() {
        return realmGet$shopServer();
    }

    public SimpleShop getSimpleShop() {
        return realmGet$simpleShop();
    }

    public void setAllNum(int allNum) {
        realmSet$allNum(allNum);
    }

    public void setCartNum(int cartNum) {
        realmSet$cartNum(cartNum);
    }

    public void setCountEvaluate(int countEvaluate) {
        realmSet$countEvaluate(countEvaluate);
    }

    public void setCustomerId(long customerId) {
        realmSet$customerId(customerId);
    }

    public void setDetailImageArr(RealmList<ImageItem> detailImageArr) {
        realmSet$detailImageArr(detailImageArr);
    }

    public void setGoodsScore(double goodsScore) {
        realmSet$goodsScore(goodsScore);
    }

    public void setImageArr(RealmList<ImageItem> imageArr) {
        realmSet$imageArr(imageArr);
    }

    public void setPriceEnd(double priceEnd) {
        realmSet$priceEnd(priceEnd);
    }

    public void setPriceStar(double priceStar) {
        realmSet$priceStar(priceStar);
    }

    public void setServiceScore(double serviceScore) {
        realmSet$serviceScore(serviceScore);
    }

    public void setShippingScore(double shippingScore) {
        realmSet$shippingScore(shippingScore);
    }

    public void setShopId(long shopId) {
        realmSet$shopId(shopId);
    }

    public void setShopParamGroupRealmList(RealmList<ShopGadgetGroup> shopParamGroupRealmList) {
        realmSet$shopParamGroupRealmList(shopParamGroupRealmList);
    }

    public void setShopServer(ShopParamGroup shopServer) {
        realmSet$shopServer(shopServer);
    }

    public void setSimpleShop(SimpleShop simpleShop) {
        realmSet$simpleShop(simpleShop);
    }

    /**
     * For null json this returns a default Shop with shopId 0 and all references null; otherwise
     * it tries to build a full Shop in one constructor call.
     */
    public static Shop creatBeanByJson(JSONObject json) {

        Shop data = new Shop();
        if (json != null) {
            try {
                // All nine arguments are evaluated before the constructor runs, so a JSONException
                // from any required key (image, itemGroupList, priceStar, priceEnd, allNum) leaves
                // data as the empty default. Optional keys are guarded with has(): a missing
                // itemDesc or itemGroupServer passes null to the nested factory, and a missing
                // cartNum passes 0. For example, an object lacking allNum logs a stack trace and
                // yields a Shop whose getters return 0 and null.
                data = new Shop(
                        SimpleShop.creatBeanByJson(json),
                        ImageItem.creatBeanByJsonStr(json.getString("image")),
                        ImageItem.creatBeanByJsonStr(json.has("itemDesc") ? json.getString("itemDesc") : null),
                        ShopParamGroup.creatBeanByJson(json.has("itemGroupServer") ? json.getJSONObject("itemGroupServer") : null),
                        ShopGadgetGroup.creatBeanByJson(json.getJSONArray("itemGroupList")),
                        json.getDouble("priceStar"),
                        json.getDouble("priceEnd"),
                        json.getInt("allNum"),
                        json.has("cartNum") ? json.getInt("cartNum") : 0);

            } catch (JSONException e) {
                // The exception is only printed, not rethrown, so callers can tell a failed parse
                // only by inspecting the returned fields.
                e.printStackTrace();
            }
        }
        // Never returns null.
        return data;
    }

    /**
     * Sets fields through realmSet$ rather than direct assignment, so a proxy subclass records
     * them; countEvaluate, customerId and the scores keep their defaults.
     */
    public Shop(SimpleShop simpleShop, RealmList<ImageItem> imageArr, RealmList<ImageItem> detailImageArr, ShopParamGroup shopServer, RealmList<ShopGadgetGroup> shopParamGroupRealmList, double priceStar, double priceEnd, int allNum, int cartNum) {
        // A Realm proxy subclass needs its object context injected before any realmSet$ call; a
        // plain Shop skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$simpleShop(simpleShop);
        realmSet$imageArr(imageArr);
        realmSet$detailImageArr(detailImageArr);
        realmSet$shopServer(shopServer);
        realmSet$shopParamGroupRealmList(shopParamGroupRealmList);
        realmSet$priceStar(priceStar);
        realmSet$priceEnd(priceEnd);
        realmSet$allNum(allNum);
        realmSet$cartNum(cartNum);
        // Runs last: a null simpleShop throws NullPointerException here, after the earlier fields
        // have already been assigned.
        realmSet$shopId(simpleShop.getId());
    }

    /**
     * Realm needs this no-argument form to instantiate model classes; it is also the fallback
     * value in creatBeanByJson.
     */
    public Shop() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These realmGet$ and realmSet$ methods read and write the backing fields directly; the public
     * accessors call them, so a proxy subclass can override just this layer.
     */
    @Override
    public int realmGet$allNum() {
        return allNum;
    }

    @Override
    public int realmGet$cartNum() {
        return cartNum;
    }

    @Override
    public int realmGet$countEvaluate() {
        return countEvaluate;
    }

    @Override
    public long realmGet$customerId() {
        return customerId;
    }

    @Override
    public RealmList realmGet$detailImageArr() {
        return detailImageArr;
    }

    @Override
    public double realmGet$goodsScore() {
        return goodsScore;
    }

    @Override
    public RealmList realmGet$imageArr() {
        return imageArr;
    }

    @Override
    public double realmGet$priceEnd() {
        return priceEnd;
    }

    @Override
    public double realmGet$priceStar() {
        return priceStar;
    }

    @Override
    public double realmGet$serviceScore() {
        return serviceScore;
    }

    @Override
    public double realmGet$shippingScore() {
        return shippingScore;
    }

    @Override
    public long realmGet$shopId() {
        return shopId;
    }

    @Override
    public RealmList realmGet$shopParamGroupRealmList() {
        return shopParamGroupRealmList;
    }

    @Override
    public ShopParamGroup realmGet$shopServer() {
        return shopServer;
    }

    @Override
    public SimpleShop realmGet$simpleShop() {
        return simpleShop;

    }

    @Override
    public void realmSet$allNum(int allNum) {
        this.allNum = allNum;
    }

    @Override
    public void realmSet$cartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    @Override
    public void realmSet$countEvaluate(int countEvaluate) {
        this.countEvaluate = countEvaluate;
    }

    @Override
    public void realmSet$customerId(long customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$detailImageArr(RealmList detailImageArr) {
        this.detailImageArr = detailImageArr;
    }

    @Override
    public void realmSet$goodsScore(double goodsScore) {
        this.goodsScore = goodsScore;
    }

    @Override
    public void realmSet$imageArr(RealmList imageArr) {
        this.imageArr = imageArr;
    }

    @Override
    public void realmSet$priceEnd(double priceEnd) {
        this.priceEnd = priceEnd;
    }

    @Override
    public void realmSet$priceStar(double priceStar) {
        this.priceStar = priceStar;
    }

    @Override
    public void realmSet$serviceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    @Override
    public void realmSet$shippingScore(double shippingScore) {
        this.shippingScore = shippingScore;
    }

    @Override
    public void realmSet$shopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public void realmSet$shopParamGroupRealmList(RealmList shopParamGroupRealmList) {
        this.shopParamGroupRealmList = shopParamGroupRealmList;
    }

    @Override
    public void realmSet$shopServer(ShopParamGroup shopServer) {
        this.shopServer = shopServer;
    }

    @Override
    public void realmSet$simpleShop(SimpleShop simpleShop) {
        this.simpleShop = simpleShop;
    }
}
