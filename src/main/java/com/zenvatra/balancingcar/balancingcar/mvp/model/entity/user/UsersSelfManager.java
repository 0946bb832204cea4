/*
 * Wraps the default Realm to store, delete and read UsersSelf rows through one lazily created
 * shared instance. Every method that touches the database opens its own Realm instance and closes
 * it in a finally block. For that reason, query results are first detached with copyFromRealm, so
 * they stay usable after the close.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

public class UsersSelfManager {

    private static UsersSelfManager instance;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static UsersSelfManager getManager() {
        if (instance == null) {
            instance = new UsersSelfManager();
        }
        return instance;
    }

    /**
     * 保存
     *
     * @param item
     */
    public void addUser(final UsersSelf item) {
        final Realm mRealm = Realm.getDefaultInstance();
        try {
            // copyToRealmOrUpdate inserts the row or overwrites it by uId, and the app state then
            // receives the caller's item rather than the managed copy, which is discarded. If the
            // body throws, executeTransaction cancels the write and rethrows.
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(item);
                    AppStateManager.getSharedInstance().setUsersSelf(item);
                }
            });
        } finally {
            mRealm.close();
        }
    }

    public void deleteByName(int name) {

    }

    public void deleteItem(UsersSelf item) {

    }

    public void deleteAll() {

        final Realm mRealm = Realm.getDefaultInstance();

        try {
            // Queried on the same Realm before the transaction, because deleteAllFromRealm has to
            // run inside a write transaction.
            final RealmResults users = mRealm.where(UsersSelf.class).findAll();

            mRealm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {

                    // Delete all matches
                    users.deleteAllFromRealm();

                }
            });
        } finally {
            mRealm.close();
        }
    }

    public UsersSelf getItem(long id) {
        UsersSelf usersSelf = null;
        Realm mRealm = null;
        try {

            mRealm = Realm.getDefaultInstance();
            if (mRealm == null) {
                return null;
            }

            // findFirst gives null when no row has this uId; any exception from the lookup or the
            // copy is printed, and null is returned.
            UsersSelf user = mRealm.where(UsersSelf.class).equalTo("uId", id).findFirst();

            // A detached copy, so it stays readable after the Realm is closed below.
            usersSelf = (UsersSelf) mRealm.copyFromRealm((RealmModel) user);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mRealm != null) {
                mRealm.close();
            }
        }
        return usersSelf;
    }

    /**
     * 查询全部
     *
     * @return
     */
    public List<UsersSelf> queryListAll() {

        final Realm mRealm = Realm.getDefaultInstance();
        try {
            final RealmResults users = mRealm.where(UsersSelf.class).findAll();

            // A detached list that stays usable after close; an empty table gives an empty list.
            return mRealm.copyFromRealm(users);
        } finally {
            mRealm.close();
        }
    }

}
