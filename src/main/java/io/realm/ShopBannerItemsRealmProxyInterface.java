/*
 * Declares one accessor pair exposing an ordered RealmList of ShopBannerItem objects.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBannerItem;

public interface ShopBannerItemsRealmProxyInterface {
    public RealmList<ShopBannerItem> realmGet$bannerItems();
    public void realmSet$bannerItems(RealmList<ShopBannerItem> value);
}
