package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import io.realm.Realm;

public class CameraPrewManager {
    private static CameraPrewManager instance;

    /**
     * Created on the first call and shared after that.
     */
    public static CameraPrewManager getManager() {
        if(instance == null){

            instance = new CameraPrewManager();
        }
        return instance;
    }



    /**
     * Returns null when no row has this index or when anything throws. The exception is only
     * printed.
     */
    public CameraPrew getItem(int index){
        CameraPrew t = null;
        try {
            Realm realm = Realm.y();
            CameraPrew data = realm.b(CameraPrew.class).a("index", index).n();
            if (data != null)
                t = realm.c(data);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    public void addItme(CameraPrew item){
        Realm.y().b(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.b(item);
            }
        });
    }
}
