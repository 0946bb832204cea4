/*
 * Realm-storable wrapper around a list of ShopType entries, shaped so that Gson maps a JSON object
 * with an item array straight onto it. Accessors pass through realmGet$/realmSet$ so that a Realm
 * proxy can serve stored data in place of the plain field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxyInterface;

public class ShopTypeItems extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxyInterface {

    public ShopTypeItems(RealmList<ShopType> bannerItems) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$bannerItems(bannerItems);
    }


    /**
     * Gson reads and writes this field under the JSON key item instead of the field name.
     */
    @SerializedName(value = "item")
    RealmList<ShopType> bannerItems;

    public ShopTypeItems() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ShopType> getBannerItems() {
        return realmGet$bannerItems();
    }

    public void setBannerItems(RealmList<ShopType> bannerItems) {
        realmSet$bannerItems(bannerItems);
    }

    /**
     * Raw RealmList because the proxy interface declares it that way; getBannerItems narrows it to
     * RealmList<ShopType>.
     */
    @Override
    public RealmList realmGet$bannerItems() {
        return bannerItems;
    }

    @Override
    public void realmSet$bannerItems(RealmList bannerItems) {
        this.bannerItems = bannerItems;
    }
}
