/*
 * Fifteen accessor pairs. The three list fields are typed RealmLists, so their element types are
 * checked at compile time, and two single links point at a SimpleShop and a ShopParamGroup.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParamGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;

/**
 * Accessors of a shop item.
 */
public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxyInterface {
    /**
     * Ids, counts, prices and scores are primitives and never null. The list and object fields are
     * references.
     */
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    /**
     * imageArr and detailImageArr share the ImageItem element type but are separate properties, so
     * setting one leaves the other unchanged.
     */
    public RealmList<ImageItem> realmGet$imageArr();
    public void realmSet$imageArr(RealmList<ImageItem> value);
    public SimpleShop realmGet$simpleShop();
    public void realmSet$simpleShop(SimpleShop value);
    public int realmGet$allNum();
    public void realmSet$allNum(int value);
    public int realmGet$cartNum();
    public void realmSet$cartNum(int value);
    /**
     * Despite its name, this list holds ShopGadgetGroup elements. The ShopParamGroup value is the
     * single shopServer link below.
     */
    public RealmList<ShopGadgetGroup> realmGet$shopParamGroupRealmList();
    public void realmSet$shopParamGroupRealmList(RealmList<ShopGadgetGroup> value);
    public ShopParamGroup realmGet$shopServer();
    public void realmSet$shopServer(ShopParamGroup value);
    /**
     * priceStar and priceEnd are independent doubles, and no ordering between them is kept here.
     */
    public double realmGet$priceStar();
    public void realmSet$priceStar(double value);
    public double realmGet$priceEnd();
    public void realmSet$priceEnd(double value);
    /**
     * countEvaluate is an int count, while the three scores that follow are doubles.
     */
    public int realmGet$countEvaluate();
    public void realmSet$countEvaluate(int value);
    public double realmGet$goodsScore();
    public void realmSet$goodsScore(double value);
    public double realmGet$serviceScore();
    public void realmSet$serviceScore(double value);
    public double realmGet$shippingScore();
    public void realmSet$shippingScore(double value);
    /**
     * shopId and customerId are both longs and are set independently.
     */
    public long realmGet$shopId();
    public void realmSet$shopId(long value);
    public RealmList<ImageItem> realmGet$detailImageArr();
    public void realmSet$detailImageArr(RealmList<ImageItem> value);
}
