/*
 * Declares accessor pairs for a tab entry of four String fields and one id.
 */
package io.realm;

public interface StyleTabDataRealmProxyInterface {
    public String realmGet$action();
    public void realmSet$action(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * id is a boxed Integer that may be null, unlike ids declared as primitives elsewhere.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
