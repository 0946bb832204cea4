/*
 * Declares typed get/set pairs for a comment's fields in Realm's realmGet$/realmSet$ pattern. They
 * include two single links to Users objects, plus flag and count values.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.user.Users;

import java.util.Date;

public interface CommentRealmProxyInterface {
    public Long realmGet$cId();
    public void realmSet$cId(Long value);
    public String realmGet$comContent();
    public void realmSet$comContent(String value);
    public Date realmGet$replyTime();
    public void realmSet$replyTime(Date value);
    /**
     * user and replyUser are both Users links, so the same Users object can appear in either role.
     */
    public Users realmGet$user();
    public void realmSet$user(Users value);
    public Users realmGet$replyUser();
    public void realmSet$replyUser(Users value);
    /**
     * Primitive booleans hold only true or false, while likedCount is a boxed Integer that may be
     * null.
     */
    public boolean realmGet$isLike();
    public void realmSet$isLike(boolean value);
    public Integer realmGet$likedCount();
    public void realmSet$likedCount(Integer value);
    public boolean realmGet$isTop();
    public void realmSet$isTop(boolean value);
}
