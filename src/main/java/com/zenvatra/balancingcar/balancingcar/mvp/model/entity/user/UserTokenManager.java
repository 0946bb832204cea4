/*
 * Keeps at most one UserToken in the default Realm. add wipes every stored token before writing
 * the new one, and queryListAll returns detached copies. Each method opens the default Realm and
 * closes it before returning, so nothing handed back is a live Realm object. A single shared
 * manager is created lazily by getManager.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class UserTokenManager {

    private static UserTokenManager instance;

    public static UserTokenManager getManager() {
        if (instance == null) {
            instance = new UserTokenManager();
        }

        return instance;
    }

    public void add(final UserToken item) {
        // The old tokens are removed in their own transaction, so clearing and inserting are two
        // separate commits.
        deleteAll();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matches on the redisToken primary key, inserting a new row or overwriting an
                // existing one.
                realm.copyToRealmOrUpdate(item);
            }
        });
        realm.close();
    }

    public void deleteByName(int name) {

    }

    public void deleteItem(UserToken item) {
    }

    public void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        // The query runs outside the transaction, and its results are deleted inside it. An empty
        // table simply deletes nothing.
        final RealmResults<UserToken> temps = realm.where(UserToken.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                temps.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    public List<UserToken> queryListAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserToken> temps = realm.where(UserToken.class).findAll();
        // The results are copied out before close() on the next line, so the list stays usable
        // afterwards. An empty table yields an empty list.
        List<UserToken> list = realm.copyFromRealm(temps);
        realm.close();
        return list;
    }

}
