/*
 * Realm-storable wrapper around a list of StyleTabData entries, which Gson fills from either of
 * two JSON keys. Its setter returns the instance, so a list can be attached in one expression.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import com.google.gson.annotations.SerializedName;

import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class StyleTabDatas extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxyInterface {

    /**
     * Gson reads this field from either key item or proclamationList, and writes it under item.
     */
    @SerializedName(value = "item", alternate = "proclamationList")
    RealmList<StyleTabData> items;

    public RealmList<StyleTabData> getItms() {
        return realmGet$items();
    }

    /**
     * Returns this for chaining, as in new StyleTabDatas().setItms(list).
     */
    public StyleTabDatas setItms(RealmList<StyleTabData> itms) {
        realmSet$items(itms);
        return this;
    }

    public StyleTabDatas(RealmList<StyleTabData> bannerItems) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$items(bannerItems);
    }

    public StyleTabDatas() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }
}
