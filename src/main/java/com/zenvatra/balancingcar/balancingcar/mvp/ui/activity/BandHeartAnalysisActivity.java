/*
 * Shows one band's heart-rate history for a chosen day: a horizontal list of the last three months
 * of days, a histogram of 15-minute slots, max, average and min figures, and a three-way
 * heart-rate state menu. initViews runs initContent, which finds the band from the "mac" extra,
 * builds the day and state lists and loads today. Tapping a day goes through onDaySelected into
 * loadHeartRateData, which rebuilds the chart data, the figures and the state. Tapping the detail
 * line for today posts a sync request on EventBus, and onMessageEvent reloads today when the
 * matching reply arrives.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandHeartRate;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandHeartRateDay;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HistogramChart;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心率分析
 */
public class BandHeartAnalysisActivity extends SwipeSimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_detail)
    IconTextView tvDetail;
    @BindView(R.id.histogram_text_ll)
    LinearLayout histogramTextLl;
    @BindView(R.id.histogram_chart_view)
    HistogramChart histogramChartView;
    @BindView(R.id.histogramScrollView)
    HorizontalScrollView histogramScrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_max_heart)
    TextView tvMaxHeart;
    @BindView(R.id.tv_avg_heart)
    TextView tvAvgHeart;
    @BindView(R.id.tv_min_heart)
    TextView tvMinHeart;
    @BindView(R.id.ll_heart_state)
    LinearLayout llHeartState;

    private int selectedPosition;
    /**
     * One entry per day, newest first; each id holds that day's timestamp in milliseconds, which
     * onDaySelected reads back.
     */
    private ArrayList<SimpleItem> dayItems = new ArrayList<>();
    private BandDevice bandDevice = null;
    /**
     * Chart points, rebuilt by every loadHeartRateData call; each map holds a "startPileNo" time
     * label and an "upCount" heart rate, which is 0 where no record exists.
     */
    private ArrayList<HashMap<String, Object>> histogramData = new ArrayList<>();
    private TextItemAdapter adapter;
    /**
     * The three state choices; their ids 1, 3 and 2 are compared with
     * BandHeartRateDay.getHeartRateState() to pick the checked one, and normal (id 3) starts
     * checked.
     */
    private ArrayList<SimpleItem> heartStateItems = new ArrayList<>();

    /**
     * Opens the screen for the band whose address is passed under the "mac" key, the key that
     * initContent reads back.
     */
    public static void start(Context context, String mac) {
        Intent intent = new Intent(context, BandHeartAnalysisActivity.class);
        intent.putExtra("mac", mac);
        context.startActivity(intent);
    }

    private void initContent() {
        // If no band matches the address, the screen closes before any list or chart is built,
        // because loadHeartRateData reads bandDevice.
        if (getIntent().getExtras() != null) {
            String mac = getIntent().getExtras().getString("mac");
            bandDevice = BandDataManager.getBandDataManager().getItem(mac);
            if (null == bandDevice) {
                onBackPressedSupport();
                return;
            }
        }
        Date date = new Date();
        Date cutoff = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -3);
        cutoff = cal.getTime();
        Date day = date;
        // Walks back one day at a time from now and stops once it is no longer after the date three
        // months earlier. When both dates keep the same time of day, that cutoff
        // date is not added, and items run newest first. Only the first item, today, is checked.
        while (day.after(cutoff)) {
            String dateString = DateTimeUtils.formatMonthDay(day.getTime());
            dayItems.add(new SimpleItem.Builder()
                    .isCheck(day.equals(date))
                    .tag(dateString)
                    .id(day.getTime())
                    .build());
            cal.setTime(day);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            day = cal.getTime();
        }
        heartStateItems.add(new SimpleItem.Builder().isCheck(false).unCheckRes(R.mipmap.icon_heart_high_un).checkRes(R.mipmap.icon_heart_high).tag("心率过高").id(1).build());
        heartStateItems.add(new SimpleItem.Builder().isCheck(true).unCheckRes(R.mipmap.icon_heart_normal_un).checkRes(R.mipmap.icon_heart_normal).tag("心率正常").id(3).build());
        heartStateItems.add(new SimpleItem.Builder().isCheck(false).unCheckRes(R.mipmap.icon_heart_low_un).checkRes(R.mipmap.icon_heart_low).tag("心率过低").id(2).build());
        // reverseLayout is true, so item 0 (today) is placed at the right end in a left-to-right
        // layout, with older days to its left.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new TextItemAdapter(dayItems);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // A tap records the position and reloads the chart for that day.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Timber.e("------");
                selectedPosition = position;
                onDaySelected(position);
            }
        });
        setupHeartStateMenu();
        // Today is loaded with the current time, so the chart stops at now rather than at the end
        // of the day.
        loadHeartRateData(new Date(), true);
    }

    /**
     * Renders heartStateItems into llHeartState through ToastUtils2.bindItems; loadHeartRateData
     * calls this again after changing which item is checked, so the icons and colors follow the
     * new state.
     */
    private void setupHeartStateMenu() {
        ToastUtils2.bindItems(context, llHeartState, heartStateItems, new ToastUtils2.ItemBinder<SimpleItem>() {
            @Override
            public int getLayoutId() {
                return R.layout.ble_ring_item_menu;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(final SimpleItem item, final View itemView, final int position, final Context context) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                // The three items share the screen width less 80dp. For example, a 1080px-wide
                // screen at density 3 gives (1080 - 240) / 3 = 280px each, and the 20dp left
                // margin on the second and third items keeps the first item flush left.
                layoutParams.width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(80)) / 3;
                layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(198);
                layoutParams.leftMargin = position == 0 ? 0 : com.blankj.utilcode.util.SizeUtils.dp2px(20);
                ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
                TextView tvText = itemView.findViewById(R.id.tv_text);
                tvText.setText(item.getTag());
                tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvText.setTextSize(10);
                // The checked item gets the primary color and its check icon; the others are grey
                // and show their uncheck icon.
                tvText.setTextColor(item.isCheck() ? ColorUtils2.getColor(context, R.color.colorPrimary) : Color.parseColor("#FF999999"));
                ivIcon.setImageResource(item.isCheck() ? item.getCheckRes() : item.getUnCheckRes());
            }
        });
    }

    /**
     * Builds one day's chart starting from midnight of date; for today the slots end at date
     * itself, and for any other day they end at 23:59 of that day.
     */
    private void loadHeartRateData(Date date, final boolean isToday) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date slotStart = cal.getTime();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        // Seconds were zeroed above, so a past day ends at 23:59:00.
        Date end = isToday ? date : cal.getTime();

        // Records are fetched by the band address and the day's midnight timestamp.
        final List<BandHeartRate> heartRates = BandDataManager.getBandDataManager().getBandHeartRateOneList(bandDevice.getMac(), slotStart.getTime());

        histogramData.clear();//每天96个点
        int index = 0;
        // One point is added per 15 minutes while the slot starts before end. A past day gives
        // 00:00 through 23:45, which is 96 points, and today at 10:07 gives 00:00 through 10:00,
        // which is 41 points.
        while (slotStart.getTime() < end.getTime()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("startPileNo", DateTimeUtils.formatHourMinute(slotStart.getTime()));
            // Records are matched to slots by list position, not by time; slots beyond the end of
            // the list get 0, and so do all slots when the query returned null.
            map.put("upCount", heartRates == null || index >= heartRates.size() ? 0 : heartRates.get(index).getHeartRate());
            histogramData.add(map);
            cal.setTime(slotStart);
            cal.add(Calendar.MINUTE, 15);//增加15分钟
            slotStart = cal.getTime();
            index++;
        }

        histogramChartView.setRefresh(true);
        histogramChartView.setHistogramData(histogramData, histogramTextLl, "", false);
        histogramChartView.invalidate();
        histogramChartView.requestLayout();
        // Posted so that it runs after the new layout gives the chart its width. Today scrolls as
        // far right as allowed to show the latest slots; a past day puts the left edge at one
        // third of the chart width.
        histogramScrollView.post(new Runnable() {
            @Override
            public void run() {
                histogramScrollView.scrollTo(isToday ? histogramChartView.getWidth() : histogramChartView.getWidth() / 3, 0);
            }
        });

        // When the query returns no list, the figures, the detail line, its tap handler and the
        // state menu keep whatever an earlier load set.
        if (null == heartRates) return;

        BandHeartRateDay heartRateDay = new BandHeartRateDay(heartRates);
        tvMaxHeart.setText(String.valueOf(heartRateDay.getMaxHeartRate()));
        tvAvgHeart.setText(String.valueOf(heartRateDay.getAvgHeartRate()));
        tvMinHeart.setText(String.valueOf(heartRateDay.getMinHeartRate()));

        // When records exist, the line adds the time since the last record's sync, and for today a
        // tap-to-refresh hint; with an empty list only the title is shown.
        tvDetail.setText("心率详情\t" + (heartRates.size() > 0 ? "|\t最后同步时间：" + DateTimeUtils.formatElapsedSince(heartRates.get(heartRates.size() - 1).getSynTime()) + (isToday ? "\t|\t点击刷新" : "") : ""));

        // The handler is replaced on every load, so it sees that load's records and isToday; it
        // sends the request only for today and only when there is at least one record.
        tvDetail.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (heartRates.size() > 0 && isToday) {
                    // The reply is handled in onMessageEvent, which reloads today once a reply
                    // with command 0x07 and key -3 arrives.
                    EventBus.getDefault().post(new SendRingDataComm((byte) 0x07, (byte) 0x07));
                    // Swaps the hint for a syncing label with an Iconify spinning icon, which
                    // stays until the reload rewrites the line.
                    tvDetail.setText("心率详情\t" + (heartRates.size() > 0 ? "|\t最后同步时间：" + DateTimeUtils.formatElapsedSince(heartRates.get(heartRates.size() - 1).getSynTime()) + "\t|\t正在同步"+"\t{"+FontAwesomeIcons.fa_circle_o_notch.key()+" spin}" : ""));
                }
            }
        });
        //更新心率状态
        int state = heartRateDay.getHeartRateState();
        // Checks only the item whose id equals the day's state; if the state matches none of them,
        // all three end up unchecked.
        for (SimpleItem tmp : heartStateItems) {
            tmp.setCheck(tmp.getId() == state);
        }
        setupHeartStateMenu();
    }

    /**
     * Marks only the tapped day as checked, then loads it using the timestamp stored as its id.
     * For today's item that timestamp is the moment the list was built, so the chart ends there
     * rather than at the present time.
     */
    private void onDaySelected(int position) {
        for (SimpleItem item : dayItems) {
            item.setCheck(item.equals(dayItems.get(position)));
        }
        adapter.notifyDataSetChanged();
        long date = dayItems.get(position).getId();
        loadHeartRateData(new Date(date), com.blankj.utilcode.util.TimeUtils.isToday(date));
    }

    @Override
    protected void initViews() {
        // The toolbar is set up before initContent, which may close the screen.
        setupToolbarTitle((Toolbar) findViewById(R.id.toolbar), "心率分析");
        initContent();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_band_heart_analysis;
    }

    @Override
    protected void initData() {
        super.initData();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void onDestroy() {
        // Releases the chart and drops the lists, so no data may be loaded after this point.
        super.onDestroy();
        if (histogramChartView != null)
            histogramChartView.release();
        bandDevice = null;
        dayItems = null;
        histogramData = null;
        heartStateItems = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveRingDataComm event) {
        // Only a 0x07 reply with key -3 triggers a reload, and it always reloads today, whichever
        // day is selected.
        if (event.getCommand() == 0x07 && event.getKey() == -3) {
            Timber.e("心率数据同步成功");
            loadHeartRateData(new Date(), true);
        }
    }
}
