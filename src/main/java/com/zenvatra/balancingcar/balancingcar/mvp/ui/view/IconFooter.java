/*
 * Load-more footer that reuses IconHeader with loading texts. Once setLoadmoreFinished(true) is
 * called, it shows a fixed no-more-data note and ignores the pull, start and finish callbacks
 * until it is set back to false.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more footer: the icon and text of IconHeader for loading, or a note that there is nothing
 * more to load.
 */
public class IconFooter extends IconHeader implements RefreshFooter {

    private boolean loadmoreFinished;

    public IconFooter(Context context) {
        super(context, new String[]{"上拉加载更多", "释放立即加载", "正在加载...", "加载完成", "加载失败"});
    }

    /**
     * Always returns true. Passing false restores the pull-up prompt.
     */
    public boolean setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        show(finished ? "{fa-minus}" : "{fa-arrows-v}", finished ? "没有更多数据了" : "上拉加载更多");
        return true;
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        if (!loadmoreFinished) {
            super.onPulling(percent, offset, height, extendHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (!loadmoreFinished) {
            super.onStartAnimator(layout, height, extendHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0 when nothing more can load, since no finish text is shown then; otherwise it
        // returns the header's value.
        return loadmoreFinished ? 0 : super.onFinish(layout, success);
    }
}
