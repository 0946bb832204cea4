/*
 * Declares accessor pairs for two String fields, password and redisToken, in Realm's
 * realmGet$/realmSet$ pattern.
 */
package io.realm;

public interface UserTokenRealmProxyInterface {
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$redisToken();
    public void realmSet$redisToken(String value);
}
