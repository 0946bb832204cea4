/*
 * Realm model of a user who liked a talk, parsed from a JSON array of like entries.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 点赞的用户：头像、昵称和点赞时间
 */
public class UserIcon extends RealmObject {
    /**
     * Primary key: storing two icons with the same uId keeps one row.
     */
    @PrimaryKey
    private long uId;
    private String photo;
    private String nickName;
    private long time;

    public UserIcon() {
    }

    public UserIcon(long uId, String photo, String nickName, long time) {
        this.uId = uId;
        this.photo = photo;
        this.nickName = nickName;
        this.time = time;
    }

    public static RealmList<UserIcon> creatBeanByJson(JSONArray array) {
        RealmList<UserIcon> icons = new RealmList<>();
        // A null array gives an empty list. Entries that are not objects are skipped, and missing
        // fields fall back to 0 or empty strings; for example, an array holding an object with uId
        // 5 and the number 7 gives one icon with uId 5.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                icons.add(new UserIcon(json.optLong("uId"), json.optString("photo"), json.optString("nickName"), json.optLong("time")));
            }
        }
        return icons;
    }

    public long getuId() {
        return uId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTime() {
        return time;
    }
}
