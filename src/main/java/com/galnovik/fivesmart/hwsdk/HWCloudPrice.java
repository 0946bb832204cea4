/*
 * Holds one cloud-storage price entry, as returned in the array from
 * HwsdkGetCloudStoragePriceList.
 */
package com.galnovik.fivesmart.hwsdk;

public class HWCloudPrice {
    public String priceType;
    public int sellPrice;
    public int unitPrice;
    public String currency;
    public boolean select;
    public int sellType;
}
