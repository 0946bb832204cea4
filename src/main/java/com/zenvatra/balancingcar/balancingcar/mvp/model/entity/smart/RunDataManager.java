package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Lazily created on first call to getManager.
 */
public class RunDataManager {
    private static RunDataManager instance;
    public static RunDataManager getManager(){
        if (instance == null){
            instance = new RunDataManager();
        }
        return instance;
    }

    public void addItem(BandRunTrack item){
        // Same as the three-argument form with no success or error callback.
        addItem(item,null,null);
    }
    /**
     * The write runs asynchronously, so this returns before the record is stored; any outcome is
     * reported through the callbacks.
     */
    public void addItem(BandRunTrack item, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError){
        Realm.getDefaultInstance().executeTransactionAsync(r->{
            r.r2(item);
        },onSuccess,onError);
    }

    public void addItemList(List<BandRunTrack> itemList){
        Realm.getDefaultInstance().executeTransactionAsync(r->{
            r.s2(itemList);
        },null,null);
    }

    /**
     * Returns null when no record has this uploadTime or when an exception is caught and printed.
     */
    public BandRunTrack getItem(long uploadTime){
        BandRunTrack runTrack = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            BandRunTrack bandRunTrack = realm.where(BandRunTrack.class).I("uploadTime", uploadTime).d0();
            if (bandRunTrack != null){
                runTrack = realm.m2(bandRunTrack);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return runTrack;
    }
    /**
     * Returns null only when an exception is caught; a mac with no matches does not make it null.
     */
    public List<BandRunTrack> getItem(String mac){
        List<BandRunTrack> list = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<BandRunTrack> results = realm.where(BandRunTrack.class).K("mac", mac).b0();
            if (results!=null){
                list = realm.o2(results);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Unlike the getters, this has no try block, so any exception reaches the caller.
     */
    public List<BandRunTrack> queryListAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BandRunTrack> bandRunTrackRealmResults = realm.where(BandRunTrack.class).b0();
        return realm.o2(bandRunTrackRealmResults);
    }

    /**
     * The matching results are queried before the lambda runs and are then used inside it.
     */
    public void removeItem(String mac){
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BandRunTrack> results = realm.where(BandRunTrack.class)
                .K("mac", mac).b0();
        realm.R2(r->{
            results.g();
        });
    }


}
