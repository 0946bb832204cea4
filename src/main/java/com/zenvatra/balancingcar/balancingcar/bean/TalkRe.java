/*
 * Builds the outward-facing form of a Talk. creatBeanByJson reads the talk's id, text, time,
 * images, like and reply counts, top mark, icons and tag, and takes the author's photo and
 * nickname from talk.getUser(). It also wraps that user, and any place, in UsersRe and PlaceRe.
 * The result is a serializable holder whose fields stay mutable through plain setters, so callers
 * can change values such as the like state or the counts after building it.
 */
package com.zenvatra.balancingcar.balancingcar.bean;

import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserIcon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 动态（对外的）bean
 *
 */
public class TalkRe implements Serializable {

    /**
     * Backs two accessor pairs, getUsersRe/setUsersRe and getUserRe/setUserRe, so a write through
     * either pair is seen by both.
     */
    private UsersRe usersRe;//直接存userRe
    private PlaceRe placeRe;
    private BannerItem tagItem;//标签

    public BannerItem getTagItem() {
        return tagItem;
    }

    public void setTagItem(BannerItem tagItem) {
        this.tagItem = tagItem;
    }

    public PlaceRe getPlaceRe() {
        return placeRe;
    }

    public void setPlaceRe(PlaceRe placeRe) {
        this.placeRe = placeRe;
    }

    public UsersRe getUsersRe() {
        return usersRe;
    }

    public void setUsersRe(UsersRe usersRe) {
        this.usersRe = usersRe;
    }

    public List<UserIcon> getUserIconList() {
        return userIconList;
    }

    public void setUserIconList(List<UserIcon> userIconList) {
        this.userIconList = userIconList;
    }

    /**
     * Set by the factory from talk.getUserIconList() and stored as that same list reference.
     */
    private List<UserIcon> userIconList;

    private Long talkId;
    private String photho;//头像
    private String nickname;
    private Date reportTime;//时间
    private String textContent;//内容
    private ArrayList<String> imageArr;
    /**
     * A primitive, so it defaults to false when the no-argument constructor is used, while the
     * Integer counters below default to null.
     */
    private boolean isLike;
    private Integer likedCount;
    private Integer replyCount;
    private Integer topmark;

    /**
     * Calls talk.getUser() three times, so a talk without a user throws NullPointerException here.
     * Place and tag may be null, and then stay null on the result.
     */
    public static TalkRe creatBeanByJson(Talk talk) {
        TalkRe talkRe = new TalkRe(
                talk.getTalkId(),
                talk.getUser().getPhoto(),
                new UsersRe(talk.getUser()),
                talk.getUser().getNickname(),
                talk.getReportTime(),
                talk.getTextContent(),
                talk.getImageArrList(),
                talk.isLike(),
                talk.getLikedCount(),
                talk.getReplyCount(),
                talk.getTopmark(),
                talk.getUserIconList(),
                talk.getPlace() == null ? null : new PlaceRe(talk.getPlace()),
                talk.getTagItem() == null ? null : talk.getTagItem()
        );
        return talkRe;
    }

    public TalkRe() {
    }

    /**
     * Arguments are positional and not in field order: the photo comes second, the UsersRe third,
     * and the place and tag last. Swapping two same-typed arguments, such as photho and nickname,
     * would compile yet store the wrong values.
     */
    public TalkRe(Long talkId, String photho, UsersRe userRe, String nickname, Date reportTime, String textContent, ArrayList<String> imageArr, boolean isLike, Integer likedCount, Integer replyCount, Integer topmark, List<UserIcon> userIconList, PlaceRe placeRe, BannerItem tagItem) {
        this.talkId = talkId;
        this.photho = photho;
        this.usersRe = userRe;
        this.nickname = nickname;
        this.reportTime = reportTime;
        this.textContent = textContent;
        // The list is kept by reference, so later changes to the caller's list show up here.
        this.imageArr = imageArr;
        this.isLike = isLike;
        this.likedCount = likedCount;
        this.replyCount = replyCount;
        this.topmark = topmark;
        this.userIconList = userIconList;
        this.placeRe = placeRe;
        this.tagItem = tagItem;
    }

    public Long getTalkId() {
        return talkId;
    }

    public void setTalkId(Long talkId) {
        this.talkId = talkId;
    }

    public String getPhotho() {
        return photho;
    }

    public void setPhotho(String photho) {
        this.photho = photho;
    }

    public UsersRe getUserRe() {
        return usersRe;
    }

    public void setUserRe(UsersRe userRe) {
        this.usersRe = userRe;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Date getReportTime() {
        return reportTime;
    }

    public void setReportTime(Date reportTime) {
        this.reportTime = reportTime;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public ArrayList<String> getImageArr() {
        return imageArr;
    }

    public void setImageArr(ArrayList<String> imageArr) {
        this.imageArr = imageArr;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public Integer getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(Integer likedCount) {
        this.likedCount = likedCount;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public Integer getTopmark() {
        return topmark;
    }

    public void setTopmark(Integer topmark) {
        this.topmark = topmark;
    }
}
