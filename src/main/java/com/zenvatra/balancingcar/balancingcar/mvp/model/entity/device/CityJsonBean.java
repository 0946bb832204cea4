/*
 * Gson model of one province entry: its name plus a list of cities, each with a name and a list of
 * district names.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 省市区选择数据（assets/province.json）中的一个省
 */
public class CityJsonBean {
    private String name;
    /**
     * The JSON key is "city" while the field is named cityList.
     */
    @SerializedName("city")
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
