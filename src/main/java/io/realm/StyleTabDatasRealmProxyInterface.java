/*
 * Declares one accessor pair exposing an ordered RealmList of StyleTabData objects named itms.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabData;

public interface StyleTabDatasRealmProxyInterface {
    public RealmList<StyleTabData> realmGet$itms();
    public void realmSet$itms(RealmList<StyleTabData> value);
}
