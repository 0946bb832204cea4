/*
 * Two pairs: a raw RealmList shopRealmList, whose element type is not fixed here, and a String
 * title.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxyInterface {
    public RealmList realmGet$shopRealmList();
    public void realmSet$shopRealmList(RealmList value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
