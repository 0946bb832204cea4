/*
 * Holds one Realm-stored record made of two Date bounds, two boolean flags, two ints, a
 * day-selection string, a text tag and a sync timestamp. The public getters and setters never
 * touch the fields directly. Each one forwards to the matching realmGet$ or realmSet$ accessor
 * from the Realm proxy interface. The same calls therefore work on an unmanaged copy and on a
 * managed object whose proxy overrides those accessors. Instances come either from the public
 * no-argument constructor plus setters, or from the nested Builder, whose build step passes all
 * nine collected values through the same setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxyInterface;

import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class BandClock extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxyInterface {


    Date endTime;
    boolean isClock;

    boolean isOpen;
    int number;
    String selectDay;
    Date startTime;
    String textTag;

    long synTime;//同步时间

    int subNumber;

    public Date getEndTime() {
        return realmGet$endTime();
    }

    public int getNumber() {
        return realmGet$number();
    }

    public String getSelectDay() {
        return realmGet$selectDay();
    }

    public Date getStartTime() {
        return realmGet$startTime();
    }

    public int getSubNumber() {
        return realmGet$subNumber();
    }

    public long getSynTime() {
        return realmGet$synTime();
    }

    public String getTextTag() {
        return realmGet$textTag();
    }

    public boolean isClock() {
        return realmGet$isClock();
    }

    public boolean isOpen() {
        return realmGet$isOpen();
    }

    /**
     * The setter drops the is prefix but writes the isClock field; setOpen below does the same for
     * isOpen, so search by field name when tracing writes.
     */
    public void setClock(boolean clock) {
        realmSet$isClock(clock);
    }

    public void setEndTime(Date endTime) {
        realmSet$endTime(endTime);
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    public void setOpen(boolean open) {
        realmSet$isOpen(open);
    }

    public void setSelectDay(String selectDay) {
        realmSet$selectDay(selectDay);
    }

    public void setStartTime(Date startTime) {
        realmSet$startTime(startTime);
    }

    public void setSubNumber(int subNumber) {
        realmSet$subNumber(subNumber);
    }

    public void setSynTime(long synTime) {
        realmSet$synTime(synTime);
    }

    public void setTextTag(String textTag) {
        realmSet$textTag(textTag);
    }

    /**
     * Realm needs this public no-argument constructor to create instances; all fields keep their
     * Java defaults of null, false and 0.
     */
    public BandClock() {

    }

    /**
     * Reached only from Builder.build. Values go through the public setters rather than direct
     * field writes, so they pass through the realmSet$ accessors like any other write.
     */
    private BandClock(Builder builder) {
        setSynTime(builder.synTime);
        setClock(builder.isClock);
        setOpen(builder.isOpen);
        setSelectDay(builder.selectDay);
        setStartTime(builder.startTime);
        setEndTime(builder.endTime);
        setTextTag(builder.textTag);
        setNumber(builder.number);
        setSubNumber(builder.subNumber);
    }

    /**
     * Each realmGet$/realmSet$ method from here on reads or writes one field directly; on an
     * unmanaged instance these are the real reads and writes behind the public accessors.
     */
    @Override
    public Date realmGet$endTime() {
        return endTime;
    }

    @Override
    public boolean realmGet$isClock() {
        return isClock;
    }

    @Override
    public boolean realmGet$isOpen() {
        return isOpen;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$selectDay() {
        return selectDay;
    }

    @Override
    public Date realmGet$startTime() {
        return startTime;
    }

    @Override
    public int realmGet$subNumber() {
        return subNumber;
    }

    @Override
    public long realmGet$synTime() {
        return synTime;
    }

    @Override
    public String realmGet$textTag() {
        return textTag;
    }


    @Override
    public void realmSet$endTime(Date endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$isClock(boolean isClock) {
        this.isClock = isClock;
    }

    @Override
    public void realmSet$isOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public void realmSet$selectDay(String selectDay) {
        this.selectDay = selectDay;
    }

    @Override
    public void realmSet$startTime(Date startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$subNumber(int subNumber) {
        this.subNumber = subNumber;
    }

    @Override
    public void realmSet$synTime(long synTime) {
        this.synTime = synTime;
    }

    @Override
    public void realmSet$textTag(String textTag) {
        this.textTag = textTag;
    }

    /**
     * Collects values in its own fields and hands them to the private constructor. A value never
     * set stays at its Java default. For example, new Builder().isOpen(true).build() gives isClock
     * false, number 0 and null dates and strings. build does not reset the Builder, so a second
     * build call yields another BandClock with the same values.
     */
    public static final class Builder {
        private Date endTime;
        private boolean isClock;
        private boolean isOpen;
        private int number;
        private String selectDay;
        private Date startTime;
        private String textTag;
        private long synTime;
        private int subNumber;

        public BandClock build() {
            return new BandClock(this);
        }

        /**
         * Each method stores its value and returns this so calls can be chained before build().
         */
        public Builder endTime(Date val) {
            endTime = val;
            return this;
        }

        public Builder isClock(boolean val) {
            isClock = val;
            return this;
        }

        public Builder isOpen(boolean val) {
            isOpen = val;
            return this;
        }

        public Builder number(int val) {
            number = val;
            return this;
        }

        public Builder selectDay(String val) {
            selectDay = val;
            return this;
        }

        public Builder startTime(Date val) {
            startTime = val;
            return this;
        }

        public Builder textTag(String val) {
            textTag = val;
            return this;
        }

        public Builder subNumber(int val) {
            subNumber = val;
            return this;
        }

        public Builder synTime(long val) {
            synTime = val;
            return this;
        }
    }
}
