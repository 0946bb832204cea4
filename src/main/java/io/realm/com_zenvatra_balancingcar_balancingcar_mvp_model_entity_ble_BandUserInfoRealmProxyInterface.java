/*
 * Seven accessor pairs for a user profile. Every field here is a primitive int, long or float, so
 * none can be null, and a missing value reads as its stored number.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandUserInfoRealmProxyInterface {
    public int realmGet$age();
    public void realmSet$age(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public float realmGet$mBMI();
    public void realmSet$mBMI(float value);
    public int realmGet$sex();
    public void realmSet$sex(int value);
    public long realmGet$synTime();
    public void realmSet$synTime(long value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public float realmGet$weight();
    public void realmSet$weight(float value);
}
