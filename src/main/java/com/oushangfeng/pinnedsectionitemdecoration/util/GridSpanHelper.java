/*
 * Makes items of one view type take a whole row. applyViewTypeSpan wraps a GridLayoutManager's
 * span lookup once per setup. setFullSpanByViewType sets the full-span flag on a single
 * staggered-grid holder, so it must run for each holder. Other layout managers are left unchanged.
 */
package com.oushangfeng.pinnedsectionitemdecoration.util;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public class GridSpanHelper {

    /**
     * 设置传入的viewType的占满布局的整个布局
     *
     * @param recyclerView RecyclerView
     * @param adapter      Adapter
     * @param viewType     需要占满布局的ViewType
     */
    public static void applyViewTypeSpan(RecyclerView recyclerView, final RecyclerView.Adapter adapter, final int viewType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Keeping the previous lookup lets other positions keep their sizes: with 3 spans a
            // matching item gets 3, and the others get what the old lookup gave, or 1 if there was
            // none.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = adapter.getItemViewType(position);
                    if (itemViewType == viewType) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (originalLookup != null) {
                        return originalLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * 如果viewType符合条件设置独占一排
     *
     * @param holder   ViewHolder
     * @param adapter  Adapter
     * @param viewType 需要占满布局的ViewType
     */
    public static void setFullSpanByViewType(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int viewType) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Sets false for other types too, so a recycled holder loses a flag left from its
            // earlier item.
            int itemViewType = adapter.getItemViewType(holder.getLayoutPosition());
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(itemViewType == viewType);
        }
    }
}
