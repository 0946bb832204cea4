/*
 * Serializable holder that pairs a string tag and a creation time with a RealmList of arbitrary
 * Realm objects. It is a plain class, not a Realm model, and every field stays null or 0 after the
 * no-argument constructor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class ShopCache implements Serializable {

    private String listTag;

    private RealmList<RealmObject> realmObjectList;

    private long creatDate;

    public ShopCache() {
    }

    public long getCreatDate() {
        return creatDate;
    }

    public String getListTag() {
        return listTag;
    }

    public RealmList<RealmObject> getRealmObjectList() {
        return realmObjectList;
    }

    public void setCreatDate(long creatDate) {
        this.creatDate = creatDate;
    }

    public void setListTag(String listTag) {
        this.listTag = listTag;
    }

    public void setRealmObjectList(RealmList<RealmObject> realmObjectList) {
        this.realmObjectList = realmObjectList;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through
     * getRealmObjectList.
     */
    public ShopCache(String listTag, RealmList<RealmObject> realmObjectList,long creatDate) {
        this.listTag = listTag;
        this.realmObjectList = realmObjectList;
        this.creatDate = creatDate;
    }

}
