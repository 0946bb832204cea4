/*
 * Holds the JSON-to-Realm conversion for comment arrays, producing BigComment entries rather than
 * Comment objects.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 评论：JSON里的一条评论有cId、user（或users）、replyUser、comContent、replyTime、like、likedCount、top、image
 */
public class Comment extends RealmObject {

    /**
     * Returns an empty RealmList for a null array, so callers never get null.
     */
    public static RealmList<BigComment> creatBeanByJson(JSONArray array) {
        RealmList<BigComment> comments = new RealmList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            // Non-object elements are skipped instead of failing the whole list.
            if (json == null) {
                continue;
            }
            // "users" is read only when the "user" key is absent; a "user" key holding null gives
            // null, not the fallback.
            JSONObject user = json.has("user") ? json.optJSONObject("user") : json.optJSONObject("users");
            // Argument order must match the BigComment constructor; missing keys give org.json
            // defaults of 0, false or an empty string.
            comments.add(new BigComment(
                    Users.creatBeanByJson(user),
                    Users.creatBeanByJson(json.optJSONObject("replyUser")),
                    json.optLong("cId"),
                    json.optLong("replyTime"),
                    json.optString("comContent"),
                    json.optBoolean("like"),
                    json.optInt("likedCount"),
                    json.optBoolean("top"),
                    json.optString("image")));
        }
        return comments;
    }
}
