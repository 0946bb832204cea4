/*
 * Reads and writes CameraPrew entries in the default Realm through one lazily created shared
 * instance. Lookups return detached copies, and writes run as asynchronous transactions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import io.realm.Realm;

public class CameraPrewManager {
    private static CameraPrewManager instance;

    public static CameraPrewManager getManager() {
        if(instance == null){

            instance = new CameraPrewManager();
        }
        return instance;
    }



    /**
     * Returns a detached copy of the entry with a matching index, or null when there is none or
     * the query throws; the Realm is closed either way.
     */
    public CameraPrew getItem(int index){
        CameraPrew t = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            CameraPrew data = realm.where(CameraPrew.class).equalTo("index", index).findFirst();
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

    public void addItme(CameraPrew item){
        final Realm asyncRealm = Realm.getDefaultInstance();
        // Runs on a background thread; the method returns without waiting and reports neither
        // success nor failure.
        asyncRealm.executeTransactionAsync(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        });
        asyncRealm.close();
    }
}
