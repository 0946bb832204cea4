/*
 * Declares accessor pairs for a group record: a primitive long gId, a String title and an ordered
 * RealmList of ShopGadgetItem objects.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopGadgetItem;

public interface ShopGadgetGroupRealmProxyInterface {
    public long realmGet$gId();
    public void realmSet$gId(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<ShopGadgetItem> realmGet$shopGadgetItemList();
    public void realmSet$shopGadgetItemList(RealmList<ShopGadgetItem> value);
}
