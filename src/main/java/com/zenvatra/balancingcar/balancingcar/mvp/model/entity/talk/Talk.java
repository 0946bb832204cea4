/*
 * Realm entity for one post. creatBeanByJson fills the scalar fields and images from a post JSON
 * object, while author, place, topic tag, comments and avatar list are attached afterwards through
 * setters; the full constructor sets most of them at once. getImageArrList exposes the images as a
 * list of strings.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 说说：作者、文字、图片、地点、话题、点赞和评论
 */
public class Talk extends RealmObject {
    /**
     * Boxed primary key; creatBeanByJson stores 0 when tId is missing, not null.
     */
    @PrimaryKey
    private Long talkId;
    private Users user;
    private long reportTime;
    private String textContent;
    private RealmList<ImageItem> imageArr;
    private boolean isLike;
    private int likedCount;
    private int replyCount;
    private int readNum;
    /**
     * Pin flag as an int: 1 pinned, 0 not.
     */
    private int topmark;
    private boolean isAttention;
    private Place place;
    private BannerItem tagItem;
    /**
     * Comments kept as a RealmList of BigComment, replaced whole by setCommentRealmList.
     */
    private RealmList<BigComment> commentRealmList;
    /**
     * Filled only by setUserIconList; neither the constructor nor the JSON factory sets it.
     */
    private RealmList<UserIcon> userIconList;

    /**
     * Realm needs a public no-argument constructor to create instances when reading.
     */
    public Talk() {
    }

    /**
     * Leaves readNum, isAttention and userIconList at their defaults.
     */
    public Talk(Long talkId, Users user, long reportTime, String textContent, RealmList<ImageItem> imageArr, boolean isLike,
                int likedCount, int replyCount, RealmList<BigComment> commentRealmList, int topmark, Place place, BannerItem tagItem) {
        this.talkId = talkId;
        this.user = user;
        this.reportTime = reportTime;
        this.textContent = textContent;
        this.imageArr = imageArr;
        this.isLike = isLike;
        this.likedCount = likedCount;
        this.replyCount = replyCount;
        this.commentRealmList = commentRealmList;
        this.topmark = topmark;
        this.place = place;
        this.tagItem = tagItem;
    }

    /**
     * 由说说内容的JSON（tId、reportTime、textContent、imageContent、isLike/like、likedCount、commentCount、readNum、isTop/top）生成
     */
    public static Talk creatBeanByJson(JSONObject json) {
        Talk talk = new Talk();
        // A null json yields an empty Talk whose talkId is still null.
        if (json != null) {
            talk.talkId = json.optLong("tId");
            talk.reportTime = json.optLong("reportTime");
            talk.textContent = json.optString("textContent");
            // Images arrive as a string value, not a JSON array, and ImageItem parses that string.
            talk.imageArr = ImageItem.creatBeanByJsonStr(json.optString("imageContent"));
            // Prefers "isLike"; only when it is missing or not a boolean does "like" decide, so
            // {"like":true} gives true.
            talk.isLike = json.optBoolean("isLike", json.optBoolean("like"));
            talk.likedCount = json.optInt("likedCount");
            // The JSON's commentCount feeds replyCount.
            talk.replyCount = json.optInt("commentCount");
            talk.readNum = json.optInt("readNum");
            // Same fallback as for the like flag, then mapped to 1 or 0; {"top":true} gives
            // topmark 1.
            talk.topmark = json.optBoolean("isTop", json.optBoolean("top")) ? 1 : 0;
        }
        return talk;
    }

    public Long getTalkId() {
        return talkId;
    }

    public Users getUser() {
        return user;
    }

    public void setUser(Users user) {
        this.user = user;
    }

    public long getReportTime() {
        return reportTime;
    }

    public String getTextContent() {
        return textContent;
    }

    public RealmList<ImageItem> getImageArr() {
        return imageArr;
    }

    /**
     * Delegates to ImageItem on every call.
     */
    public ArrayList<String> getImageArrList() {
        return ImageItem.getImageArrList(imageArr);
    }

    public boolean isLike() {
        return isLike;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public BannerItem getTagItem() {
        return tagItem;
    }

    public void setTagItem(BannerItem tagItem) {
        this.tagItem = tagItem;
    }

    public RealmList<BigComment> getCommentRealmList() {
        return commentRealmList;
    }

    public void setCommentRealmList(RealmList<BigComment> commentRealmList) {
        this.commentRealmList = commentRealmList;
    }

    /**
     * Returns the RealmList typed as a plain List.
     */
    public List<UserIcon> getUserIconList() {
        return userIconList;
    }

    public void setUserIconList(RealmList<UserIcon> userIconList) {
        this.userIconList = userIconList;
    }
}
