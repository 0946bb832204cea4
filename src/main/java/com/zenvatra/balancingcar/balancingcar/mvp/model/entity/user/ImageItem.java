/*
 * Wraps an image path for Realm and converts between path lists and the stored string form. All
 * parsing goes through creatStrByJsonStr, and the RealmList builders are layered on it.
 * getImageStr turns items back into a string and writes a lone video path bare, which the parser
 * then reads back as a single path.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 图片：一张图片的地址。图片组以JSON字符串数组保存，如 ["a.jpg","b.jpg"]。
 */
public class ImageItem extends RealmObject {
    private String imagePath;

    public ImageItem() {
    }

    public ImageItem(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * JSON字符串数组转为图片地址列表；单个地址（如一条视频）为一项；空串或格式不对时返回空列表
     */
    public static ArrayList<String> creatStrByJsonStr(String json) {
        ArrayList<String> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        // A string that does not start with a bracket counts as one plain path. For example,
        // clip.mp4 gives a one-item list; this is how the bare video path written by getImageStr
        // reads back.
        if (!json.trim().startsWith("[")) {
            list.add(json);
            return list;
        }
        try {
            // On malformed JSON the exception is only printed, and any paths added before the
            // error stay in the list.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same parsing as creatStrByJsonStr, with the result copied into an unmanaged RealmList.
     */
    public static RealmList<String> creatStrByJsonStrTr(String json) {
        RealmList<String> list = new RealmList<>();
        list.addAll(creatStrByJsonStr(json));
        return list;
    }

    public static RealmList<ImageItem> creatBeanByJsonStr(String json) {
        return list2ItemImages(creatStrByJsonStr(json));
    }

    /**
     * Wraps each path in a new unmanaged ImageItem and keeps the order.
     */
    public static RealmList<ImageItem> list2ItemImages(List<String> paths) {
        RealmList<ImageItem> items = new RealmList<>();
        for (String path : paths) {
            items.add(new ImageItem(path));
        }
        return items;
    }

    public static ArrayList<String> getImageArrList(List<ImageItem> items) {
        ArrayList<String> paths = new ArrayList<>();
        // Null items give an empty list.
        if (items != null) {
            for (ImageItem item : items) {
                paths.add(item.getImagePath());
            }
        }
        return paths;
    }

    /**
     * 图片地址列表转为JSON字符串数组；单条视频为它的地址本身，视频条目直接播放它
     */
    public static String getImageStr(List<ImageItem> items) {
        ArrayList<String> paths = getImageArrList(items);
        // The .MP4 check ignores case. One item named clip.Mp4 returns clip.Mp4 as is, two items
        // a.jpg and b.mp4 return the JSON array text of both, and no items return an empty JSON
        // array.
        return paths.size() == 1 && paths.get(0).toUpperCase().endsWith(".MP4") ? paths.get(0) : getImageStr1(paths);
    }

    public static String getImageStr1(List<String> paths) {
        return new JSONArray(paths).toString();
    }
}
