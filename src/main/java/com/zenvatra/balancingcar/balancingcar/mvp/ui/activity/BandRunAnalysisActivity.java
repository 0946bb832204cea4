/*
 * Shows a band's daily step counts for the past three months as a histogram plus summary figures.
 * start passes the band's MAC as the "mac" extra, and initViews calls loadStepHistory. That method
 * finds the device through BandDataManager and steps back one day at a time from now, building one
 * chart row per day. It also gathers the days that have a record. Those records go to
 * showStepStatistics, which fills the max, average and distance fields through BandStepMore.
 * onDestroy releases the chart and drops the kept device and rows.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandStep;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandStepMore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HistogramChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:手环计步记录图表展示
 */
public class BandRunAnalysisActivity extends SwipeSimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.histogram_text_ll)
    LinearLayout histogramTextLl;
    @BindView(R.id.histogram_chart_view)
    HistogramChart histogramChartView;
    @BindView(R.id.histogramScrollView)
    HorizontalScrollView histogramScrollView;
    @BindView(R.id.tv_max_day)
    TextView tvMaxDay;
    @BindView(R.id.tv_max_date)
    TextView tvMaxDate;
    @BindView(R.id.tv_max_week)
    TextView tvMaxWeek;
    @BindView(R.id.tv_avg_day)
    TextView tvAvgDay;
    @BindView(R.id.tv_count_distance)
    TextView tvCountDistance;

    private BandDevice device = null;
    /**
     * One entry per day, newest first: "startPileNo" holds the month-day label and "upCount" holds
     * the steps as a Float, 0 when the day has no record; this list is what the histogram draws.
     */
    private ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();

    /**
     * The MAC given here is the key loadStepHistory uses to look the band up again.
     */
    public static void start(Context context, String mac) {
        Intent intent = new Intent(context, BandRunAnalysisActivity.class);
        intent.putExtra("mac", mac);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_band_run_analysis;
    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initViews() {
        // The title reads "step analysis"; the history is loaded right after the toolbar is set.
        setupToolbarTitle(findViewById(R.id.toolbar), "计步分析");
        loadStepHistory();
    }


    /* 加载近三个月的每日步数 */
    private void loadStepHistory() {
        if (getIntent().getExtras() != null) {
            String mac = getIntent().getExtras().getString("mac");
            device = BandDataManager.getBandDataManager().getItem(mac);
            // An unknown MAC leaves the screen at once, before any chart data is built.
            if (device == null) {
                onBackPressedSupport();
                return;
            }
        }
        Date curDate = new Date();
        Date lastDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        // lastDate is the same time of day three months back; since after() is strict, that day
        // itself gets no row, so a span of about 90 days yields rows from today back to the day
        // after lastDate.
        calendar.add(Calendar.MONTH, -3);
        lastDate = calendar.getTime();
        List<BandStep> stepList = new ArrayList<>();
        // The loop stops once the stepped date is no longer after lastDate, so an hour shift from
        // a daylight-saving change cannot carry it past the end.
        while (curDate.after(lastDate)) {
            // A null result means no record for that day; the day still gets a zero bar so the
            // chart has no gaps.
            BandStep bandStep = BandDataManager.getBandDataManager().getBandStepItem(device.getMac(), curDate.getTime());
            HashMap<String, Object> map = new HashMap<String, Object>();
            String sortLetters = DateTimeUtils.formatMonthDay(curDate.getTime());
            map.put("startPileNo", sortLetters);
            map.put("upCount", bandStep == null ? 0f : (float) bandStep.getStepNum());
            historyItems.add(map);
            if (bandStep != null) {
                // Only days with a record reach the statistics; empty days appear only in the
                // chart.
                stepList.add(bandStep);
            }
            calendar.setTime(curDate);
            calendar.add(Calendar.DATE, -1);//把日期往前推一天
            curDate = calendar.getTime();
        }

        // After the data changes, invalidate asks for a redraw and requestLayout asks for a new
        // measure pass.
        histogramChartView.setRefresh(true);
        histogramChartView.setHistogramData(historyItems, histogramTextLl, null, false);
        histogramChartView.invalidate();
        histogramChartView.requestLayout();
        showStepStatistics(stepList);
    }


    /**
     * Builds the summary from the recorded days only. Mileage is divided by 1000 and printed with
     * two decimals, so 2500 shows as "2.50". String.format uses the default locale, so the
     * separator may be a comma.
     */
    private void showStepStatistics(List<BandStep> stepList) {
        BandStepMore stepMore = new BandStepMore(stepList);
        tvMaxDay.setText(String.valueOf(stepMore.getMaxDayStep()));
        tvMaxWeek.setText(String.valueOf(stepMore.getMaxWeekStep()));
        tvAvgDay.setText(String.valueOf(stepMore.getAvgStep()));
        tvCountDistance.setText(String.format("%.2f", stepMore.getAllStepMileage() / 1000f));
        tvMaxDate.setText(String.valueOf(stepMore.getMaxDay()));
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the chart is released and the device and rows are dropped;
        // historyItems is null from here on, so loadStepHistory cannot run again on this instance.
        super.onDestroy();
        if (histogramChartView != null) {
            histogramChartView.release();
        }
        device = null;
        historyItems = null;
    }
}
