/*
 * One page of notifications with paging fields, filled by Gson from either of two spellings of the
 * has-more key.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;

import java.util.List;

/**
 * 生成最终的NoL(NotificationList)：一页通知和翻页信息
 */

public class NotificationListData {

    private List<Notification> list;

    private int nextPage;

    /**
     * Gson reads "hasMore" or "hasNextPage" into this field and writes it back as "hasMore".
     */
    @SerializedName(value = "hasMore", alternate = "hasNextPage")
    private boolean hasNextPage;

    public NotificationListData() {
    }

    public List<Notification> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
