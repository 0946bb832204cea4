/*
 * Copies every stored preference whose value is neither null nor an empty string into a new map;
 * for example, entries pid=1537 and vad="" give a map holding only pid=1537, while values such as
 * false and 0 are kept.
 */
package com.zenvatra.balancingcar.balancingcar.baidu;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 从设置中读取识别参数：每一项有值的设置按原名和原类型成为一个识别参数。
 */
public class BaiduConfigProvider {

    public Map<String, Object> build(SharedPreferences sp) {
        Map<String, Object> params = new HashMap<>();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value != null && !"".equals(value)) {
                params.put(entry.getKey(), value);
            }
        }
        return params;
    }
}
