/*
 * Lets the user switch a band's sedentary and drink-water reminders on or off and edit their
 * times. The band is found through the "mac" extra, and its two BandClock settings fill the labels
 * and switches. A switch change updates the device, stores it with BandDataManager.addItem and
 * posts a packet built by sendClockCommand on EventBus. If the reminder has no BandClock yet, the
 * change instead clicks the icon, which opens BandHealthBottomDialog. The dialog's result returns
 * as an EventComm, whose type text picks which reminder to replace, send and store.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandHealthBottomDialog;
import com.kyleduo.switchbutton.SwitchButton;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BandSetHealthActivity extends SwipeSimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sb_long_sit)
    SwitchButton sbLongSit;
    @BindView(R.id.iv_long_sit)
    ImageView ivLongSit;
    @BindView(R.id.sb_long_water)
    SwitchButton sbLongWater;
    @BindView(R.id.iv_long_water)
    ImageView ivLongWater;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    /**
     * The band being edited; set from the "mac" extra in initClockSwitches and read by both
     * listeners, the event handler and the click handler.
     */
    private BandDevice device = null;

    public static void start(Context context, String mac) {
        Intent intent = new Intent(context, BandSetHealthActivity.class);
        intent.putExtra("mac", mac);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_band_set_health;
    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(findViewById(R.id.toolbar), "健康提醒");
        initClockSwitches();
    }

    /* 加载久坐提醒、喝水提醒开关 */
    private void initClockSwitches() {
        if (getIntent().getExtras() != null) {
            String mac = getIntent().getExtras().getString("mac");
            device = BandDataManager.getBandDataManager().getItem(mac);
            if (device == null) {
                onBackPressedSupport();
                return;
            }
        }
        // Labels keep their layout text while a reminder has no BandClock.
        if (device.getLongSitClock() != null) {
            tvText1.setText(device.getLongSitClock().getTextTag());
        }
        if (device.getLongWaterClock() != null) {
            tvText2.setText(device.getLongWaterClock().getTextTag());
        }
        // Stored states are applied before the listeners are attached, so setting them here sends
        // nothing.
        sbLongSit.setChecked(device.isOpenLongSit());
        sbLongWater.setChecked(device.isOpenLongWater());

        sbLongSit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // With no reminder set up yet, the toggle opens the setup dialog instead. Only the
                // switch state is kept on the device; nothing is stored or sent.
                if (device.getLongSitClock() == null) {
                    device.setOpenLongSit(checked);
                    ivLongSit.performClick();
                    return;
                }
                device.setOpenLongSit(checked);
                BandClock clock = device.getLongSitClock();
                // The device's own BandClock object is changed, so the stored device and the
                // command both carry the new flag; command code 7 is the sedentary one.
                device.getLongSitClock().setOpen(checked);
                BandDataManager.getBandDataManager().addItem(device);
                sendClockCommand(clock, checked, (byte) 7);
            }
        });

        sbLongWater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Same flow as the sedentary switch with command code 6, except that here the
                // command is posted before the device is stored.
                if (device.getLongWaterClock() == null) {
                    device.setOpenLongWater(checked);
                    ivLongWater.performClick();
                    return;
                }
                device.setOpenLongWater(checked);
                BandClock clock = device.getLongWaterClock();
                device.getLongWaterClock().setOpen(checked);
                sendClockCommand(clock, checked, (byte) 6);
                BandDataManager.getBandDataManager().addItem(device);
            }
        });
    }

    /**
     * Builds and posts the packet for one reminder, and sends nothing if the start time is
     * missing. A clock (isClock) goes out as 6 bytes with command 0x04, and cmd is ignored. Any
     * other reminder is 15 bytes: open flag, day mask, start hour and minute, end hour and minute,
     * eight zero bytes and the sub number, sent with cmd. The open byte comes from the argument,
     * not from the clock. A start of 09:30 in the default time zone gives the bytes 9 and 30.
     */
    private void sendClockCommand(BandClock clock, boolean open, byte cmd) {
        if (clock.getStartTime() == null) {
            return;
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(clock.getStartTime());
        Logger.e(TimeUtils.date2String(clock.getStartTime()) + "---" + clock.getTextTag() + "---选择情况：" + clock.getSelectDay());
        if (clock.isClock()) {
            byte[] clockBytes = {
                    (byte) clock.getNumber(), //闹钟ID
                    (byte) (open ? 0x01 : 0x00),  //是否开启
                    BandFragment.selectDayToByte(clock.getSelectDay()), //weekFlag
                    (byte) (begin.get(Calendar.HOUR_OF_DAY)), //hour
                    (byte) (begin.get(Calendar.MINUTE)), //Minute
                    (byte) clock.getNumber(),
            };
            EventBus.getDefault().post(new SendRingDataComm((byte) 0x02, (byte) 0x04, clockBytes));
        } else { // 不是闹钟
            Calendar end = Calendar.getInstance();
            end.setTime(clock.getEndTime());
            byte[] clockBytes = {
                    (byte) (open ? 0x01 : 0x00),  //是否开启
                    BandFragment.selectDayToByte(clock.getSelectDay()),//WeekFlag
                    (byte) (begin.get(Calendar.HOUR_OF_DAY)), //startHour
                    (byte) (begin.get(Calendar.MINUTE)), //startMinute
                    (byte) (end.get(Calendar.HOUR_OF_DAY)), //endHour
                    (byte) (end.get(Calendar.MINUTE)), //endMinute
                    (byte) 0x00, (byte) 0x00,
                    (byte) 0x00, (byte) 0x00,
                    (byte) 0x00, (byte) 0x00,
                    (byte) 0x00, (byte) 0x00,
                    (byte) clock.getSubNumber(), //开关ID
            };
            EventBus.getDefault().post(new SendRingDataComm((byte) 0x02, cmd, clockBytes));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        // The type text is the tag handed to the dialog in onViewClicked; the current switch
        // state, not the new clock's flag, sets the open byte.
        if (event.getTypeText().equals("band_health_sit")) {
            BandClock lastBandClock = (BandClock) event.getParamObj();
            device.setLongSitClock(lastBandClock);
            tvText1.setText(lastBandClock.getTextTag());
            sendClockCommand(lastBandClock, device.isOpenLongSit(), (byte) 7);
        }
        if (event.getTypeText().equals("band_health_water")) {
            BandClock lastBandClock = (BandClock) event.getParamObj();
            device.setLongWaterClock(lastBandClock);
            tvText2.setText(lastBandClock.getTextTag());
            sendClockCommand(lastBandClock, device.isOpenLongWater(), (byte) 6);
        }
        // Runs for every EventComm received, whatever its type, so the device is stored again on
        // any event.
        BandDataManager.getBandDataManager().addItem(device);
    }

    /**
     * Opens the bottom dialog with the reminder's switch state, its command code and the tag that
     * the result event carries back.
     */
    @OnClick({R.id.iv_long_sit, R.id.iv_long_water})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_long_sit:
                BandHealthBottomDialog.show(0, device.isOpenLongSit(), false, (byte) 7, "band_health_sit", getSupportFragmentManager());
                break;
            case R.id.iv_long_water:
                BandHealthBottomDialog.show(0, device.isOpenLongWater(), false, (byte) 6, "band_health_water", getSupportFragmentManager());
                break;
        }
    }
}
