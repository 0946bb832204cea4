/*
 * Comment entity that Realm stores and Gson maps from JSON. Every public getter and setter except
 * those for position goes through the realmGet$/realmSet$ accessors. Here those accessors touch
 * the fields directly, but when the object is a Realm-managed proxy subclass they are overridden
 * to read and write the database. position is marked @Ignore and lives only in memory.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk;

import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class BigComment extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxyInterface {

    /**
     * Primary key, so each stored comment needs a distinct cId. Both the full constructor and
     * setcId write it.
     */
    @PrimaryKey
    private long cId;
    /**
     * JSON under either "user" or "users" is mapped into this field.
     */
    @SerializedName(value = "user", alternate = {"users",})
    private Users user;
    private Users replyUser;
    private String comContent;
    private long replyTime;
    /**
     * JSON keys "like" and "top" map to isLike and isTop, so the field names differ from the wire
     * names.
     */
    @SerializedName("like")
    private boolean isLike;
    private int likedCount;
    @SerializedName("top")
    private boolean isTop;
    private String image;
    /**
     * Not persisted by Realm. Its getter and setter use the field directly rather than an
     * accessor, so a copy read back from the database starts at 0.
     */
    @Ignore
    private int position;

    /**
     * The proxy context is injected before any setter runs, so a managed proxy's overridden
     * realmSet$ methods have it available. Each value is then written through its accessor rather
     * than straight to the field, so the same code works for a plain object and for a proxy.
     */
    public BigComment(Users user, Users replyUser, long cId, long replyTime, String comContent, boolean isLike, int likedCount, boolean isTop, String image) {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$user(user);
        realmSet$replyUser(replyUser);
        realmSet$cId(cId);
        realmSet$replyTime(replyTime);
        realmSet$comContent(comContent);
        realmSet$isLike(isLike);
        realmSet$likedCount(likedCount);
        realmSet$isTop(isTop);
        realmSet$image(image);
    }

    public long getcId() {
        return realmGet$cId();
    }

    public String getComContent() {
        return realmGet$comContent();
    }

    public int getLikedCount() {
        return realmGet$likedCount();
    }

    /**
     * Reads the field directly because position has no Realm accessor.
     */
    public int getPosition() {
        return position;
    }

    public long getReplyTime() {
        return realmGet$replyTime();
    }

    public String getImage() {
        return realmGet$image();
    }

    public boolean isLike() {
        return realmGet$isLike();
    }

    public boolean isTop() {
        return realmGet$isTop();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setcId(long primaryId) {
        realmSet$cId(primaryId);
    }

    public Users getReplyUser() {
        return realmGet$replyUser();
    }

    public Users getUser() {
        return realmGet$user();
    }

    public void setComContent(String comContent) {
        realmSet$comContent(comContent);
    }

    public void setLike(boolean like) {
        realmSet$isLike(like);
    }

    public void setLikedCount(int likedCount) {
        realmSet$likedCount(likedCount);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReplyTime(long replyTime) {
        realmSet$replyTime(replyTime);
    }

    public void setReplyUser(Users replyUser) {
        realmSet$replyUser(replyUser);
    }

    public void setTop(boolean top) {
        realmSet$isTop(top);
    }

    public void setUser(Users user) {
        realmSet$user(user);
    }

    /**
     * Realm requires a public no-argument constructor. It only injects the proxy context, leaving
     * every field at its default.
     */
    public BigComment() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain field access here. In a managed proxy subclass these realmGet$ and realmSet$ methods
     * are overridden to reach the database, which is why all public accessors route through them.
     */
    @Override
    public long realmGet$cId() {
        return cId;
    }

    @Override
    public String realmGet$comContent() {
        return comContent;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public boolean realmGet$isLike() {
        return isLike;
    }

    @Override
    public boolean realmGet$isTop() {
        return isTop;
    }

    @Override
    public int realmGet$likedCount() {
        return likedCount;
    }

    @Override
    public long realmGet$replyTime() {
        return replyTime;
    }

    @Override
    public Users realmGet$replyUser() {
        return replyUser;
    }

    @Override
    public Users realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$cId(long value) {
        cId = value;
    }

    @Override
    public void realmSet$comContent(String value) {
        comContent = value;
    }

    @Override
    public void realmSet$image(String value) {
        image = value;
    }

    @Override
    public void realmSet$isLike(boolean value) {
        isLike = value;
    }

    @Override
    public void realmSet$isTop(boolean value) {
        isTop = value;
    }

    @Override
    public void realmSet$likedCount(int value) {
        likedCount = value;
    }

    @Override
    public void realmSet$replyTime(long value) {
        replyTime = value;
    }

    @Override
    public void realmSet$replyUser(Users value) {
        replyUser = value;
    }

    @Override
    public void realmSet$user(Users value) {
        user = value;
    }
}
