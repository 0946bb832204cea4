/*
 * Realm object that wraps one list of ShopBannerItem, so the whole list can be stored and read as
 * a single record.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class ShopBannerItems extends RealmObject {
    RealmList<ShopBannerItem> bannerItems;

    public ShopBannerItems(RealmList<ShopBannerItem> bannerItems) {
        this.bannerItems = bannerItems;
    }

    public ShopBannerItems() {
    }

    /**
     * Returns the field itself, typed as List, not a copy.
     */
    public List<ShopBannerItem> getBannerItems() {
        return bannerItems;
    }

    public void setBannerItems(RealmList<ShopBannerItem> bannerItems) {
        this.bannerItems = bannerItems;
    }
}
