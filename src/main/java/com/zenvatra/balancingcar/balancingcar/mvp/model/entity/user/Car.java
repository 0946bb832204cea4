/*
 * Realm model of a user's car with its identifiers, model, image, total mileage, place and a
 * display flag that can be changed through a chaining setter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用户的车（设备）
 */
public class Car extends RealmObject {
    /**
     * Realm primary key, so storing a car whose carId already exists replaces the stored record.
     */
    @PrimaryKey
    private Long carId;
    private Long userId;
    private String carNo;
    private String carName;
    private String carType;
    private String carImage;
    private int modelId;
    private boolean marstShow;
    private float totalMiles;
    private Place place;

    public Car() {
    }

    public Long getCarId() {
        return carId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarImage() {
        return carImage;
    }

    public int getModelId() {
        return modelId;
    }

    public boolean isMarstShow() {
        return marstShow;
    }

    /**
     * Returns this so the call can be chained.
     */
    public Car setMarstShow(boolean marstShow) {
        this.marstShow = marstShow;
        return this;
    }

    public float getTotalMiles() {
        return totalMiles;
    }

    public Place getPlace() {
        return place;
    }
}
