package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.Iconify;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Load-more footer: an icon and a line of text that follow the loading state, or say that there
 * is nothing more.
 */
public class IconFooter extends LinearLayout implements RefreshFooter {

    private final TextView textView;
    private boolean loadmoreFinished;

    public IconFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        addView(textView);
        show("{fa-arrow-up}", "上拉加载更多");
    }

    private void show(String icon, String text) {
        textView.setText(Iconify.compute(getContext(), icon + "  " + text));
    }

    public boolean setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (finished) {
            textView.setText("没有更多数据了");
        } else {
            show("{fa-arrow-up}", "上拉加载更多");
        }
        return true;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (!loadmoreFinished) {
            show(success ? "{fa-check}" : "{fa-close}", success ? "加载完成" : "加载失败");
        }
        return 500;
    }

    @NonNull
    public View getView() {
        return this;
    }

    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    public void setPrimaryColors(int... colors) {
    }

    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    /**
     * percent reaches 1 when the pull is far enough to start on release.
     */
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        if (loadmoreFinished) {
            return;
        }
        show(percent < 1 ? "{fa-arrow-up}" : "{fa-arrow-down}", percent < 1 ? "上拉加载更多" : "释放立即加载");
    }

    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (loadmoreFinished) {
            return;
        }
        show("{fa-circle-o-notch}", "正在加载...");
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
