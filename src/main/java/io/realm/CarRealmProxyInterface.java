/*
 * Declares one typed get/set pair per car field, in the realmGet$/realmSet$ pattern Realm uses for
 * persisted fields. Reads and writes go through these methods rather than through direct field
 * access.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.user.Place;

import java.util.Date;

public interface CarRealmProxyInterface {
    /**
     * Boxed Long, so carId can be null, unlike the primitive ids used by several shop records.
     */
    public Long realmGet$carId();
    public void realmSet$carId(Long value);
    public String realmGet$carImage();
    public void realmSet$carImage(String value);
    public String realmGet$carName();
    public void realmSet$carName(String value);
    public String realmGet$carNo();
    public void realmSet$carNo(String value);
    public String realmGet$carType();
    public void realmSet$carType(String value);
    public Date realmGet$sellTime();
    public void realmSet$sellTime(Date value);
    public String realmGet$fixRecord();
    public void realmSet$fixRecord(String value);
    /**
     * A single link to one Place object, shared by reference rather than copied into the car.
     */
    public Place realmGet$place();
    public void realmSet$place(Place value);
}
