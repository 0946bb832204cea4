/*
 * Wraps a list of Notification objects. The factory does not read the JSON content: it returns an
 * instance holding a new empty list for both null and non-null input, so getList on its result is
 * never null.
 */
package com.zenvatra.balancingcar.balancingcar.bean;

import com.zenvatra.balancingcar.balancingcar.bean.user.Notification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 生成最终的NoL(NotificationList)
 */

public class NotificationListData {

    private List<Notification> list;

    /*
     *  json转为bean 的方法
     */
    public static NotificationListData creatBeanByJson(JSONObject json){
        NotificationListData notificationListData = new NotificationListData(new ArrayList<Notification>());
        if(json != null){
            List<Notification> list = new ArrayList<>();
            notificationListData = new NotificationListData(list);
        }
        return notificationListData;
    }


    /**
     * The list is stored as given, without copying.
     */
    public NotificationListData(List<Notification> list) {
        this.list = list;
    }

    public NotificationListData() {
    }

    public List<Notification> getList() {
        return list;
    }

    public void setList(List<Notification> list) {
        this.list = list;
    }
}
