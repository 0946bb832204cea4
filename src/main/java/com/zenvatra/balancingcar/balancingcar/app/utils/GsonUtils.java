/*
 * Parses JSON strings with one shared Gson instance into a single object, a List, or a RealmList
 * filled from that List.
 */
package com.zenvatra.balancingcar.balancingcar.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

/**
 * JSON 字符串转成对象, 列表或 RealmList
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * json 是一个数组, 每个元素转成 clazz
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // The root must be a JSON array or getAsJsonArray throws; each element is converted on its
        // own, so "[]" yields an empty list and an array of two objects yields two items in order.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    public static <T> RealmList<T> fromJsonRealmList(String json, Class<T> clazz) {
        RealmList<T> list = new RealmList<>();
        list.addAll(fromJsonArray(json, clazz));
        return list;
    }
}
