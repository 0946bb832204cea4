/*
 * Connects BandHeartAnalysisActivity's @BindView fields to the views in its layout and later
 * releases them. The one-argument constructor searches the window's decor view. Both constructors
 * look up each id with Utils.findRequiredViewAsType, which fails with the quoted field description
 * if a view is missing or has another type. unbind clears the fields and the stored target, so it
 * may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HistogramChart;
import com.joanzapata.iconify.widget.IconTextView;

public class BandHeartAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private BandHeartAnalysisActivity target;

    @UiThread
    public BandHeartAnalysisActivity_ViewBinding(BandHeartAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BandHeartAnalysisActivity_ViewBinding(BandHeartAnalysisActivity target, View source) {
        this.target = target;

        // Each id must match a view of the stated class under source, or construction throws
        // before any later field is assigned.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", IconTextView.class);
        target.histogramTextLl = Utils.findRequiredViewAsType(source, R.id.histogram_text_ll, "field 'histogramTextLl'", LinearLayout.class);
        target.histogramChartView = Utils.findRequiredViewAsType(source, R.id.histogram_chart_view, "field 'histogramChartView'", HistogramChart.class);
        target.histogramScrollView = Utils.findRequiredViewAsType(source, R.id.histogramScrollView, "field 'histogramScrollView'", HorizontalScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvMaxHeart = Utils.findRequiredViewAsType(source, R.id.tv_max_heart, "field 'tvMaxHeart'", TextView.class);
        target.tvAvgHeart = Utils.findRequiredViewAsType(source, R.id.tv_avg_heart, "field 'tvAvgHeart'", TextView.class);
        target.tvMinHeart = Utils.findRequiredViewAsType(source, R.id.tv_min_heart, "field 'tvMinHeart'", TextView.class);
        target.llHeartState = Utils.findRequiredViewAsType(source, R.id.ll_heart_state, "field 'llHeartState'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandHeartAnalysisActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After the fields are nulled, any later use of these views in the activity throws a
        // NullPointerException.
        target.toolbar = null;
        target.tvDetail = null;
        target.histogramTextLl = null;
        target.histogramChartView = null;
        target.histogramScrollView = null;
        target.recyclerView = null;
        target.tvMaxHeart = null;
        target.tvAvgHeart = null;
        target.tvMinHeart = null;
        target.llHeartState = null;
    }
}
