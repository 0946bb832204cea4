/*
 * Stores talks in the default Realm database and reads them back by talkId. Writes run
 * copyToRealmOrUpdate inside a transaction, and reads return a detached copy. Each call opens its
 * own Realm instance and closes it in finally, so the singleton keeps no database state between
 * calls.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;

import io.realm.Realm;

import java.util.List;

/**
 * 说说的本地缓存，详情页和点赞用户页按talkId从这里取
 */
public class TalkManager {

    private static TalkManager instance;

    /**
     * Builds the shared manager lazily on the first call.
     */
    public static TalkManager getManager() {
        if (instance == null) {
            instance = new TalkManager();
        }
        return instance;
    }

    public void addBigTalk(final BigTalk bigTalk) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts the talk, or overwrites the stored talk that has the same primary
                    // key instead of adding a second one.
                    realm.copyToRealmOrUpdate(bigTalk);
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    /**
     * 没有时返回null
     */
    public BigTalk getBigTalk(long talkId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            BigTalk bigTalk = realm.where(BigTalk.class).equalTo("talkId", talkId).findFirst();
            // copyFromRealm makes a detached copy; a managed object would become invalid once the
            // Realm closes in finally.
            return bigTalk == null ? null : realm.copyFromRealm(bigTalk);
        } finally {
            realm.close();
        }
    }

    /**
     * 没有该说说时返回null
     */
    public List<UserIcon> getUserIconList(long talkId) {
        BigTalk bigTalk = getBigTalk(talkId);
        // null means the talk is not cached, which callers must tell apart from an empty liker
        // list.
        return bigTalk == null ? null : bigTalk.getUserIconList();
    }
}
