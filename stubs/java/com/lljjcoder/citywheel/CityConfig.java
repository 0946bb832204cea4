/* Stand-in for CityPickerView (com.lljjcoder): the picker's title and the province, city and district it starts at; the look options are taken and not used. */
package com.lljjcoder.citywheel;

import android.content.Context;

public class CityConfig {

    public enum CityInfoType {
        BASE, DETAIL
    }

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    final Context context;
    final String title;
    final String province;
    final String city;
    final String district;

    private CityConfig(Builder builder) {
        context = builder.context;
        title = builder.title;
        province = builder.province;
        city = builder.city;
        district = builder.district;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String province;
        private String city;
        private String district;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder textColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder textSize(int size) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder setCityInfoType(CityInfoType type) {
            return this;
        }

        public Builder showBackground(boolean show) {
            return this;
        }

        /**
         * The wheel type is dropped, so the dialog always asks for province, city and district; in
         * the library PRO and PRO_CITY show only the province wheel, or the province and city
         * wheels.
         */
        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
