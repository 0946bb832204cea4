/*
 * Declares accessor pairs for a location record: a String key, an int device_no and two primitive
 * longs, time and mileage, which cannot be null.
 */
package io.realm;

public interface LocationItemRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public int realmGet$device_no();
    public void realmSet$device_no(int value);
    public long realmGet$time();
    public void realmSet$time(long value);
    public long realmGet$mileage();
    public void realmSet$mileage(long value);
}
