/*
 * Measures the list at the full height of all its items instead of a scrolling window, for use
 * inside another scrolling container.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that takes the full height of its items, for lists placed inside a scrolling
 * parent.
 */
public class FixedRecycleView extends ObservableRecyclerView {

    public FixedRecycleView(Context context) {
        super(context);
    }

    public FixedRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height limit with AT_MOST and Integer.MAX_VALUE >> 2, which is
        // 536870911 and fits in the size bits of a MeasureSpec. The height the layout manager
        // needs for all its items is therefore what gets measured.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
