/*
 * Stores and queries BandRunTrack records in the default Realm through one lazily created shared
 * instance. Every read opens the default Realm, copies the results out with copyFromRealm so they
 * stay usable after the Realm is closed, and then closes it. Asynchronous writes go through
 * executeAsyncAndClose, which closes the calling Realm either right away or from the success or
 * error callback. removeItem is the one write that runs synchronously.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RunDataManager {
    private static RunDataManager instance;

    public static RunDataManager getManager() {

        if(instance == null){

            instance = new RunDataManager();
        }
        return instance;
    }

    /**
     * Returns detached copies of all stored tracks, or an empty list when none are stored; a query
     * error propagates once the Realm is closed.
     */
    public List<BandRunTrack> queryListAll(){
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(realm.where(BandRunTrack.class).findAll());
        } finally {
            realm.close();
        }
    }

    public void addItem(final BandRunTrack item){
        addItem(item, null , null);
    }


    /**
     * 异步添加一个对象
     */
    public void addItem(final BandRunTrack item, Realm.Transaction.OnSuccess success , Realm.Transaction.OnError err){
        executeAsyncAndClose(Realm.getDefaultInstance(), new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(item);
            }
        },success,err);
    }

    /**
     * With no callbacks, the Realm is closed as soon as the transaction is queued. Otherwise the
     * success or error callback closes it and then forwards to the caller's callback if that one
     * is non-null.
     */
    private static void executeAsyncAndClose(final Realm realm, Realm.Transaction transaction,
                                             final Realm.Transaction.OnSuccess success, final Realm.Transaction.OnError err) {
        if (success == null && err == null) {
            realm.executeTransactionAsync(transaction);
            realm.close();
            return;
        }
        realm.executeTransactionAsync(transaction, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
                if (success != null)
                    success.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
                if (err != null)
                    err.onError(error);
            }
        });
    }

    /**
     * 异步添加 多组对象
     */
    public void addItemList(final List<BandRunTrack> itemList ){
        executeAsyncAndClose(Realm.getDefaultInstance(), new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // All items are inserted in one transaction, so if any item fails, none are
                // written.
                realm.copyToRealm(itemList);
            }
        }, null , null);
    }

    public void removeItem(String mac){
        Realm realm = Realm.getDefaultInstance();
        try {
            // The query runs first, and the deletion happens inside a transaction because Realm
            // allows writes only there; if nothing matches, nothing is deleted.
            final RealmResults<BandRunTrack> list = realm.where(BandRunTrack.class).equalTo("mac", mac).findAll();
            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    list.deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Returns a copy of the first track whose uploadTime matches, or null if none matches or the
     * query throws.
     */
    public BandRunTrack getItem(long uploadTime){
        BandRunTrack t = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            BandRunTrack data = realm.where(BandRunTrack.class).equalTo("uploadTime", uploadTime).findFirst();
            if (data != null)
                t = realm.copyFromRealm(data);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null)
                realm.close();
        }

        return t;
    }

    /**
     * Returns copies of every track whose mac equals device: an empty list when none match, and
     * null if the query throws.
     */
    public List<BandRunTrack> getItem(String device){
        List<BandRunTrack> t = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<BandRunTrack> data = realm.where(BandRunTrack.class).equalTo("mac", device).findAll();
            if (data != null)
                t = realm.copyFromRealm((Iterable) data);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null)
                realm.close();
        }

        return t;
    }

}
