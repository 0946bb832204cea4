/*
 * Declares the accessors Realm uses for a talk record: one realmGet$/realmSet$ pair per stored
 * field. The fields are the linked BigComment, Place, BannerItem, TalkContent and Users objects,
 * two lists, the long talkId and the int type.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxyInterface {
    public BigComment realmGet$bigComment();
    public void realmSet$bigComment(BigComment value);
    /**
     * Both list pairs use a raw RealmList, so this contract fixes no element type for
     * commentRealmList or userIconList, and reads from them are unchecked.
     */
    public RealmList realmGet$commentRealmList();
    public void realmSet$commentRealmList(RealmList value);
    public Place realmGet$place();
    public void realmSet$place(Place value);
    public BannerItem realmGet$tagItem();
    public void realmSet$tagItem(BannerItem value);
    public TalkContent realmGet$talkContent();
    public void realmSet$talkContent(TalkContent value);
    public long realmGet$talkId();
    public void realmSet$talkId(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public Users realmGet$user();
    public void realmSet$user(Users value);
    public RealmList realmGet$userIconList();
    public void realmSet$userIconList(RealmList value);
}
