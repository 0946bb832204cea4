/*
 * Wraps a RealmList of SimpleShop records in one Realm-storable object and can expose them as a
 * plain List of RealmObject.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class SimpleShops extends RealmObject {
    public SimpleShops(RealmList<SimpleShop> itms) {
        this.itms = itms;
    }

    public SimpleShops() {
    }

    RealmList<SimpleShop> itms;

    public RealmList<SimpleShop> getItms() {
        return itms;
    }

    /**
     * Builds a new ArrayList holding the same element references in order; itms must be set first,
     * since iterating a null list throws NullPointerException.
     */
    public List<RealmObject> getList(){
        List<RealmObject> realmList=new ArrayList<>();
        for(SimpleShop simpleShop:this.itms){
            realmList.add(simpleShop);
        }
        return realmList;
    }
    public void setItms(RealmList<SimpleShop> itms) {
        this.itms = itms;
    }
}
