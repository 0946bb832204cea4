/*
 * Declares one accessor pair exposing an ordered RealmList of SimpleShop objects named itms.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShop;

public interface SimpleShopsRealmProxyInterface {
    public RealmList<SimpleShop> realmGet$itms();
    public void realmSet$itms(RealmList<SimpleShop> value);
}
