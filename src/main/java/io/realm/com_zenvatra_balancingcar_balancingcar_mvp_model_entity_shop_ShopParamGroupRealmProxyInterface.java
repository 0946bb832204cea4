/*
 * A String title beside a raw RealmList shopParamRealmList, whose elements readers must cast.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxyInterface {
    public RealmList realmGet$shopParamRealmList();
    public void realmSet$shopParamRealmList(RealmList value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
