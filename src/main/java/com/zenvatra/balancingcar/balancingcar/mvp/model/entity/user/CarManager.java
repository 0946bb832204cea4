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
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(car);
            }
        });
    }

    /**
     * 没有时返回null
     */
    public Car getItem(Long carId) {
        Realm realm = Realm.getDefaultInstance();
        Car car = realm.where(Car.class).equalTo("carId", carId).findFirst();
        return car == null ? null : realm.copyFromRealm(car);
    }
}
