/*
 * One pair over a raw RealmList items with no fixed element type.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxyInterface {
    public RealmList realmGet$items();
    public void realmSet$items(RealmList value);
}
