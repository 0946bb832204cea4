/*
 * Declares accessor pairs for a shop record. It combines counts, a price range, ids, two image
 * lists, a link to one ShopParamGroup, a link to one SimpleShop and a list of ShopGadgetGroup
 * objects.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopGadgetGroup;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopParamGroup;
import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.bean.user.ImageItem;

public interface ShopRealmProxyInterface {
    public int realmGet$allNum();
    public void realmSet$allNum(int value);
    /**
     * detailImageArr and imageArr are two distinct lists of the same ImageItem type, each kept in
     * its own order.
     */
    public RealmList<ImageItem> realmGet$detailImageArr();
    public void realmSet$detailImageArr(RealmList<ImageItem> value);
    public RealmList<ImageItem> realmGet$imageArr();
    public void realmSet$imageArr(RealmList<ImageItem> value);
    /**
     * priceEnd and priceStar are primitive doubles, so neither can be null.
     */
    public double realmGet$priceEnd();
    public void realmSet$priceEnd(double value);
    public double realmGet$priceStar();
    public void realmSet$priceStar(double value);
    /**
     * shopServer is a single ShopParamGroup link, not a list.
     */
    public ShopParamGroup realmGet$shopServer();
    public void realmSet$shopServer(ShopParamGroup value);
    public long realmGet$shopId();
    public void realmSet$shopId(long value);
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    public SimpleShop realmGet$simpleShop();
    public void realmSet$simpleShop(SimpleShop value);
    /**
     * Despite its name, this list holds ShopGadgetGroup objects, not ShopParamGroup ones.
     */
    public RealmList<ShopGadgetGroup> realmGet$shopParamGroupRealmList();
    public void realmSet$shopParamGroupRealmList(RealmList<ShopGadgetGroup> value);
    public int realmGet$cartNum();
    public void realmSet$cartNum(int value);
}
