/*
 * Value object for one entry of a contrarywind picker wheel. The wheel shows only the number as
 * text, while id and unit travel with the entry for the caller. The constructor is private, so
 * instances come from the nested builder, and setters allow changes afterwards.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import com.contrarywind.interfaces.IPickerViewData;

public class PickerItem implements IPickerViewData {
    String unit;
    int number;
    int id;

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String getPickerViewText() {
        return String.valueOf(number);
    }

    private PickerItem(PickerItemBuilder builder) {
        this.id = builder.id;
        this.unit = builder.unit;
        this.number = builder.number;
    }

    /**
     * Builder fields start at 0 and null, so an item built without calling a setter has id 0,
     * number 0 and a null unit.
     */
    public static final class PickerItemBuilder {
        private String unit;
        private int number;
        private int id;

        public PickerItemBuilder setUnit(String val) {
            this.unit = val;
            return this;
        }

        public PickerItemBuilder setNumber(int val) {
            this.number = val;
            return this;
        }

        public PickerItemBuilder setId(int val) {
            this.id = val;
            return this;
        }

        public PickerItem build() {
            return new PickerItem(this);
        }
    }
}
