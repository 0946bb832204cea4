/*
 * Four accessor pairs: heartRate is an int and synTime a long, while mac and yearMonthDay are
 * Strings that may be null.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxyInterface {
    public int realmGet$heartRate();
    public void realmSet$heartRate(int value);
    public String realmGet$mac();
    public void realmSet$mac(String value);
    public long realmGet$synTime();
    public void realmSet$synTime(long value);
    public String realmGet$yearMonthDay();
    public void realmSet$yearMonthDay(String value);
}
