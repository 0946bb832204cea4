/*
 * Declares accessor pairs for a parameter record: a primitive long kid and two Strings,
 * priceOrText and title.
 */
package io.realm;

public interface ShopParamRealmProxyInterface {
    public long realmGet$kid();
    public void realmSet$kid(long value);
    public String realmGet$priceOrText();
    public void realmSet$priceOrText(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
