/*
 * Pull-to-refresh header for SmartRefreshLayout that is itself the layout holding one grey
 * TextView. The layout's callbacks pick an Iconify icon token and one of five texts, and show
 * renders both into that TextView. The remaining callbacks are empty, and the header reports
 * SpinnerStyle.Translate.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.Iconify;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Pull-to-refresh header: an icon and a line of text that follow the pull, the refresh and its
 * outcome.
 */
public class IconHeader extends LinearLayout implements RefreshHeader {

    private final TextView textView;
    /**
     * The texts for: pulling, pulled far enough, busy, done, failed.
     */
    private final String[] texts;

    public IconHeader(Context context) {
        this(context, new String[]{"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成", "刷新失败"});
    }

    /**
     * Package-private so that IconFooter can pass its own texts. The array needs at least five
     * entries, since indices 0 to 4 are read.
     */
    IconHeader(Context context, String[] texts) {
        super(context);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        addView(textView);
        // Starts on the pulling prompt.
        show("{fa-arrows-v}", texts[0]);
    }

    void show(String icon, String text) {
        // Iconify.compute turns the {fa-...} token into an icon glyph, placed two spaces before
        // the text.
        textView.setText(Iconify.compute(getContext(), icon + "  " + text));
    }

    /**
     * percent reaches 1 when the pull is far enough to start on release.
     */
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        // Below 1 the pull prompt shows; at 1 or more the release prompt shows.
        show("{fa-arrows-v}", percent < 1 ? texts[0] : texts[1]);
    }

    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Shows the spinner icon and busy text once the refresh is running.
        show("{fa-circle-o-notch}", texts[2]);
    }

    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        show(success ? "{fa-check}" : "{fa-close}", success ? texts[3] : texts[4]);
        // The 500 goes back to the refresh layout as the time, in milliseconds, that the outcome
        // stays up before the header closes.
        return 500;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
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

    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are declined, which matches the empty onHorizontalDrag.
        return false;
    }
}
