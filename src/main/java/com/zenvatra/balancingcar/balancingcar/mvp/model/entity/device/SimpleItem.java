/*
 * Plain, unmanaged holder for one selectable item: a tag, two int values checkRes and unCheckRes,
 * a checked flag and an id. It can be made with the empty constructor and filled by setters, or
 * made through Builder, whose build passes every collected value through the same setters. Of the
 * setters, only setTag returns the item, so it is the only one that can be chained.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

public class SimpleItem {

    String tag;
    int checkRes;
    int unCheckRes;
    boolean isCheck;
    long id;

    public SimpleItem(){}
    /**
     * Reachable only through Builder.build; it copies all five builder fields, so any field the
     * builder never set keeps its default (null tag, 0, false).
     */
    private SimpleItem(Builder builder) {
        setTag(builder.tag);
        setCheckRes(builder.checkRes);
        setUnCheckRes(builder.unCheckRes);
        setCheck(builder.isCheck);
        setId(builder.id);
    }

    public int getCheckRes() {
        return checkRes;
    }

    public long getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getUnCheckRes() {
        return unCheckRes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCheckRes(int checkRes) {
        this.checkRes = checkRes;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns this so a call can be chained, for example new SimpleItem().setTag("a").
     */
    public SimpleItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void setUnCheckRes(int unCheckRes) {
        this.unCheckRes = unCheckRes;
    }


    /**
     * Each setter stores one value and returns the same builder; no value is checked or required
     * before build.
     */
    public static final class Builder {
        private String tag;
        private int checkRes;
        private int unCheckRes;
        private boolean isCheck;
        private long id;

        public Builder() {
        }

        /**
         * Each call makes a new SimpleItem from the current values, so a reused builder gives
         * later items the values set for earlier ones.
         */
        public SimpleItem build() {
            return new SimpleItem(this);
        }

        public Builder checkRes(int val) {
            checkRes = val;
            return this;
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder isCheck(boolean val) {
            isCheck = val;
            return this;
        }

        public Builder tag(String val) {
            tag = val;
            return this;
        }

        public Builder unCheckRes(int val) {
            unCheckRes = val;
            return this;
        }
    }
}
