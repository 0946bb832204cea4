/*
 * Caches profile pages in the default Realm database. add inserts a page or replaces the one with
 * the same homeId, getItem reads one back as a detached copy, and deleteAll clears every stored
 * page. Each call opens its own Realm instance and closes it in finally.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.Realm;

/**
 * 个人主页的本地缓存
 */
public class HomePageManager {

    private static HomePageManager instance;

    public static HomePageManager getManager() {
        if (instance == null) {
            instance = new HomePageManager();
        }
        return instance;
    }

    public void add(final Homepage homepage) {
        Realm db = Realm.getDefaultInstance();
        try {
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(homepage);
                }
            });
        } finally {
            db.close();
        }
    }

    public void deleteAll() {
        Realm db = Realm.getDefaultInstance();
        try {
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deletes only Homepage rows. Cars and users that the pages point to stay in
                    // the database.
                    realm.where(Homepage.class).findAll().deleteAllFromRealm();
                }
            });
        } finally {
            db.close();
        }
    }

    /**
     * 没有时返回null
     */
    public Homepage getItem(long homeId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Homepage homepage = realm.where(Homepage.class).equalTo("homeId", homeId).findFirst();
            // A detached copy keeps the page, its user and its car list readable after the Realm
            // closes.
            return homepage == null ? null : realm.copyFromRealm(homepage);
        } finally {
            realm.close();
        }
    }
}
