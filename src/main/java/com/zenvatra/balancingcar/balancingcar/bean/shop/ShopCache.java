/*
 * Plain Serializable holder that pairs a tag string with a list of Realm objects and a creation
 * time. It is not a RealmObject, so Realm does not store it directly. All three fields are set
 * only through the full constructor or the setters.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class ShopCache implements Serializable{

    private String listTag;

    private RealmList<RealmObject> realmObjectList;

    //缓存创建时间
    private long creatDate;

    public ShopCache() {
    }

    /**
     * Stores the list reference exactly as passed in.
     */
    public ShopCache(String listTag, RealmList<RealmObject> realmObjectList, long creatDate) {
        this.listTag = listTag;
        this.realmObjectList = realmObjectList;
        this.creatDate = creatDate;
    }

    public String getListTag() {
        return listTag;
    }

    public void setListTag(String listTag) {
        this.listTag = listTag;
    }

    public RealmList<RealmObject> getRealmObjectList() {
        return realmObjectList;
    }

    public void setRealmObjectList(RealmList<RealmObject> realmObjectList) {
        this.realmObjectList = realmObjectList;
    }

    public long getCreatDate() {
        return creatDate;
    }

    public void setCreatDate(long creatDate) {
        this.creatDate = creatDate;
    }
}
