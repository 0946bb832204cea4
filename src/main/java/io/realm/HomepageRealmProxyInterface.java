/*
 * Declares accessor pairs for a record that links one UsersSelf object, keeps an ordered RealmList
 * of Car objects and stores a primitive long homeId.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.user.Car;
import com.zenvatra.balancingcar.balancingcar.bean.user.UsersSelf;

public interface HomepageRealmProxyInterface {
    public UsersSelf realmGet$user();
    public void realmSet$user(UsersSelf value);
    public RealmList<Car> realmGet$carRealmList();
    public void realmSet$carRealmList(RealmList<Car> value);

    public long realmGet$homeId();
    public void realmSet$homeId(long value);
}
