/*
 * Declares accessor pairs for a flat product record of Strings, long ids and timestamps, int
 * counts and a double price, with no links to other records.
 */
package io.realm;

public interface SimpleShopRealmProxyInterface {
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    /**
     * cid, created, id and updated are all primitive longs and cannot be null.
     */
    public long realmGet$cid();
    public void realmSet$cid(long value);
    public long realmGet$created();
    public void realmSet$created(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * num and status are primitive ints, and price is a primitive double.
     */
    public int realmGet$num();
    public void realmSet$num(int value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public String realmGet$sellPoint();
    public void realmSet$sellPoint(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public long realmGet$updated();
    public void realmSet$updated(long value);
}
