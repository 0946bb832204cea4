/*
 * Single shared manager, created lazily, that offers a list cache keyed by a tag string together
 * with a creation time.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ShopCacheListManager {
    private static ShopCacheListManager instance;


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ShopCacheListManager getManager() {
        if (instance==null){
            instance = new ShopCacheListManager();
        }
        return instance;
    }

    //目前总是返回空列表
    public RealmList<RealmObject> getList(String listTag){
        return new RealmList<RealmObject>();
    }

    //目前不做任何处理
    public void saveItem(RealmList<RealmObject> realmObjectRealmList, String listTag, long created){

    }

}
