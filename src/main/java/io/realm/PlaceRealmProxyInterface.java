/*
 * Declares accessor pairs for a place record. pId is a boxed Long that may be null, while both
 * coordinate values are primitive doubles.
 */
package io.realm;

public interface PlaceRealmProxyInterface {
    public Long realmGet$pId();
    public void realmSet$pId(Long value);
    public String realmGet$placeName();
    public void realmSet$placeName(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$lonitude();
    public void realmSet$lonitude(double value);
}
