/*
 * Holds a Realm-stored shop category: a title that serves as the primary key, and the list of
 * SimpleShop entries that Gson reads from the JSON key "list". The public getters and setters go
 * through the realmGet$/realmSet$ accessors of the generated proxy interface, so a proxy subclass
 * that overrides those accessors changes what they read and write. The constructor attaches the
 * object context only when the instance is such a proxy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ShopType extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxyInterface {

    /**
     * Primary key, so each stored ShopType must have a distinct title.
     */
    @PrimaryKey
    String title;
    @SerializedName("list")
    private RealmList<SimpleShop> shopRealmList;
    /**
     * A plain instance is not a RealmObjectProxy and skips the context injection; only a proxy
     * subclass gets it.
     */
    public ShopType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor rather than the field, so an overriding proxy supplies the value.
     */
    public RealmList<SimpleShop> getShopRealmList() {
        return realmGet$shopRealmList();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setShopRealmList(RealmList<SimpleShop> shopRealmList) {
        realmSet$shopRealmList(shopRealmList);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public RealmList realmGet$shopRealmList() {
        return this.shopRealmList;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$shopRealmList(RealmList shopRealmList) {
        this.shopRealmList = shopRealmList;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
