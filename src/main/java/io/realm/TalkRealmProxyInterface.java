/*
 * Declares accessor pairs for a post record in Realm's realmGet$/realmSet$ pattern. It links one
 * Place and one Users object, keeps ordered lists of ImageItem and Comment objects, and stores
 * text, counts, a Date and flags.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.bean.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Place;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;

import java.util.Date;

public interface TalkRealmProxyInterface {
    public Long realmGet$talkId();
    public void realmSet$talkId(Long value);
    /**
     * A single Place link shared by reference, the same type that a car record links to.
     */
    public Place realmGet$place();
    public void realmSet$place(Place value);
    public String realmGet$textContent();
    public void realmSet$textContent(String value);
    /**
     * likedCount, replyCount and topmark are boxed Integers and may be null.
     */
    public Integer realmGet$likedCount();
    public void realmSet$likedCount(Integer value);
    public Integer realmGet$replyCount();
    public void realmSet$replyCount(Integer value);
    public Date realmGet$reportTime();
    public void realmSet$reportTime(Date value);
    public String realmGet$listTag();
    public void realmSet$listTag(String value);
    /**
     * imageArr and commentRealmList are separate ordered to-many lists, one of ImageItem and one
     * of Comment objects.
     */
    public RealmList<ImageItem> realmGet$imageArr();
    public void realmSet$imageArr(RealmList<ImageItem> value);
    public Users realmGet$user();
    public void realmSet$user(Users value);
    /**
     * isAttention and isLike are primitive booleans and hold only true or false.
     */
    public boolean realmGet$isAttention();
    public void realmSet$isAttention(boolean value);
    public boolean realmGet$isLike();
    public void realmSet$isLike(boolean value);
    public RealmList<Comment> realmGet$commentRealmList();
    public void realmSet$commentRealmList(RealmList<Comment> value);
    public Integer realmGet$topmark();
    public void realmSet$topmark(Integer value);
}
