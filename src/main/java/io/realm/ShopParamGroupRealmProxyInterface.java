/*
 * Declares accessor pairs for a titled group holding an ordered RealmList of ShopParam objects.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopParam;

public interface ShopParamGroupRealmProxyInterface {
    public RealmList<ShopParam> realmGet$shopParamRealmList();
    public void realmSet$shopParamRealmList(RealmList<ShopParam> value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
