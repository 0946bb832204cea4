/*
 * Butter Knife view binding for BandSleepAnalysisActivity: the constructor looks up each of the
 * eight @BindView fields by id in a source view, and unbind clears them again.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout must
 * contain every one of these ids with the matching class.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HistogramChart;
import com.joanzapata.iconify.widget.IconTextView;

public class BandSleepAnalysisActivity_ViewBinding implements Unbinder {
  private BandSleepAnalysisActivity target;

  @UiThread
  public BandSleepAnalysisActivity_ViewBinding(BandSleepAnalysisActivity target) {
    // Uses the window's decor view as the source, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandSleepAnalysisActivity_ViewBinding(BandSleepAnalysisActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", IconTextView.class);
    target.histogramTextLl = Utils.findRequiredViewAsType(source, R.id.histogram_text_ll, "field 'histogramTextLl'", LinearLayout.class);
    target.histogramChartView = Utils.findRequiredViewAsType(source, R.id.histogram_chart_view, "field 'histogramChartView'", HistogramChart.class);
    target.histogramScrollView = Utils.findRequiredViewAsType(source, R.id.histogramScrollView, "field 'histogramScrollView'", HorizontalScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llSleepDetail = Utils.findRequiredViewAsType(source, R.id.ll_sleep_detail, "field 'llSleepDetail'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandSleepAnalysisActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.toolbar = null;
    target.tvDetail = null;
    target.histogramTextLl = null;
    target.histogramChartView = null;
    target.histogramScrollView = null;
    target.recyclerView = null;
    target.llSleepDetail = null;
    target.tab = null;
  }
}
