/*
 * Seven accessor pairs for a day's step record. dayDistance and dayStep are Strings, while stepNum
 * and stepMileageNum are ints, so the two kinds are set separately and can disagree.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandStepRealmProxyInterface {
    public String realmGet$dayDistance();
    public void realmSet$dayDistance(String value);
    public String realmGet$dayStep();
    public void realmSet$dayStep(String value);
    public String realmGet$mac();
    public void realmSet$mac(String value);
    public int realmGet$stepMileageNum();
    public void realmSet$stepMileageNum(int value);
    public int realmGet$stepNum();
    public void realmSet$stepNum(int value);
    public long realmGet$synTime();
    public void realmSet$synTime(long value);
    public String realmGet$yearMonthDay();
    public void realmSet$yearMonthDay(String value);
}
