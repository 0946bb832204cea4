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
        Realm realm = Realm.y();
        return realm.a(realm.b(BandRunTrack.class).h());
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
        Realm.y().a(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.a(item);
            }
        },success,err);
    }

    /**
     * 异步添加 多组对象
     */
    public void addItemList(final List<BandRunTrack> itemList ){
        // No callbacks are passed, so failures are never reported back to the caller.
        Realm.y().a(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.a(itemList);
            }
        }, null , null);
    }

    /**
     * Deletes every track whose mac equals the argument; if none match, nothing is deleted. The
     * query runs first, and its results are deleted inside the transaction.
     */
    public void removeItem(String mac){
        Realm realm = Realm.y();
        final RealmResults<BandRunTrack> list = realm.b(BandRunTrack.class).a("mac", mac).h();
        realm.a(new Realm.Transaction() {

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
            Realm realm = Realm.y();
            BandRunTrack data = realm.b(BandRunTrack.class).a("uploadTime", uploadTime).n();
            if (data != null)
                t = realm.c(data);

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
            Realm realm = Realm.y();
            RealmResults<BandRunTrack> data = realm.b(BandRunTrack.class).a("mac", device).h();
            if (data != null)
                t = realm.a((Iterable) data);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

}
