/*
 * Realm-storable wrapper around a list of SimpleShop items, which Gson maps from the JSON key
 * item. getList copies the items into a new list typed as RealmObject, for callers that take the
 * base type.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

public class SimpleShops extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxyInterface {

    @SerializedName(value = "item")
    RealmList<SimpleShop> itms;


    public RealmList<SimpleShop> getItms() {
        return realmGet$itms();
    }

    /**
     * Builds a fresh ArrayList on each call, so changes to it do not touch the RealmList. itms
     * must be non-null, or the loop throws NullPointerException. The cast is needed because
     * realmGet$itms returns a raw RealmList.
     */
    public List<RealmObject> getList() {
        List<RealmObject> items = new ArrayList<>();
        for (SimpleShop item : (RealmList<SimpleShop>) realmGet$itms()) {
            items.add(item);
        }
        return items;
    }

    public void setItms(RealmList<SimpleShop> itms) {
        realmSet$itms(itms);
    }

    public SimpleShops(RealmList<SimpleShop> bannerItems) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$itms(bannerItems);
    }

    public SimpleShops() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$itms() {
        return itms;
    }

    @Override
    public void realmSet$itms(RealmList itms) {
        this.itms = itms;
    }

}
