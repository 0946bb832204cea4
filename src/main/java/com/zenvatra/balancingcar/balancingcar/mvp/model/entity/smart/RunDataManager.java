/*
 * Lazily created singleton for BandRunTrack records in the default Realm. It supports asynchronous
 * inserts of one record or a list, lookups by upload time or by mac that return unmanaged copies,
 * a full listing, and a synchronous delete of every record for a mac.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RunDataManager {
    private static RunDataManager instance;
    public static RunDataManager getManager(){
        if (instance == null){
            instance = new RunDataManager();
        }
        return instance;
    }

    public void addItem(BandRunTrack item){
        // Fire-and-forget variant with no completion callbacks.
        addItem(item,null,null);
    }
    public void addItem(BandRunTrack item, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError){
        Realm realm = Realm.getDefaultInstance();
        // Without callbacks the instance is closed as soon as the write is queued, because nothing
        // needs to run afterwards.
        if (onSuccess == null && onError == null){
            realm.executeTransactionAsync(r->{
                r.copyToRealm(item);
            },null,null);
            realm.close();
            return;
        }
        // With callbacks, Realm closes in whichever callback fires, so the instance stays open
        // until the async write ends. The callbacks arrive on the calling thread, which must
        // therefore have a Looper.
        realm.executeTransactionAsync(r->{
            r.copyToRealm(item);
        },()->{
            realm.close();
            if (onSuccess != null){
                onSuccess.onSuccess();
            }
        },error->{
            realm.close();
            if (onError != null){
                onError.onError(error);
            }
        });
    }

    /**
     * Inserts the whole list in one background transaction, then closes the local instance
     * immediately.
     */
    public void addItemList(List<BandRunTrack> itemList){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(r->{
            r.copyToRealm(itemList);
        },null,null);
        realm.close();
    }

    /**
     * Returns a detached copy of the first record whose uploadTime matches, or null when none
     * matches or the query throws.
     */
    public BandRunTrack getItem(long uploadTime){
        BandRunTrack runTrack = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            BandRunTrack bandRunTrack = realm.where(BandRunTrack.class).equalTo("uploadTime", uploadTime).findFirst();
            if (bandRunTrack != null){
                runTrack = realm.copyFromRealm(bandRunTrack);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return runTrack;
    }
    /**
     * Returns detached copies of all records for the mac, an empty list when none match, or null
     * only if the query throws.
     */
    public List<BandRunTrack> getItem(String mac){
        List<BandRunTrack> list = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<BandRunTrack> results = realm.where(BandRunTrack.class).equalTo("mac", mac).findAll();
            if (results!=null){
                list = realm.copyFromRealm(results);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Unlike the getters, this does not catch exceptions, so any query failure reaches the caller.
     */
    public List<BandRunTrack> queryListAll() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<BandRunTrack> bandRunTrackRealmResults = realm.where(BandRunTrack.class).findAll();
            return realm.copyFromRealm(bandRunTrackRealmResults);
        }
    }

    /**
     * Runs synchronously on the calling thread. When no record matches, the transaction deletes
     * nothing.
     */
    public void removeItem(String mac){
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<BandRunTrack> results = realm.where(BandRunTrack.class)
                    .equalTo("mac", mac).findAll();
            realm.executeTransaction(r->{
                results.deleteAllFromRealm();
            });
        }
    }


}
