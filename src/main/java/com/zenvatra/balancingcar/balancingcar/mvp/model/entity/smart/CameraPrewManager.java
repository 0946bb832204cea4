/*
 * Lazily created singleton that writes camera preview entries to the default Realm and reads them
 * back as unmanaged copies.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.Realm;

public class CameraPrewManager {
    private static CameraPrewManager instance;
    public static CameraPrewManager getManager(){
        if (instance == null){
           instance = new CameraPrewManager();
        }
        return instance;
    }

    public void addItme(CameraPrew item){
        Realm realm = Realm.getDefaultInstance();
        // Upserts by the primary key index on Realm's background thread. The local instance is
        // closed right after the write is scheduled, not after it finishes.
        realm.executeTransactionAsync(r->
                r.copyToRealmOrUpdate(item));
        realm.close();
    }

    /**
     * Returns a detached copy usable after the Realm closes, or null when no entry matches or the
     * lookup throws.
     */
    public CameraPrew getItem(int index){
        CameraPrew cameraPrew = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            CameraPrew item = realm.where(CameraPrew.class).equalTo("index", index).findFirst();
            if (item != null){
              cameraPrew = realm.copyFromRealm(item);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return cameraPrew;
    }
}
