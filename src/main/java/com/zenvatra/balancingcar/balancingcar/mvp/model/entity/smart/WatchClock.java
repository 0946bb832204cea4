/*
 * Holds one serializable reminder setting: whether it is on, its repeat cycle, time, weekday text,
 * label, ring value, an id and a list of selected items. An object comes either from the public
 * constructor, which fills in defaults and a time-based id, or from Builder, which copies only the
 * fields set on it. getNotifyTime supplies a fixed time whenever none has been stored.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.io.Serializable;
import java.util.List;

public class WatchClock implements Serializable {

    boolean isOpen;
    int cycle;/*周期循环*/
    String notifyTime;/*提醒时间*/
    String weeksStr;/*周几提醒*/
    String textTag;
    boolean istodayNotifity;
    int ring;
    /**
     * Set to the creation time in milliseconds by the public constructor. Objects made through
     * Builder keep 0 here, because Builder has no id setter.
     */
    long primaryId;
    /**
     * There is no setter on the bean itself, so this is only filled through Builder and is
     * otherwise null.
     */
    List<SelectItem> selectItemList;

    public int getCycle() {
        return cycle;
    }

    public String getNotifyTime() {
        // Falls back to "15:00" when no time is stored, so callers never get null. The field
        // itself stays null until setNotifyTime is called.
        return notifyTime == null ? "15:00" : notifyTime;
    }

    public long getPrimaryId() {
        return primaryId;
    }

    public int getRing() {
        return ring;
    }

    public List<SelectItem> getSelectItemList() {
        return selectItemList;
    }

    public String getTextTag() {
        return textTag;
    }

    public String getWeeksStr() {
        return weeksStr;
    }

    public boolean isIstodayNotifity() {
        return istodayNotifity;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setIstodayNotifity(boolean istodayNotifity) {
        this.istodayNotifity = istodayNotifity;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPrimaryId(long primaryId) {
        this.primaryId = primaryId;
    }

    public void setRing(int ring) {
        this.ring = ring;
    }

    public void setTextTag(String textTag) {
        this.textTag = textTag;
    }

    public void setWeeksStr(String weeksStr) {
        this.weeksStr = weeksStr;
    }

    /**
     * Defaults: cycle -1, switched on, ring 1, the single-occurrence label and an empty weekday
     * string. notifyTime stays null, which the getter turns into "15:00", and istodayNotifity
     * stays false.
     */
    public WatchClock() {
        primaryId = System.currentTimeMillis();
        cycle = -1;
        isOpen = true;
        ring = 1;
        textTag = "单次";
        weeksStr = "";
    }

    public static Builder newWatchClock() {
        return new Builder();
    }

    /**
     * Copies only the builder's fields and applies none of the public constructor's defaults.
     * Unset builder fields stay false, null or 0 (cycle is 0, not -1), and primaryId and
     * istodayNotifity keep 0 and false.
     */
    private WatchClock(Builder builder) {
        isOpen = builder.isOpen;
        notifyTime = builder.notifyTime;
        weeksStr = builder.weeksStr;
        textTag = builder.textTag;
        ring = builder.ring;
        cycle = builder.cycle;
        selectItemList = builder.selectItemList;
    }

    public static final class Builder {
        private boolean isOpen;
        private String notifyTime;
        private String weeksStr;
        private String textTag;
        private int ring;
        private int cycle;
        private List<SelectItem> selectItemList;

        private Builder() {
        }

        public Builder isOpen(boolean val) {
            isOpen = val;
            return this;
        }

        public Builder notifyTime(String val) {
            notifyTime = val;
            return this;
        }

        public Builder weeksStr(String val) {
            weeksStr = val;
            return this;
        }

        public Builder textTag(String val) {
            textTag = val;
            return this;
        }

        public Builder ring(int val) {
            ring = val;
            return this;
        }

        public Builder cycle(int val) {
            cycle = val;
            return this;
        }

        /**
         * Each call makes a new WatchClock, so one Builder can produce several. They all hold the
         * same selectItemList reference that was passed in.
         */
        public WatchClock build() {
            return new WatchClock(this);
        }

        public Builder selectItemList(List<SelectItem> selectItemList) {
            this.selectItemList = selectItemList;
            return this;
        }
    }
}
