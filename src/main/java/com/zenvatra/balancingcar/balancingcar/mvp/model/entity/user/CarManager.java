/*
 * Stores cars in the default Realm database and reads one back by carId. Each call opens its own
 * Realm instance and closes it in finally.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.Realm;

/**
 * 车的本地缓存
 */
public class CarManager {

    private static CarManager instance;

    public static CarManager getManager() {
        if (instance == null) {
            instance = new CarManager();
        }
        return instance;
    }

    public void addItem(final Car car) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Relies on the carId primary key: a car with an existing id overwrites the
                    // stored one instead of duplicating it.
                    realm.copyToRealmOrUpdate(car);
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    /**
     * 没有时返回null
     */
    public Car getItem(Long carId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Car car = realm.where(Car.class).equalTo("carId", carId).findFirst();
            // Returns a detached copy, because the managed object would be unusable after the
            // Realm closes.
            return car == null ? null : realm.copyFromRealm(car);
        } finally {
            realm.close();
        }
    }
}
