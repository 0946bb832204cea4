/*
 * Holds one band alarm entry as a Realm object, with Lombok supplying getters and setters for its
 * package-private fields. Instances come either from the public no-argument constructor that Realm
 * needs, or from Builder. The Builder collects values and passes itself to a private constructor
 * that copies each value through the setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import io.realm.RealmObject;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 闹钟数据
 */
@Getter
@Setter
public class BandClock extends RealmObject {
    long synTime;//时间

    //基础属性
    boolean isClock;//是闹钟
    boolean isOpen;//是否开启
    String selectDay; //重复时间

    //时间
    Date startTime;
    Date endTime;

    //描述
    String textTag;//标签

    //类型
    int number;

    //子类型
    int subNumber;

    /**
     * Any value not set on the builder stays at its Java default. For example, a clock built with
     * only number(2) has isOpen false and both times null.
     */
    private BandClock(Builder builder) {
        setSynTime(builder.synTime);
        // For boolean fields named with an is prefix, Lombok drops the prefix, so isClock and
        // isOpen get the setters setClock and setOpen.
        setClock(builder.isClock);
        setOpen(builder.isOpen);
        setSelectDay(builder.selectDay);
        setStartTime(builder.startTime);
        setEndTime(builder.endTime);
        setTextTag(builder.textTag);
        setNumber(builder.number);
        setSubNumber(builder.subNumber);
    }

    public BandClock() {
        super();
    }


    /**
     * A plain holder that is never persisted. Each build() returns a new unmanaged BandClock, and
     * clocks built from the same builder share the same Date objects.
     */
    public static final class Builder {
        private long synTime;

        private boolean isClock;
        private boolean isOpen;
        private String selectDay;

        private Date startTime;
        private Date endTime;

        private String textTag;

        private int number;
        private int subNumber;

        public Builder() {
        }

        public Builder synTime(long val) {
            synTime = val;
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

        public Builder selectDay(String val) {
            selectDay = val;
            return this;
        }

        public Builder startTime(Date val) {
            startTime = val;
            return this;
        }

        public Builder endTime(Date val) {
            endTime = val;
            return this;
        }

        public Builder textTag(String val) {
            textTag = val;
            return this;
        }

        public Builder number(int val) {
            number = val;
            return this;
        }

        public Builder subNumber(int val) {
            subNumber = val;
            return this;
        }

        public BandClock build() {
            return new BandClock(this);
        }
    }
}
