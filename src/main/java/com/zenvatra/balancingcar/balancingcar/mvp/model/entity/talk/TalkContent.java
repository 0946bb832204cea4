package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk;

import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One talk post, stored through Realm and filled from JSON by Gson; the three flag fields each
 * accept two key spellings.
 */
public class TalkContent extends RealmObject {

    @PrimaryKey
    private long tId;
    private long userId;//用户Id
    private long reportTime;
    private String textContent;
    private String imageContent;
    /**
     * Gson reads this flag from either an "isLike" or a "like" key and always writes it back as
     * "isLike"; isTop and isHot below follow the same rule with "top" and "hot".
     */
    @SerializedName(value = "isLike",alternate = {"like"})
    private boolean isLike;
    private int likedCount;
    @SerializedName(value = "isTop", alternate = {"top"})
    private boolean isTop;
    @SerializedName(value = "isHot", alternate = {"hot"})
    private boolean isHot;
    private int commentCount;
    private int readNum;
    private int channel;


    /**
     * Plain int addition: a negative num lowers the count, and a sum past Integer.MAX_VALUE wraps
     * negative, e.g. 2147483647 + 1 gives -2147483648.
     */
    public void addReadNum(int num) {
        this.readNum += num;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * The image JSON is parsed again on every call, and the result is a fresh list holding one
     * path per parsed item, in parsed order.
     */
    public ArrayList<String> getImageArrList() {
        ArrayList<String> arrayList = new ArrayList<>();
        List<ImageItem> imageItems = ImageItem.creatBeanByJsonStr(imageContent);
        for (ImageItem item : imageItems) {
            arrayList.add(item.getImagePath());
        }
        return arrayList;
    }

    public String getImageContent() {
        return imageContent;
    }

    /**
     * Each call parses imageContent anew, so changing the returned list does not change the stored
     * JSON; call setImageContent to store a change.
     */
    public List<ImageItem> getImageList() {
        return ImageItem.creatBeanByJsonStr(imageContent);
    }

    public int getLikedCount() {
        return likedCount;
    }

    public int getReadNum() {
        return readNum;
    }

    public long getReportTime() {
        return reportTime;
    }

    public String getTextContent() {
        return textContent;
    }

    public long getUserId() {
        return userId;
    }

    public long gettId() {
        return tId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setImageContent(String imageContent) {
        this.imageContent = imageContent;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void settId(long tId) {
        this.tId = tId;
    }

    @Override
    public String toString() {
        // Prints textContent and the raw image JSON in full, so the result can be long.
        return "TalkContent{" +
                "tId=" + tId +
                ", userId=" + userId +
                ", reportTime=" + reportTime +
                ", textContent='" + textContent + '\'' +
                ", imageContent='" + imageContent + '\'' +
                ", isLike=" + isLike +
                ", likedCount=" + likedCount +
                ", isTop=" + isTop +
                ", isHot=" + isHot +
                ", commentCount=" + commentCount +
                ", readNum=" + readNum +
                ", channel=" + channel +
                '}';
    }

    /**
     * Realm needs a public no-argument constructor to create instances, so keep this one even
     * though the Builder uses the private one below.
     */
    public TalkContent() {
    }

    private TalkContent(Builder builder) {
        settId(builder.tId);
        setUserId(builder.userId);
        setReportTime(builder.reportTime);
        setTextContent(builder.textContent);
        setImageContent(builder.imageContent);
        setLike(builder.isLike);
        setLikedCount(builder.likedCount);
        // isTop, isHot and channel have no setters, so the constructor assigns them directly;
        // outside this class, Gson deserialization is the other way they get values.
        isTop = builder.isTop;
        isHot = builder.isHot;
        setCommentCount(builder.commentCount);
        setReadNum(builder.readNum);
        channel = builder.channel;
    }


    /**
     * {@code TalkContent} builder static inner class.
     */
    public static final class Builder {
        private long tId;
        private long userId;
        private long reportTime;
        private String textContent;
        private String imageContent;
        private boolean isLike;
        private int likedCount;
        private boolean isTop;
        private boolean isHot;
        private int commentCount;
        private int readNum;
        private int channel;

        public Builder() {
        }

        /**
         * Sets the {@code tId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 主键id
         * @return a reference to this Builder
         */
        public Builder tId(long val) {
            tId = val;
            return this;
        }

        /**
         * Sets the {@code userId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 用户id
         * @return a reference to this Builder
         */
        public Builder userId(long val) {
            userId = val;
            return this;
        }

        /**
         * Sets the {@code reportTime} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 创建时间
         * @return a reference to this Builder
         */
        public Builder reportTime(long val) {
            reportTime = val;
            return this;
        }

        /**
         * Sets the {@code textContent} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 文本内容
         * @return a reference to this Builder
         */
        public Builder textContent(String val) {
            textContent = val;
            return this;
        }

        /**
         * Sets the {@code imageContent} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 图片json串（可能含多张图片）
         * @return a reference to this Builder
         */
        public Builder imageContent(String val) {
            imageContent = val;
            return this;
        }

        /**
         * Sets the {@code isLike} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 否喜欢
         * @return a reference to this Builder
         */
        public Builder isLike(boolean val) {
            isLike = val;
            return this;
        }

        /**
         * Sets the {@code likedCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 点赞人数
         * @return a reference to this Builder
         */
        public Builder likedCount(int val) {
            likedCount = val;
            return this;
        }

        /**
         * Sets the {@code isTop} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 否目前置顶
         * @return a reference to this Builder
         */
        public Builder isTop(boolean val) {
            isTop = val;
            return this;
        }

        /**
         * Sets the {@code isHot} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 否目前热门
         * @return a reference to this Builder
         */
        public Builder isHot(boolean val) {
            isHot = val;
            return this;
        }

        /**
         * Sets the {@code commentCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 评论数
         * @return a reference to this Builder
         */
        public Builder commentCount(int val) {
            commentCount = val;
            return this;
        }

        /**
         * Sets the {@code readNum} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 阅读量
         * @return a reference to this Builder
         */
        public Builder readNum(int val) {
            readNum = val;
            return this;
        }

        /**
         * Sets the {@code channel} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val 所在频道
         * @return a reference to this Builder
         */
        public Builder channel(int val) {
            channel = val;
            return this;
        }

        /**
         * Returns a {@code TalkContent} built from the parameters previously set.
         *
         * @return a {@code TalkContent} built with parameters of this {@code TalkContent.Builder}
         */
        public TalkContent build() {
            // Every call returns a new object, so one Builder can be reused; any field never set
            // stays 0, false or null.
            return new TalkContent(this);
        }
    }
}
