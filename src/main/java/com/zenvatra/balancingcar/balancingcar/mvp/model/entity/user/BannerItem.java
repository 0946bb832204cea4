/*
 * Holds one banner or topic entry, built from a server JSON object.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * 话题/横幅：标题、图片、简介和点击后执行的动作
 */
public class BannerItem extends RealmObject {
    private Long bId;
    private String image;
    private String title;
    private String content;
    private String action;

    public BannerItem() {
    }

    /**
     * Returns null for null input. Missing keys do not throw: bId falls back to 0 and the text
     * fields to empty strings, so a banner without an id gets bId 0, not null.
     */
    public static BannerItem creatBeanByJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        BannerItem item = new BannerItem();
        item.bId = json.optLong("bId");
        item.image = json.optString("image");
        item.title = json.optString("title");
        item.content = json.optString("content");
        item.action = json.optString("action");
        return item;
    }

    public Long getbId() {
        return bId;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAction() {
        return action;
    }
}
