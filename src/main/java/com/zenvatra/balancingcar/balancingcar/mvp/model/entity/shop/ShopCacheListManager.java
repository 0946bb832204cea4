/*
 * Holds one lazily created shared instance, returned by getManager; the public constructor still
 * allows separate instances.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ShopCacheListManager {

    private static ShopCacheListManager instance;

    public ShopCacheListManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static ShopCacheListManager getManager() {
        if (instance == null)
            instance = new ShopCacheListManager();
        return instance;
    }

    public void saveItem(RealmList<RealmObject> realmObjects, String tapIndex, long creatDate) {

    }

    public RealmList<RealmObject> getList(String tapIndex) {
        return new RealmList<>();
    }

}
