package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.Realm;

/**
 * Lazily created on first call to getManager.
 */
public class CameraPrewManager {
    private static CameraPrewManager instance;
    public static CameraPrewManager getManager(){
        if (instance == null){
           instance = new CameraPrewManager();
        }
        return instance;
    }

    public void addItme(CameraPrew item){
        Realm.getDefaultInstance().S2(r->
                r.t2(item));
    }

    /**
     * Returns null when no entry matches the index or when any exception is thrown; the exception
     * is only printed.
     */
    public CameraPrew getItem(int index){
        CameraPrew cameraPrew = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            CameraPrew item = realm.where(CameraPrew.class).H("index", index).d0();
            if (item != null){
              cameraPrew = realm.m2(item);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return cameraPrew;
    }
}
