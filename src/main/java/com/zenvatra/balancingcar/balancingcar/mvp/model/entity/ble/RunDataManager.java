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
     * Applies no filter, so it covers every BandRunTrack row.
     */
    public List<BandRunTrack> queryListAll(){
        Realm realm = Realm.getDefaultInstance();
        return realm.copyFromRealm(realm.where(BandRunTrack.class).findAll());
    }

    /**
     * Passes null callbacks, so the caller gets no success or error notice.
     */
    public void addItem(final BandRunTrack item){
        addItem(item, null , null);
    }


    /**
     * 异步添加一个对象
     */
    public void addItem(final BandRunTrack item, Realm.Transaction.OnSuccess success , Realm.Transaction.OnError err){
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(item);
            }
        },success,err);
    }

    /**
     * 异步添加 多组对象
     */
    public void addItemList(final List<BandRunTrack> itemList ){
        // No callbacks are passed, so failures are never reported back to the caller.
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(itemList);
            }
        }, null , null);
    }

    /**
     * Deletes every track whose mac equals the argument; if none match, nothing is deleted. The
     * query runs first, and its results are deleted inside the transaction.
     */
    public void removeItem(String mac){
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<BandRunTrack> list = realm.where(BandRunTrack.class).equalTo("mac", mac).findAll();
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                list.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns null when no track has this uploadTime or when anything throws. The error is only
     * printed.
     */
    public BandRunTrack getItem(long uploadTime){
        BandRunTrack t = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            BandRunTrack data = realm.where(BandRunTrack.class).equalTo("uploadTime", uploadTime).findFirst();
            if (data != null)
                t = realm.copyFromRealm(data);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Matches on the mac field. Returns null when the query throws.
     */
    public List<BandRunTrack> getItem(String device){
        List<BandRunTrack> t = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<BandRunTrack> data = realm.where(BandRunTrack.class).equalTo("mac", device).findAll();
            if (data != null)
                t = realm.copyFromRealm((Iterable) data);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

}
