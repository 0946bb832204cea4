/*
 * Realm object wrapping a RealmList of banner items, so a whole banner set can be stored as one
 * record; its accessors route through realmGet$ and realmSet$ like the other models.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxyInterface;

import java.util.List;

public class ShopBannerItems extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxyInterface {

    RealmList<ShopBannerItem> bannerItems;

    public ShopBannerItems() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ShopBannerItems(RealmList<ShopBannerItem> bannerItems){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$bannerItems(bannerItems);
    }

    /**
     * Exposes the RealmList as a List; the no-argument constructor leaves it null, so callers get
     * null until setBannerItems or the list constructor has run.
     */
    public List<ShopBannerItem> getBannerItems() {
        return realmGet$bannerItems();
    }

    public void setBannerItems(RealmList<ShopBannerItem> bannerItems) {
        realmSet$bannerItems(bannerItems);
    }

    @Override
    public RealmList realmGet$bannerItems() {
        return bannerItems;
    }

    @Override
    public void realmSet$bannerItems(RealmList bannerItems) {
        this.bannerItems = bannerItems;
    }
}
