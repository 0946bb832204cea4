/*
 * Immutable wrapper that lets a multi-type list adapter mix header rows and content rows in one
 * list, each carrying its payload and the header name it belongs to.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 带吸顶分组标题的列表项：itemType 1是标题行，2是内容行
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private final T data;
    private final int itemType;
    private final String pinnedHeaderName;

    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    /**
     * The adapter uses this value to choose the row layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }
}
