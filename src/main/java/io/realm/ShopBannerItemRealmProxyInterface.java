/*
 * Declares accessor pairs for a banner record of ids, text, two image Strings, a url and two
 * timestamps, in Realm's realmGet$/realmSet$ pattern.
 */
package io.realm;

public interface ShopBannerItemRealmProxyInterface {
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * created and updated are primitive longs, so neither can hold null.
     */
    public long realmGet$created();
    public void realmSet$created(long value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * pic and pic2 are independent String fields, each read and written through its own pair.
     */
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public String realmGet$pic2();
    public void realmSet$pic2(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titleDesc();
    public void realmSet$titleDesc(String value);
    public long realmGet$updated();
    public void realmSet$updated(long value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
