/*
 * One pair over a raw RealmList bannerItems, whose elements readers must cast.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxyInterface {
    public RealmList realmGet$bannerItems();
    public void realmSet$bannerItems(RealmList value);
}
