/*
 * Reads and writes Shop records in the default Realm through one lazily created shared manager.
 * Reads copy the record out of Realm before closing the instance, so the returned objects stay
 * usable afterwards; any read error is printed and yields null.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.Realm;

public class ShopManager {
    private static ShopManager instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static ShopManager getManager() {
        if (instance == null)
            instance = new ShopManager();
        return instance;
    }

    public ShopParamGroup getServer(long shopId) {
        Shop shop = null;
        ShopParamGroup shopParamGroup = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            shop = realm.copyFromRealm(realm.where(Shop.class).equalTo("shopId", shopId).findFirst());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null)
                realm.close();
        }
        // Null when the query or copy failed; otherwise the detached shop's server group is
        // returned.
        if (shop != null)
            shopParamGroup = shop.getShopServer();
        return shopParamGroup;
    }

    public Shop getItem(long shopId) {
        Shop shop = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            shop = realm.copyFromRealm(realm.where(Shop.class).equalTo("shopId", shopId).findFirst());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null)
                realm.close();
        }
        return shop;
    }

    public void saveItem(final Shop item) {
        // Opened outside the try, so a failure here propagates, unlike the read methods; the
        // finally closes the instance after the transaction commits or fails.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(item);
                }
            });
        } finally {
            realm.close();
        }
    }
}
