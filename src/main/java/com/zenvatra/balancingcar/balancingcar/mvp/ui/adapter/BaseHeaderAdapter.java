/*
 * Base for multi-type grid lists where rows of view type TYPE_HEADER span the full grid width
 * while other rows take normal cells. The constructor hands the data to the superclass and then
 * calls the subclass hook setupHeaders. The full-span rule is applied twice: once for the whole
 * RecyclerView when the adapter is attached, and again for each holder as it attaches to the
 * window.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.util.GridSpanHelper;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

	/**
	 * View type values compared with each item's MultiItemEntity type; only TYPE_HEADER is given
	 * special span handling here.
	 */
	public static final int TYPE_HEADER = 1;
	public static final int TYPE_CONTENT = 2;

	public BaseHeaderAdapter(List<T> data) {
		super(data);
		// setupHeaders runs inside the superclass constructor chain, before the subclass's own
		// field initializers run, so an override must not rely on its instance fields being set.
		setupHeaders();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// 初始化所有 Header 的 SpanSize
		GridSpanHelper.applyViewTypeSpan(recyclerView, this, TYPE_HEADER);
	}

	@Override
	public void onViewAttachedToWindow(BaseViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// 停靠在顶部的 Item 独占一行
		GridSpanHelper.setFullSpanByViewType(holder, this, TYPE_HEADER);
	}

	protected abstract void setupHeaders();
}
