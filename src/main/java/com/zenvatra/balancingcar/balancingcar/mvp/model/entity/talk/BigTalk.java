/*
 * Talk post stored in Realm and mapped from JSON, flattening a Talk into a TalkContent plus its
 * user, tag, place, like icons, comments and display type. The Talk constructor builds the content
 * first, then derives the primary key from it through setTalkId, so that order must hold. Getters
 * and setters go through the realmGet$/realmSet$ accessors, so they behave the same on a plain
 * object and on a Realm-managed proxy. setTalkId and setType return this so calls can be chained.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk;

import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkItemAdapter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class BigTalk extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxyInterface {

    /**
     * Primary key. It is only written by setTalkId, which copies it from the content's tId, and
     * stays 0 while no content is set.
     */
    @PrimaryKey
    private long talkId;
    private Place place;
    @SerializedName("tag")
    private BannerItem tagItem;
    private BigComment bigComment;
    @SerializedName("commentList")
    private RealmList<BigComment> commentRealmList;
    /**
     * Package-private, unlike the other fields, and filled from the JSON key "talk".
     */
    @SerializedName("talk")
    TalkContent talkContent;
    private Users user;
    @SerializedName("talkLikes")
    private RealmList<UserIcon> userIconList;
    /**
     * Display type, set in the Talk constructor from TalkItemAdapter.getTalkItemType.
     */
    private int type;

    public BigTalk() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public BigComment getBigComment() {
        return realmGet$bigComment();
    }

    public RealmList<BigComment> getCommentRealmList() {
        // When nothing is stored, it returns a new empty list that is not kept. Items added to
        // that returned list therefore do not reach this object; use setCommentRealmList to store
        // a list.
        return realmGet$commentRealmList()==null?new RealmList<BigComment>():realmGet$commentRealmList();
    }

    public Place getPlace() {
        return realmGet$place();
    }

    public BannerItem getTagItem() {
        return realmGet$tagItem();
    }

    public TalkContent getTalkContent() {
        return realmGet$talkContent();
    }

    public long getTalkId() {
        return realmGet$talkId();
    }

    public int getType() {
        return realmGet$type();
    }

    public Users getUser() {
        return realmGet$user();
    }

    /**
     * Hands back the stored RealmList as a plain List, which is null until setUserIconList or a
     * JSON mapping has filled it.
     */
    public List<UserIcon> getUserIconList() {
        return realmGet$userIconList();
    }

    public void setBigComment(BigComment bigComment) {
        realmSet$bigComment(bigComment);
    }

    public void setCommentRealmList(RealmList<BigComment> commentRealmList) {
        realmSet$commentRealmList(commentRealmList);
    }

    public void setPlace(Place place) {
        realmSet$place(place);
    }

    public void setTagItem(BannerItem tagItem) {
        realmSet$tagItem(tagItem);
    }

    public void setTalkContent(TalkContent talkContent) {
        realmSet$talkContent(talkContent);
    }

    /**
     * Copies the content's tId into the primary key. Without content it does nothing, leaving
     * talkId at its previous value (0 on a new object).
     */
    public BigTalk setTalkId() {
        if (getTalkContent() != null) {
            realmSet$talkId(getTalkContent().gettId());
        }
        return this;
    }

    public BigTalk setType(int type) {
        realmSet$type(type);
        return this;
    }

    public void setUser(Users user) {
        realmSet$user(user);
    }

    /**
     * Copies each element into a new RealmList, so later changes to the caller's list are not
     * reflected. An empty list gives an empty RealmList, and a null list throws in the for-each
     * loop.
     */
    public void setUserIconList(List<UserIcon> userIconList) {
        RealmList<UserIcon> realmList = new RealmList<>();
        for (UserIcon u :
                userIconList) {
            realmList.add(u);
        }
        realmSet$userIconList(realmList);
    }

    /**
     * A null talk gives an object with only the proxy context injected and every field at its
     * default, including talkId 0.
     */
    public BigTalk(Talk talk) {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (talk == null) {
            return;
        }
        // talk.getUser() must be non-null here and again at setUser. The content's tId is taken
        // from talk.getTalkId(), and setTalkId later reads it back.
        setTalkContent(new TalkContent.Builder()
                .commentCount( talk.getReplyCount() )
                .imageContent(ImageItem.getImageStr(talk.getImageArr()) )
                .isLike( talk.isLike() )
                .likedCount( talk.getLikedCount() )
                .readNum( talk.getReadNum() )
                .reportTime ( talk.getReportTime() )
                .textContent( talk.getTextContent() )
                .tId( talk.getTalkId() )
                .userId( talk.getUser().getuId() )
                .build());
        // Copies the talk's attention flag onto its user through setAttention and stores the value
        // that call returns.
        setUser(talk.getUser().setAttention(talk.isAttention()));
        setTagItem(talk.getTagItem());
        setPlace( talk.getPlace());
        setUserIconList(talk.getUserIconList());
        // Chooses the item type from the whole talk.
        setType(TalkItemAdapter.getTalkItemType(talk));
        // Must come after setTalkContent, since it reads the content's tId; called earlier, it
        // would leave talkId at 0.
        setTalkId();
        setCommentRealmList(talk.getCommentRealmList());
    }



    @Override
    public BigComment realmGet$bigComment() {
        return bigComment;
    }

    /**
     * The raw RealmList type matches the proxy interface's signature, so no element type is
     * checked here.
     */
    @Override
    public RealmList realmGet$commentRealmList() {
        return commentRealmList;
    }

    @Override
    public Place realmGet$place() {
        return place;
    }

    @Override
    public BannerItem realmGet$tagItem() {
        return tagItem;
    }

    @Override
    public TalkContent realmGet$talkContent() {
        return talkContent;
    }

    @Override
    public long realmGet$talkId() {
        return talkId;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public Users realmGet$user() {
        return user;
    }

    @Override
    public RealmList realmGet$userIconList() {
        return userIconList;
    }

    @Override
    public void realmSet$bigComment(BigComment value) {
        bigComment = value;
    }

    @Override
    public void realmSet$commentRealmList(RealmList realmList) {
        commentRealmList = realmList;
    }

    @Override
    public void realmSet$place(Place value) {
        place = value;
    }

    @Override
    public void realmSet$tagItem(BannerItem value) {
        tagItem = value;
    }

    @Override
    public void realmSet$talkContent(TalkContent value) {
        talkContent = value;
    }

    @Override
    public void realmSet$talkId(long value) {
        talkId = value;
    }

    @Override
    public void realmSet$type(int value) {
        type = value;
    }

    @Override
    public void realmSet$user(Users value) {
        user = value;
    }

    @Override
    public void realmSet$userIconList(RealmList realmList) {
        userIconList = realmList;
    }
}
