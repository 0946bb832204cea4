/*
 * Realm-stored entry of the community home page list, holding a layout key, its parameters and a
 * fixed title as plain strings. creat parses a JSON array text into a list of entries through
 * GsonUtils. The realmGet$/realmSet$ methods implement the generated proxy interface by reading
 * and writing the public fields directly.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;

import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxyInterface;

import java.util.List;

/**
 * 社区主页面的列表
 */
public class CommunityHomeList extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxyInterface {
    /**
     * 布局key
     */
    public String api;
    /**
     * 布局参数
     */
    public String  params;
    /**
     * 固定标题
     */
   public String title;

    /**
     * Returns whatever GsonUtils.fromJsonArray produces for the whole array.
     */
    public static List<CommunityHomeList> creat(String json){
        List<CommunityHomeList> communityHomeLists = GsonUtils.fromJsonArray(json,CommunityHomeList.class);
        return communityHomeLists;
    }
    /**
     * Realm needs a public no-argument constructor.
     */
    public CommunityHomeList() {
    }

    @Override
    public String realmGet$api() {
        return api;
    }

    @Override
    public String realmGet$params() {
        return params;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$api(String value) {
        api = value;
    }

    @Override
    public void realmSet$params(String value) {
        params = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }
}
