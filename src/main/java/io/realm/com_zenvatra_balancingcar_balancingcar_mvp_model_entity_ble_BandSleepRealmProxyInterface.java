/*
 * Eight accessor pairs for one sleep record. sleepState is an int and sleepTimeNum a float, while
 * mac, sleepDetail and yearMonthDay are Strings that may be null.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandSleepRealmProxyInterface {
    public String realmGet$mac();
    public void realmSet$mac(String value);
    public String realmGet$sleepDetail();
    public void realmSet$sleepDetail(String value);
    /**
     * End and start are separate longs written by separate setters, and nothing in the interface
     * keeps the start before the end.
     */
    public long realmGet$sleepEndTime();
    public void realmSet$sleepEndTime(long value);
    public long realmGet$sleepStartTime();
    public void realmSet$sleepStartTime(long value);
    public int realmGet$sleepState();
    public void realmSet$sleepState(int value);
    public float realmGet$sleepTimeNum();
    public void realmSet$sleepTimeNum(float value);
    public long realmGet$synTime();
    public void realmSet$synTime(long value);
    public String realmGet$yearMonthDay();
    public void realmSet$yearMonthDay(String value);
}
