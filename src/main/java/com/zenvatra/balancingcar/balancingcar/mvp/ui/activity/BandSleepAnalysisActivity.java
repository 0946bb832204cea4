/*
 * Shows sleep analysis for one band whose address arrives as the "mac" extra. initViews runs
 * initSleepData, which builds a three-month histogram of daily sleep totals and a horizontal date
 * list, then loads today. loadSleepData runs on startup, on a date tap and after a sync event. It
 * fetches that day's records, checks the matching sleep-state tab and rebuilds the state row and
 * the per-record cards through showSleepStateList. Each card lists timed segments that
 * showSleepDetails parses from the record's detail string, and tapping the header posts a sync
 * command on EventBus whose matching ReceiveRingDataComm reply reloads the current day.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandSleep;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandSleepMore;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HistogramChart;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in three lists: bar maps for the chart, the fixed sleep-state tabs and the
 * selectable dates. bandDevice must be set before any load runs, because every query uses its mac.
 */
public class BandSleepAnalysisActivity extends SwipeSimpleActivity {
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
    @BindView(R.id.ll_sleep_detail)
    LinearLayout llSleepDetail;
    @BindView(R.id.tab)
    LinearLayout tab;

    /**
     * Looked up from the "mac" extra in initSleepData and set to null in onDestroy.
     */
    private BandDevice bandDevice = null;

    /**
     * Stores the address under "mac", the key initSleepData reads back.
     */
    public static void start(Context context, String mac) {
        Intent intent = new Intent(context, BandSleepAnalysisActivity.class);
        intent.putExtra("mac", mac);
        context.startActivity(intent);
    }

    /**
     * 图表柱形的数据列表
     */
    private ArrayList<HashMap<String, Object>> histogramDataList = new ArrayList<>();
    /**
     * Three fixed tabs with ids 1, 2 and 3; loadSleepData checks the tab whose id equals the day's
     * sleep state, so a state of 0 leaves every tab unchecked.
     */
    private ArrayList<SimpleItem> sleepStateItems = new ArrayList<SimpleItem>();
    /**
     * One entry per histogram day, newest first; each id holds that day's millis, which the click
     * handler passes to loadSleepData, and the checked flag marks the selected day.
     */
    private ArrayList<SimpleItem> dateItems = new ArrayList<SimpleItem>();

    /**
     * Resolves the device, builds one bar and one date entry per day, wires date taps, then loads
     * today. It writes to the chart and recycler views, so they must already be bound when it
     * runs.
     */
    private void initSleepData() {
        if (getIntent().getExtras() != null) {
            String mac = getIntent().getExtras().getString("mac");
            bandDevice = BandDataManager.getBandDataManager().getItem(mac);
            // No known device for this address: the screen is left and the method returns, so no
            // query runs with a null device.
            if (bandDevice == null) {
                onBackPressedSupport();
                return;
            }
        }

        // The loop walks back one calendar day at a time and stops once it is no longer after
        // end. Both dates keep the same time of day, so end is hit after whole-day steps. For
        // example, a span of 92 days gives 92 bars, newest first, and the day exactly three months
        // back is left out.
        Date startDate = new Date();
        // Starts as the same Date object as startDate, so the equals check in the loop marks only
        // the first day, today, as selected.
        Date dateNumber = startDate;

        // 获取当前时间.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // 往前推三个月
        calendar.add(Calendar.MONTH, -3);
        Date end = calendar.getTime();

        // 往前推多天
        while (dateNumber.after(end)) {
            // Days without a record get 0, so every day still has a bar and the bars line up one
            // to one with dateItems.
            BandSleep bandSleep = BandDataManager.getBandDataManager().getBandSleepItem(bandDevice.getMac(), dateNumber.getTime());
            float number = bandSleep == null ? 0 : bandSleep.getSleepTimeNum();
            /** 柱形图的数字，对应Y轴的值 */
            HashMap<String, Object> hashMap = new HashMap<>();
            String m_d = DateTimeUtils.formatMonthDay(dateNumber.getTime());
            // 设置值
            hashMap.put("startPileNo", m_d);
            hashMap.put("upCount", number);
            histogramDataList.add(hashMap);
            dateItems.add(new SimpleItem.Builder().isCheck(dateNumber.equals(startDate)).tag(m_d).id(dateNumber.getTime()).build());
            // Stepping back with Calendar.add keeps the local time of day across month ends and
            // daylight-saving changes, unlike subtracting a fixed 86,400,000 ms.
            calendar.setTime(dateNumber);
            calendar.add(Calendar.DATE, -1);
            dateNumber = calendar.getTime();
        }
        histogramChartView.setRefresh(true);
        // 设置柱形图数据及说明文字
        histogramChartView.setHistogramData(histogramDataList, histogramTextLl, "h", true);
        // invalidate and requestLayout make the chart redraw and remeasure after its data changed.
        histogramChartView.invalidate();
        histogramChartView.requestLayout();


        // Tab ids follow the sleep-state codes: 1 deep sleep, 2 light sleep, 3 awake, the same
        // codes showSleepDetails maps to icons. None starts checked; loadSleepData sets the check.
        sleepStateItems.add(new SimpleItem.Builder().isCheck(false).unCheckRes(R.mipmap.icon_sleep_deep_un).checkRes(R.mipmap.icon_sleep_deep).tag("深睡").id(1).build());
        sleepStateItems.add(new SimpleItem.Builder().isCheck(false).unCheckRes(R.mipmap.icon_sleep_good_un).checkRes(R.mipmap.icon_sleep_good).tag("浅睡").id(2).build());
        sleepStateItems.add(new SimpleItem.Builder().isCheck(false).unCheckRes(R.mipmap.icon_sleep_bad_un).checkRes(R.mipmap.icon_sleep_bad).tag("清醒").id(3).build());


        // Horizontal with reverseLayout true, so item 0, today, sits at the end side and older
        // days extend toward the start.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        BaseQuickAdapter<SimpleItem, BaseViewHolder> baseQuickAdapter = new TextItemAdapter(dateItems);
        recyclerView.setAdapter(baseQuickAdapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        // A tap checks only the tapped date, redraws the list and loads that day. isQuery is true
        // only when the day is today, so the refresh hint and the sync tap are offered only for
        // today's data.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("------");
                for (SimpleItem simpleItem : dateItems) {
                    simpleItem.setCheck(simpleItem.equals(dateItems.get(position)));
                }
                adapter.notifyDataSetChanged();
                long dayMillis = dateItems.get(position).getId();
                loadSleepData(dayMillis, TimeUtils.isToday(dayMillis));
            }
        });

        loadSleepData(startDate.getTime(), true);
    }


    /**
     * Rebinds two rows on each load: the three sleep-state tabs into tab, and one card per record
     * of the day into llSleepDetail. Each binder supplies a layout id and fills the view for one
     * item at its position.
     */
    private void showSleepStateList(List<BandSleep> bandSleepList) {
        ToastUtils2.bindItems(context, tab, sleepStateItems, new ToastUtils2.ItemBinder<SimpleItem>() {
            @Override
            public int getLayoutId() {
                return R.layout.ble_ring_item_menu;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(final SimpleItem simpleItem, final View view, final int position, final Context context) {
                ((LinearLayout.LayoutParams) view.getLayoutParams()).width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80)) / 3;
                ((LinearLayout.LayoutParams) view.getLayoutParams()).height = SizeUtils.dp2px(200);
                int margin = position == 0 ? 0 : SizeUtils.dp2px(20);
                ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = margin;

                ImageView iv_icon = view.findViewById(R.id.iv_icon);
                TextView tv_text = view.findViewById(R.id.tv_text);
                tv_text.setText(simpleItem.getTag());
                tv_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                /**
                 * 设置字体大小
                 */
                tv_text.setTextSize(10);
                // A checked tab uses the primary color and its checked icon; the others use grey
                // and the unchecked icon.
                tv_text.setTextColor(simpleItem.isCheck() ? ColorUtils2.getColor(context, R.color.colorPrimary) : Color.parseColor("#FF999999"));
                ImageUtils.getInstance().loadResourceImage(BandSleepAnalysisActivity.this.context, iv_icon, simpleItem.isCheck() ? simpleItem.getCheckRes() : simpleItem.getUnCheckRes());
            }
        });


        ToastUtils2.bindItems(context, llSleepDetail, bandSleepList, new ToastUtils2.ItemBinder<BandSleep>() {
            @Override
            public int getLayoutId() {
                return R.layout.ble_ring_item_sleep1;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(final BandSleep bandSleep, View view, int position, Context context) {
                int margin = position == 0 ? 0 : SizeUtils.dp2px(10);
                ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = margin;

                final TextView tv_sleep_time = (TextView) ToastUtils2.findView(view, R.id.tv_sleep_time);
                final IconTextView tv_icon = (IconTextView) ToastUtils2.findView(view, R.id.tv_icon);
                final LinearLayout ll_sleep_one = (LinearLayout) ToastUtils2.findView(view, R.id.ll_sleep_one);

                String strS = "入睡时间：" + TimeUtils.millis2String(bandSleep.getSleepStartTime()) +
                        "\n" + "醒来时间：" + TimeUtils.millis2String(bandSleep.getSleepEndTime());
                tv_sleep_time.setText(strS);

                // Shared by the time text and the caret: each tap flips the segment list between
                // shown and hidden and swaps the caret. Segments are built on expand only when the
                // list has no children yet, so repeated taps don't add them twice.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ll_sleep_one.getVisibility() == View.VISIBLE) {
                            ll_sleep_one.setVisibility(View.GONE);
                            tv_icon.setText("{fa-caret-down}");
                        } else {
                            ll_sleep_one.setVisibility(View.VISIBLE);
                            tv_icon.setText("{fa-caret-up}");
                            if (ll_sleep_one.getChildCount() == 0) {
                                showSleepDetails(ll_sleep_one, bandSleep.getSleepDetail(), bandSleep.getSleepStartTime());
                            }
                        }
                    }
                };
                tv_sleep_time.setOnClickListener(listener);
                tv_icon.setOnClickListener(listener);
                // Segments are also built right at bind time, so a card whose detail yields
                // segments already has children, and expanding only shows them.
                showSleepDetails(ll_sleep_one, bandSleep.getSleepDetail(), bandSleep.getSleepStartTime());
            }
        });
    }

    /**
     * 加载指定日期的睡眠数据
     */
    private void loadSleepData(long startDate, final boolean isQuery) {
        final List<BandSleep> bandSleepList = BandDataManager.getBandDataManager().getBandSleepItemList(bandDevice.getMac(), startDate);

        // One record stands for the day. Its sleep state picks the checked tab; with no record the
        // state is 0 and no tab is checked.
        final BandSleep bandSleep = BandDataManager.getBandDataManager().getBandSleepItem(bandSleepList);
        int sleepState = bandSleep == null ? 0 : bandSleep.getSleepState();
        for (SimpleItem simpleItem : sleepStateItems) {
            simpleItem.setCheck(simpleItem.getId() == sleepState);
        }
        showSleepStateList(bandSleepList);

        // With no record only the title shows; otherwise the time since the last sync follows, and
        // for today a tap-to-refresh hint is appended.
        tvDetail.setText("睡眠状态" + "\t" + (bandSleep == null ? "" : ("|" + "\t" + "最后同步时间：" + DateTimeUtils.formatElapsedSince(bandSleep.getSynTime()) + (isQuery ? "\t" + "|" + "\t" + "点击刷新" : ""))));
        // A new listener replaces the previous one on each load, so a tap uses the latest record
        // and isQuery. It acts only for today with a record: it posts the 0x07/0x04 command and
        // switches the text to a syncing state with a spinning Iconify icon, until the next load
        // replaces it.
        tvDetail.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (bandSleep != null && isQuery) {
                    EventBus.getDefault().post(new SendRingDataComm((byte) 0x07, (byte) 0x04));
                    tvDetail.setText("睡眠状态" + "\t" + (bandSleep == null ? "" : ("|" + "\t" + "最后同步时间：" + DateTimeUtils.formatElapsedSince(bandSleep.getSynTime()) + "\t" + "|" + "\t" + "正在同步" + "\t" + "{" + FontAwesomeIcons.fa_circle_o_notch.key() + " spin}")));
                }
            }
        });
    }

    /**
     * 睡眠详情
     */
    private void showSleepDetails(final LinearLayout ll_sleep_one, String sleepDetail, final long sleepStartTime) {
        List<BandSleepMore> segments = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(sleepStartTime));
        if (!TextUtils.isEmpty(sleepDetail)) {
            String[] split = sleepDetail.split("-");
            for (String piece : split) {
                if (TextUtils.isEmpty(piece)) continue;
                String[] parts = piece.split(",");
                int sleepTimeNum = Integer.parseInt(parts[1]);
                int sleepState = Integer.parseInt(parts[0]);
                if (sleepTimeNum != 0) {
                    long segmentStart = calendar.getTimeInMillis();
                    calendar.add(Calendar.MINUTE, sleepTimeNum);
                    long segmentEnd = calendar.getTimeInMillis();
                    segments.add(new BandSleepMore.Builder().sleepTimeNum(sleepTimeNum).sleepState(sleepState).sleepStartTime(segmentStart).sleepEndTime(segmentEnd).build());
                }
            }
        }
        ToastUtils2.bindItems(context, ll_sleep_one, segments, new ToastUtils2.ItemBinder<BandSleepMore>() {
            @Override
            public int getLayoutId() {
                return R.layout.ble_ring_item_sleep;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(final BandSleepMore bandSleepMore, final View view, final int position, final Context context) {
                int margin = position == 0 ? 0 : SizeUtils.dp2px(10);
                ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = margin;

                ImageView iv_icon = (ImageView) ToastUtils2.findView(view, R.id.iv_icon);
                TextView tv_text = (TextView) ToastUtils2.findView(view, R.id.tv_text);
                TextView tv_time = (TextView) ToastUtils2.findView(view, R.id.tv_time);

                tv_text.setText("" + (int) bandSleepMore.getSleepTimeNum() + "分钟");
                String strS = "时间：" + TimeUtils.millis2String(bandSleepMore.getSleepStartTime()) +
                        "\n" + "时间：" + TimeUtils.millis2String(bandSleepMore.getSleepEndTime());
                tv_time.setText(strS);

                // The awake icon is the default, so state 3 and any unlisted state show it; 1 and
                // 2 switch to the deep and light icons.
                int icon = R.mipmap.icon_sleep_bad;
                if (bandSleepMore.getSleepState() == 1) {
                    icon = R.mipmap.icon_sleep_deep;
                } else if (bandSleepMore.getSleepState() == 2) {
                    icon = R.mipmap.icon_sleep_good;
                } else if (bandSleepMore.getSleepState() == 3) {
                }

                ImageUtils.getInstance().loadResourceImage(BandSleepAnalysisActivity.this.context, iv_icon, icon);
            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_band_sleep_analysis;
    }

    @Override
    protected void initViews() {
        // The title is set before initSleepData, which may close the screen when the device is
        // unknown.
        setupToolbarTitle(findViewById(R.id.toolbar), "睡眠分析");
        initSleepData();
    }

    @Override
    protected void initData() {
        super.initData();

        immersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the chart and drops the device and the day lists along with the screen.
        if (histogramChartView != null) {
            histogramChartView.release();
        }
        bandDevice = null;
        dateItems = null;
        histogramDataList = null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveRingDataComm event) {
        if (event.getCommand() == 0x07 && event.getKey() == (byte) 0xFE) {
            Logger.e("睡眠数据同步成功");
            loadSleepData(new Date().getTime(), true);
        }
    }

}
