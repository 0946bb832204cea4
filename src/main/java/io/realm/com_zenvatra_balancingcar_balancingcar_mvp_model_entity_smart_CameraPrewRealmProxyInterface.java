/*
 * Four accessor pairs: an int index, a String path, and two boolean flags, needRefresh and
 * isOnline.
 */
package io.realm;

/**
 * All fields but path are primitives and never null.
 */
public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxyInterface {
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public boolean realmGet$needRefresh();
    public void realmSet$needRefresh(boolean value);
    public boolean realmGet$isOnline();
    public void realmSet$isOnline(boolean value);
}
