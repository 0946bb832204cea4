/*
 * Nine accessor pairs for one band clock entry. startTime and endTime are java.util.Date
 * references that may be null, while the flags, numbers and synTime are primitives.
 */
package io.realm;

import java.util.Date;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxyInterface {
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public boolean realmGet$isClock();
    public void realmSet$isClock(boolean value);
    public boolean realmGet$isOpen();
    public void realmSet$isOpen(boolean value);
    public int realmGet$number();
    public void realmSet$number(int value);
    /**
     * selectDay and textTag are Strings and may be null.
     */
    public String realmGet$selectDay();
    public void realmSet$selectDay(String value);
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public int realmGet$subNumber();
    public void realmSet$subNumber(int value);
    public long realmGet$synTime();
    public void realmSet$synTime(long value);
    public String realmGet$textTag();
    public void realmSet$textTag(String value);
}
