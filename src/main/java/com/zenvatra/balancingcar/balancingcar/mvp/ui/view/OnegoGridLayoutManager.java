package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself: it is laid out at full height inside a scrolling page.
 */
public class OnegoGridLayoutManager extends GridLayoutManager {

    public OnegoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
