/*
 * Reads, saves and clears UsersSelf rows in the default Realm through one shared manager instance.
 * Each method opens the default Realm, does its work and closes it in a finally block, so no Realm
 * is held between calls.
 */
package com.zenvatra.balancingcar.balancingcar.bean.user;

import com.zenvatra.balancingcar.balancingcar.App;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Description: 本人信息单例管理
 */

public class UsersSelfManager {

    private static UsersSelfManager instance = null;
    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static UsersSelfManager getManager(){
        if(instance==null){
            instance = new UsersSelfManager();
        }
        return instance;
    }
    /**
     * 查询所有
     */
    public List<UsersSelf> queryListAll(){
        Realm realm=Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the rows before close, so the returned list stays readable
            // afterwards; an empty table yields an empty list.
            List<UsersSelf> results=realm.copyFromRealm(realm.where(UsersSelf.class).findAll());
            return results;
        } finally {
            realm.close();
        }
    }

    /**
     * 添加用户
     */
    public void addUser(final UsersSelf item){
        Realm realm= Realm.getDefaultInstance();
        try {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts the item, or replaces the row with the same uId; App.users gets the
                // caller's unmanaged object, not the managed copy.
                realm.copyToRealmOrUpdate(item);
                App.users=item;
            }
        });
        } finally {
            realm.close();
        }
    }

    /**
     * 删除所有数据
     */
    public void deleteAll(){
        Realm realm=Realm.getDefaultInstance();
        try {
        final RealmResults results=realm.where(UsersSelf.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
        } finally {
            realm.close();
        }
    }

    public void deleteByName(int position){

    }

    public void deleteItem(UsersSelf item){

    }

}
