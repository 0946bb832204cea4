/*
 * Looks up the step-analysis screen's views under a root view and stores them in the activity's
 * fields, then nulls them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, and the two-argument one does the lookups. Each lookup fails with an error
 * naming the field if the id is absent or has the wrong type. unbind may run only once: a second
 * call throws IllegalStateException because target has already been cleared.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HistogramChart;

public class BandRunAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  private BandRunAnalysisActivity target;

  @UiThread
  public BandRunAnalysisActivity_ViewBinding(BandRunAnalysisActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandRunAnalysisActivity_ViewBinding(BandRunAnalysisActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.histogramTextLl = Utils.findRequiredViewAsType(source, R.id.histogram_text_ll, "field 'histogramTextLl'", LinearLayout.class);
    target.histogramChartView = Utils.findRequiredViewAsType(source, R.id.histogram_chart_view, "field 'histogramChartView'", HistogramChart.class);
    target.histogramScrollView = Utils.findRequiredViewAsType(source, R.id.histogramScrollView, "field 'histogramScrollView'", HorizontalScrollView.class);
    target.tvMaxDay = Utils.findRequiredViewAsType(source, R.id.tv_max_day, "field 'tvMaxDay'", TextView.class);
    target.tvMaxDate = Utils.findRequiredViewAsType(source, R.id.tv_max_date, "field 'tvMaxDate'", TextView.class);
    target.tvMaxWeek = Utils.findRequiredViewAsType(source, R.id.tv_max_week, "field 'tvMaxWeek'", TextView.class);
    target.tvAvgDay = Utils.findRequiredViewAsType(source, R.id.tv_avg_day, "field 'tvAvgDay'", TextView.class);
    target.tvCountDistance = Utils.findRequiredViewAsType(source, R.id.tv_count_distance, "field 'tvCountDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandRunAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Each view field is nulled so the activity keeps no view references after unbind.
    target.toolbar = null;
    target.histogramTextLl = null;
    target.histogramChartView = null;
    target.histogramScrollView = null;
    target.tvMaxDay = null;
    target.tvMaxDate = null;
    target.tvMaxWeek = null;
    target.tvAvgDay = null;
    target.tvCountDistance = null;
  }
}
