/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): maps each row to a view type and each type to a layout. */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private static final int DEFAULT_VIEW_TYPE = -0xff;
    public static final int TYPE_NOT_FOUND = -404;

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeDelegate() {
    }

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    protected abstract int getItemType(T t);

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType, TYPE_NOT_FOUND);
    }

    public MultiTypeDelegate registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
