/*
 * Nine accessor pairs for a comment. The ids, counts, times and flags are primitives, while
 * comContent, image and the two Users links may be null.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxyInterface {
    public long realmGet$cId();
    public void realmSet$cId(long value);
    public String realmGet$comContent();
    public void realmSet$comContent(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public boolean realmGet$isLike();
    public void realmSet$isLike(boolean value);
    public boolean realmGet$isTop();
    public void realmSet$isTop(boolean value);
    /**
     * likedCount is an int stored apart from isLike, so changing isLike does not change the count.
     */
    public int realmGet$likedCount();
    public void realmSet$likedCount(int value);
    public long realmGet$replyTime();
    public void realmSet$replyTime(long value);
    /**
     * replyUser and user are two separate Users links, set independently; either may be null.
     */
    public Users realmGet$replyUser();
    public void realmSet$replyUser(Users value);
    public Users realmGet$user();
    public void realmSet$user(Users value);
}
