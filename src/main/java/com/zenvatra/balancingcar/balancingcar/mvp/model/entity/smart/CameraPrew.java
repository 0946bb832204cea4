/*
 * Realm-persisted preview entry keyed by index, carrying a path and refresh and online flags.
 * Saving another entry with the same index through copyToRealmOrUpdate replaces the stored one.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

public class CameraPrew extends RealmObject {
    @PrimaryKey
    @Getter
    @Setter
    int index;
    @Getter
    @Setter
    String path;
    @Getter
    @Setter
    boolean needRefresh;
    @Getter
    @Setter
    boolean isOnline;
    public CameraPrew(int index, String path, boolean needRefresh, boolean isOnline) {
        super();
        this.index = index;
        this.path = path;
        this.isOnline = isOnline;
        this.needRefresh = needRefresh;
    }

    public CameraPrew() {
        super();
    }
    /**
     * Returns this so the flag can be set inline, for example when passing the object straight to
     * a save call.
     */
    public CameraPrew setNeedRefresh(boolean needRefresh){
        this.needRefresh = needRefresh;
        return this;
    }
}
