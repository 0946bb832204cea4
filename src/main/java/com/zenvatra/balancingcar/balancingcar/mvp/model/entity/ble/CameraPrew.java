/*
 * Describes one camera preview entry as a Realm object, keyed by its integer index and holding a
 * path, an online flag and a refresh flag. Public accessors forward to the realmGet$/realmSet$
 * methods, which here read and write the plain fields. CameraPrewManager saves entries with
 * copyToRealmOrUpdate, so saving one whose index is already stored replaces that row.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_CameraPrewRealmProxyInterface;

public class CameraPrew extends RealmObject
        implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_CameraPrewRealmProxyInterface {
    String path;
    boolean isOnline;
    /**
     * Primary key: at most one stored entry per index value.
     */
    @PrimaryKey
    int index;
    boolean needRefresh;

    public CameraPrew(){}

    /**
     * Mind the parameter order: index, path, needRefresh, then isOnline, which differs from the
     * order the setters run in.
     */
    public CameraPrew(int index , String path, boolean needRefresh, boolean isOnline) {
        realmSet$index(index);
        setPath(path);
        setOnline(isOnline);
        setNeedRefresh(needRefresh);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public boolean isOnline() {
        return realmGet$isOnline();
    }

    public void setOnline(boolean online) {
        realmSet$isOnline(online);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public boolean isNeedRefresh() {
        return realmGet$needRefresh();
    }

    /**
     * Returns this so a flag change can be chained onto a lookup or constructor call.
     */
    public CameraPrew setNeedRefresh(boolean needRefresh) {
        realmSet$needRefresh(needRefresh);
        return this;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public boolean realmGet$isOnline() {
        return isOnline;
    }

    @Override
    public boolean realmGet$needRefresh() {
        return needRefresh;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$isOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public void realmSet$needRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }
}
