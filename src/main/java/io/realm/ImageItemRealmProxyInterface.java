/*
 * Declares the single accessor pair, for the String imagePath, in Realm's realmGet$/realmSet$
 * pattern.
 */
package io.realm;

public interface ImageItemRealmProxyInterface {
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
}
