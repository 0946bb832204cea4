/*
 * Lazily created single instance that writes LocationItem records to the default Realm and reads
 * them all back. Each call opens its own Realm instance and closes it in a finally block, so query
 * results are returned as detached copies.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import io.realm.Realm;

import java.util.List;

public class LocationItemManager {

    private static LocationItemManager instance;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static LocationItemManager getLocationItemManager() {
        if (instance == null) {
            instance = new LocationItemManager();
        }
        return instance;
    }

    public void deleteAllLocationItem() {
    }

    public void deleteByName(int category) {

    }

    public void deleteLocationItem(LocationItem locationItem) {


    }

    /**
     * 插入Location
     */
    public void addLoc(final LocationItem locationItem) {

        // copyToRealm runs inside executeTransaction and stores a managed copy, so the passed item
        // itself stays unmanaged. The Realm is closed even if the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(locationItem);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * 查询全部Location数据
     */
    public List<LocationItem> queryLocationItemListAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the results before close(), so the returned list stays usable
            // after the Realm is closed. When nothing is stored, the list is empty.
            return realm.copyFromRealm(realm.where(LocationItem.class).findAll());
        } finally {
            realm.close();
        }
    }
}
