/*
 * Declares accessor pairs for an item record of timestamps, text, image, stock, price, id and flag
 * fields, in Realm's realmGet$/realmSet$ pattern.
 */
package io.realm;

public interface ShopGadgetItemRealmProxyInterface {
    public long realmGet$creatTime();
    public void realmSet$creatTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * restNum and statue are boxed Integers and may be null, unlike the primitive price and long
     * time fields.
     */
    public Integer realmGet$restNum();
    public void realmSet$restNum(Integer value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * siId is a boxed Long, so it can be null where the other long values here cannot.
     */
    public Long realmGet$siId();
    public void realmSet$siId(Long value);
    /**
     * isCheck and canCheck are separate primitive booleans, and nothing in this interface ties one
     * to the other.
     */
    public boolean realmGet$isCheck();
    public void realmSet$isCheck(boolean value);
    public Integer realmGet$statue();
    public void realmSet$statue(Integer value);
    public boolean realmGet$canCheck();
    public void realmSet$canCheck(boolean value);
}
