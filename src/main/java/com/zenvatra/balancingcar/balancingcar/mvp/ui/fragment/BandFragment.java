/*
 * Shows the state of a connected band and carries the exchange with it over the event bus. A
 * connection is picked up either in initData or from a BluetoothDeviceState event; onBandConnected
 * then records the device, sets mac and posts four request frames. The band's replies come back as
 * ReceiveRingDataComm events, are decoded by command and key with the byte helpers and readInt,
 * stored through BandDataManager and shown in the animated counters. The mac field is the shared
 * state: the buttons and menus pass it to the band's detail pages, and reply frames are ignored
 * while it is empty.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandHeartRate;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandMenu;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandSleep;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandStep;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandAlarmClockActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandCameraActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandHeartAnalysisActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandRunActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandRunAnalysisActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSetHealthActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSettingActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSleepAnalysisActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandUserInfoEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.NumberAnimTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手环首页，设备页的第三页：电量、今天的步数里程卡路里、心率血氧血压，手环的各个功能入口。
 * <p>
 * 手环的帧（命令, 键, 数据），多字节的数按高位在前：
 * 电量 01 01 → [百分比]；今天的运动 07 01 → [步数 4][里程米 4][卡路里 4]；实时测量 07 02 [心率, 血氧, 舒张压, 收缩压]；
 * 心率记录 07 07 → 每条 [时间秒 4][心率]，结束 07 FD；睡眠记录 07 04 → 每条 [入睡时间秒 4][睡眠状态][状态, 分钟]…，结束 07 FE。
 */
public class BandFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    @BindView(R.id.label_lin)
    LinearLayout labelLin;
    @BindView(R.id.tv_heartRate)
    NumberAnimTextView tvHeartRate;
    @BindView(R.id.tv_bloodOxygen)
    NumberAnimTextView tvBloodOxygen;
    @BindView(R.id.tv_diastolicPressure)
    NumberAnimTextView tvDiastolicPressure;
    @BindView(R.id.tv_systolicPressure)
    NumberAnimTextView tvSystolicPressure;
    @BindView(R.id.label2_lin)
    LinearLayout label2Lin;
    @BindView(R.id.tv_num_step)
    NumberAnimTextView tvNumStep;
    @BindView(R.id.tv_num_distance)
    NumberAnimTextView tvNumDistance;
    @BindView(R.id.tv_calorie)
    NumberAnimTextView tvCalorie;
    @BindView(R.id.connect_btn)
    SuperTextView connectBtn;
    @BindView(R.id.seting_btn)
    SuperTextView setingBtn;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_dianliang)
    TextView tvDianliang;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.iv_speed_bg)
    ImageView ivSpeedBg;
    @BindView(R.id.real_head)
    FrameLayout realHead;
    @BindView(R.id.tv_app)
    TextView tvApp;
    @BindView(R.id.tv_ble_tip)
    TextView tvBleTip;
    @BindView(R.id.iv_dianliang)
    ImageView ivDianliang;
    @BindView(R.id.ll_dianliang)
    LinearLayout llDianliang;

    /**
     * Address of the connected band, loaded from the last-address preference in onBandConnected.
     * It is null before any connection, and the frame handler drops frames while it is empty.
     */
    private String mac;

    public static BandFragment newInstance() {
        return new BandFragment();
    }

    /**
     * 一个字节的 8 位，高位在前，每位 0 或 1。
     */
    public static byte[] U0(byte value) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Shifting right by 7 - i brings that bit to the bottom. The sign extension of a
            // negative byte lands only above bit 7, so & 1 still gives the right bit; 0x05 gives
            // 0,0,0,0,0,1,0,1.
            bits[i] = (byte) ((value >> (7 - i)) & 1);
        }
        return bits;
    }

    /**
     * 两位十六进制，如 0xAF 为 "AF"
     */
    public static String byteToHex(byte value) {
        // Masking first keeps a negative byte from being formatted as a sign-extended int; without
        // it, (byte) 0xAF would print FFFFFFAF.
        return String.format("%02X", value & 0xFF);
    }

    /**
     * 无符号的字节值 0..255
     */
    public static int byteToInt(byte value) {
        // (byte) 0xC8 holds -56 in Java, and masking turns it into 200.
        return value & 0xFF;
    }

    /**
     * 闹钟和提醒的周期 selectDay（"0" 或 "1" 组成的 8 位二进制，最低位为星期日）变成发给手环的一个字节
     */
    public static byte selectDayToByte(String selectDay) {
        // A null or empty string gives 0. Otherwise the string is parsed in base 2 and cast,
        // keeping the low 8 bits, so "10000001" is 129 and goes out as the byte 0x81. Any
        // character other than 0 or 1 makes parseInt throw NumberFormatException.
        return TextUtils.isEmpty(selectDay) ? 0 : (byte) Integer.parseInt(selectDay, 2);
    }

    /**
     * Reads four bytes from the given offset as a big-endian int, which is how the band sends
     * multi-byte numbers, and needs from + 3 to lie inside the array. Bytes 00 00 27 10 give
     * 10000; a first byte of 0x80 or more gives a negative result.
     */
    private static int readInt(byte[] data, int from) {
        return (byteToInt(data[from]) << 24) | (byteToInt(data[from + 1]) << 16) | (byteToInt(data[from + 2]) << 8) | byteToInt(data[from + 3]);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects this fragment's
        // dependencies into it.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBand(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_band;
    }

    @Override
    protected void initView() {
        tvHeartRate.setPrefixString("心率：");
        tvBloodOxygen.setPrefixString("血氧：");
        tvDiastolicPressure.setPrefixString("舒张压：");
        tvSystolicPressure.setPrefixString("收缩压：");
        tvNumStep.setPrefixString("步数：");
        tvNumDistance.setPrefixString("里程(米)：");
        tvCalorie.setPrefixString("卡路里：");
        connectBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Posts a stop BluetoothDeviceInfo, drops every BLE connection, then returns to
                // the first device page. The cast requires the host activity to be MainActivity.
                EventBus.getDefault().post(new BluetoothDeviceInfo(null, "stop"));
                com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
                ((MainActivity) context).showPageZero();
            }
        });
        setingBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                BandSettingActivity.start(context, mac);
            }
        });
        labelLin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Only this entry waits for mac, so the sync dialog opens only after a band has
                // connected.
                if (mac != null) {
                    BandSynBottomDialog.show(BandFragment.this, mac, activity.getSupportFragmentManager());
                }
            }
        });
        label2Lin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                BandRunAnalysisActivity.start(context, mac);
            }
        });
        // Each menu carries its label, its icon, an index and the page it opens with the current
        // mac. The binder below fills in the icon, the text and the click of each item.
        List<BandMenu> menus = new ArrayList<>();
        menus.add(new BandMenu("心率", R.mipmap.icon_heart_on, 0, v -> BandHeartAnalysisActivity.start(context, mac)));
        menus.add(new BandMenu("睡眠", R.mipmap.icon_sleep_good, 1, v -> BandSleepAnalysisActivity.start(context, mac)));
        menus.add(new BandMenu("跑步", R.mipmap.ble_ring_run, 2, v -> BandRunActivity.start(context, mac)));
        menus.add(new BandMenu("闹钟", R.mipmap.icon_band, 3, v -> BandAlarmClockActivity.start(context, mac)));
        menus.add(new BandMenu("健康提醒", R.mipmap.icon_heart_normal, 4, v -> BandSetHealthActivity.start(context, mac)));
        menus.add(new BandMenu("拍照", R.mipmap.icon_ble_dev_band, 5, v -> BandCameraActivity.start(context, mac)));
        ToastUtils2.bindItems(context, flexboxLayout, menus, new ToastUtils2.ItemBinder<BandMenu>() {
            @Override
            public int getLayoutId() {
                return R.layout.ble_ring_item_menu;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(BandMenu item, View itemView, int position, Context context) {
                ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(item.getRes());
                ((TextView) itemView.findViewById(R.id.tv_text)).setText(item.getText());
                itemView.setOnClickListener(item.getOnClickListener());
            }
        });
    }

    @Override
    protected void initData() {
        // here, not in initView: that runs when the page is first shown, which is after the
        // connected event of a band that connects while the page is hidden
        showConnected(false);
        // Checks the shared app state so that a connection made earlier is shown. The device type
        // must equal AppConfig.connectStateTwo; any other connected device leaves the page showing
        // disconnected.
        if (AppStateManager.getSharedInstance().isConnectBle()
                && AppStateManager.getSharedInstance().getBleDeviceType() == AppConfig.connectStateTwo) {
            onBandConnected();
        }
    }

    /**
     * 手环连上：第一次连的手环记下并上报服务器、录入身体信息，再向手环要电量、今天的运动和历史记录
     */
    private void onBandConnected() {
        // mac is set first because the reply frames requested below are dropped while mac is
        // empty.
        mac = PreferenceStore.getInstance().getString("BLE_LAST_ADDR", "");
        BandDevice device = BandDataManager.getBandDataManager().getItem(mac);
        // On the first connection of this address, the device is stored under the last saved name
        // and reported to the server with its version as an int, and the body-info form is opened.
        if (device == null) {
            device = new BandDevice(mac, PreferenceStore.getInstance().getString("BLE_LAST_NAME", ""));
            BandDataManager.getBandDataManager().addItem(device);
            mPresenter.addBand(mac, (int) device.getDeviceVersion());
            BandUserInfoEditActivity.start(context, mac);
        }
        tvApp.setText(device.getName());
        showConnected(true);
        // Shows today's stored steps and distance at once; the live values replace them when the
        // 07 01 reply arrives.
        BandStep today = BandDataManager.getBandDataManager().getBandStepItem(mac, System.currentTimeMillis());
        if (today != null) {
            tvNumStep.setIntNumbers(0, today.getStepNum());
            tvNumDistance.setIntNumbers(0, today.getStepMileageNum());
        }
        // Requests battery, today's motion, heart-rate records and sleep records, in that order.
        // Each reply is handled in onMessageEvent(ReceiveRingDataComm).
        EventBus.getDefault().post(new SendRingDataComm((byte) 0x01, (byte) 0x01));
        EventBus.getDefault().post(new SendRingDataComm((byte) 0x07, (byte) 0x01));
        EventBus.getDefault().post(new SendRingDataComm((byte) 0x07, (byte) 0x07));
        EventBus.getDefault().post(new SendRingDataComm((byte) 0x07, (byte) 0x04));
    }

    private void showConnected(boolean connected) {
        tvBleTip.setText(connected ? "手环已连接" : "手环未连接");
        ivTip.setImageResource(connected ? R.mipmap.icon_ble_tip : R.mipmap.icon_ble_jinggao_err);
        ivDianliang.setImageResource(connected ? R.mipmap.icon_ble_battery : R.mipmap.icon_ble_dianliang_err);
        // On connect, the battery text is left as it was until the 01 01 reply sets it.
        if (!connected) {
            tvDianliang.setText("-%");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        // Events may arrive while the views are unbound; a null view field means the layout is not
        // there, so nothing is done.
        if (tvBleTip == null) {
            return;
        }
        // State 4 runs the whole connect path again, which re-sends all four requests. State 0
        // only marks the page disconnected, and any other state is ignored.
        if (event.getState() == 4) {
            onBandConnected();
        } else if (event.getState() == 0) {
            showConnected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveRingDataComm frame) {
        byte[] data = frame.getData();
        // Drops frames when the views are unbound, no band address is known or the frame has no
        // data. Each branch below also checks the length it reads, so readInt cannot run past the
        // array.
        if (tvBleTip == null || TextUtils.isEmpty(mac) || data == null) {
            return;
        }
        if (frame.getCommand() == 0x01 && frame.getKey() == 0x01 && data.length >= 1) {
            tvDianliang.setText(byteToInt(data[0]) + "%");
        } else if (frame.getCommand() == 0x07 && frame.getKey() == 0x01 && data.length >= 12) {
            // Example: 00 00 27 10, 00 00 1F 40, 00 00 01 2C is 10000 steps, 8000 m and 300
            // calories. Steps and distance are stored, stamped with the current time, while
            // calories are only shown.
            BandDataManager.getBandDataManager().addBandStepItem(new BandStep(mac, System.currentTimeMillis(), readInt(data, 0), readInt(data, 4), null));
            tvNumStep.setIntNumbers(0, readInt(data, 0));
            tvNumDistance.setIntNumbers(0, readInt(data, 4));
            tvCalorie.setIntNumbers(0, readInt(data, 8));
        } else if (frame.getCommand() == 0x07 && frame.getKey() == 0x02 && data.length >= 4) {
            tvHeartRate.setIntNumbers(0, byteToInt(data[0]));
            tvBloodOxygen.setIntNumbers(0, byteToInt(data[1]));
            tvDiastolicPressure.setIntNumbers(0, byteToInt(data[2]));
            tvSystolicPressure.setIntNumbers(0, byteToInt(data[3]));
        } else if (frame.getCommand() == 0x07 && frame.getKey() == 0x07 && data.length >= 5) {
            // Seconds from the band become milliseconds. Multiplying by 1000L widens to long
            // first, so large second counts do not overflow int. The same time is passed twice to
            // BandHeartRate.
            long time = readInt(data, 0) * 1000L;
            BandDataManager.getBandDataManager().addBandHeartRateItem(new BandHeartRate(mac, time, time, byteToInt(data[4])));
        } else if (frame.getCommand() == 0x07 && frame.getKey() == 0x04 && data.length >= 7) {
            // Seven bytes is the least a sleep record can hold: four for the start time, one for
            // the state and one (state, minutes) pair.
            BandDataManager.getBandDataManager().addBandSleepItem(readSleep(data));
        }
    }

    /**
     * 一段睡眠：入睡时间、整体状态，后面每两个字节是一段（状态, 分钟），0 分钟的一段结束
     */
    private BandSleep readSleep(byte[] data) {
        long start = readInt(data, 0) * 1000L;
        StringBuilder detail = new StringBuilder();
        int minutes = 0;
        // Walks the (state, minutes) pairs from offset 5, stopping at a pair with 0 minutes or
        // when fewer than two bytes remain. Pairs 01 1E, 02 3C, 00 00 give the detail "1,30-2,60"
        // and 90 minutes.
        for (int i = 5; i + 1 < data.length && data[i + 1] != 0; i += 2) {
            detail.append(detail.length() == 0 ? "" : "-").append(byteToInt(data[i])).append(",").append(byteToInt(data[i + 1]));
            minutes += byteToInt(data[i + 1]);
        }
        // The end time is the start plus the summed minutes. The date key comes from the end, so a
        // sleep that crosses midnight is filed under the waking day; 90 minutes gives a
        // sleepTimeNum of 1.5 hours.
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start);
        end.add(Calendar.MINUTE, minutes);
        return new BandSleep.Builder().mac(mac).synTime(System.currentTimeMillis())
                .yearMonthDay(DateTimeUtils.formatSlashDate(end.getTimeInMillis()))
                .sleepStartTime(start).sleepEndTime(end.getTimeInMillis()).sleepTimeNum(minutes / 60f)
                .sleepState(byteToInt(data[4])).sleepDetail(detail.toString()).build();
    }

    /**
     * The contract callbacks below do nothing here; the page's numbers come only from band frames.
     */
    @Override
    public void handleResult(ResponseResult result) {
    }

    @Override
    public void handleDeviceResult(ResponseResult result) {
    }

    @Override
    public void showSuccess(String msg) {
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
