/*
 * Shows and edits the settings of one wristband, picked by the MAC address passed in the fragment
 * arguments. initData loads the shared BandDevice from BandDataManager, copies its flags into the
 * switches and only then attaches the listeners. Each switch or picker change updates that band
 * object, posts a SendRingDataComm on EventBus and saves the band back to the manager. Some
 * changes send a single-flag command. The others resend the whole six-byte settings packet through
 * syncBandSettings. Replies come back as ReceiveRingDataComm on the main thread, where a restart
 * reply closes the reset dialog and schedules a reconnect.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventPageC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.PickerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSetParamsActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandUserInfoEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnCheckedChangeListener itself, so one handler serves all eight switches and tells
 * them apart by view id.
 */
public class BandSettingFragment extends SwipeBackBaseFragment implements CompoundButton.OnCheckedChangeListener {


    public BandSettingFragment() {
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sb_lost)
    SwitchButton sbLost;// 防丢器
    @BindView(R.id.sb_light)
    SwitchButton sbLight;// 翻腕点亮灭屏
    @BindView(R.id.sb_tip_low_char)
    SwitchButton sbTipLowChar;// 提醒充电
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.sb_sub)
    SwitchButton sbSub;
    @BindView(R.id.sb_blood_oxygen)
    SwitchButton sbBloodOxygen;// 显示氧气
    @BindView(R.id.sb_pressure)
    SwitchButton sbPressure; // 显示压力
    
    @BindView(R.id.sb_heart_rate)
    SwitchButton sbHeartRate;// 显示心率
    @BindView(R.id.sb_notifition)
    SwitchButton sbNotifition;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_un_pack)
    TextView tvUnPack;

    @BindView(R.id.lin_info)
    LinearLayout linInfo;
    @BindView(R.id.lin_sys_language)
    LinearLayout linSysLanguage;
    @BindView(R.id.lin_time_format)
    LinearLayout linTimeFormat;
    /**
     * Band being edited, looked up in initData from the MAC argument. Toggles, picker choices and
     * button handlers all read or change this same object, so they rely on initData having found a
     * band.
     */
    private BandDevice band = null;
    /**
     * Created on the first reset confirmation and reused for later resets. It is closed by the
     * restart reply or by the 8 second fallback in onViewClicked.
     */
    private  Dialog resetDialog = null;

    private OptionsPickerView pickerView;
    /**
     * Interval choices, filled in initData. A picker row index selects an entry, and the entry's
     * id (1, 2 or 3), not its minute count, is what gets stored and sent.
     */
    private ArrayList<PickerItem> subOptions = new ArrayList<>();

    /**
     * Builds a dialog-style picker over subOptions with a custom layout. It must run after
     * subOptions is filled, because setPicker takes that list as its rows.
     */
    private void initPickerView(){
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: picking the second row gives options1 = 1, so the label shows the 30
                // minute entry and id 2 becomes the band's interval before the settings packet is
                // resent.
                String tx = subOptions.get(options1).getPickerViewText();
                tvSub.setText("间隔\t"+tx+"\t分钟");
                band.setHeartRateDetectionSub(subOptions.get(options1).getId());
                syncBandSettings();
            }
        })
                .setDividerColor(ColorUtils2.getColor(context,R.color.colorPrimary))
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit =  v.findViewById(R.id.tv_submit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the current wheel position to the listener
                                // above, so the choice is applied before the dialog closes.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .build();
        pickerView.setPicker(subOptions);
    }

    public static BandSettingFragment newInstance(Bundle args) {
        BandSettingFragment fragment = new BandSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_ring_setting;
    }


    /**
     * Asks for a reconnect by posting the MAC. tick is
     * not used.
     */
    private void notifyReconnect(String mac, Long tick )throws Exception{
        EventBus.getDefault().post(new MacAddressHolder(mac));
    }

    @Override
    protected void initView() {

    }

    /**
     * initData reads the value stored under "mac" to find the band.
     */
    public static BandSettingFragment newInstanceByMac(String mac) {
        Bundle args = new Bundle();
        args.putString("mac",mac);
        BandSettingFragment fragment = BandSettingFragment.newInstance(args);
        return fragment;
    }

    /**
     * Builds the combined settings packet (command 0x02, key 0x0A) from six bytes in fixed order:
     * low-battery hint, lift-wrist, anti-lost, heart-rate detection, lift-wrist again, then the
     * interval id. Each byte's meaning comes only from its position, so reordering them changes
     * which setting each one carries. Every change to one of these flags resends all six, then the
     * band is saved.
     */
    private void syncBandSettings(){
        byte[] data  = new byte[]{
               (band.isOpenLowElectricityHint()?(byte)1:(byte)0),// 低电提醒
                (band.isOpenLiftWrist()?(byte)1:(byte)0),// 亮屏幕
                (band.isOpenCareLost()?(byte)1:(byte)0), // 防丢器
                (band.isOpenHeartRateDetection()?(byte)1:(byte)0), // 心率检测
                (band.isOpenLiftWrist()?(byte)1:(byte)0),// 翻腕点亮灭屏
                (byte)band.getHeartRateDetectionSub()// 心率间隔
        };
        EventBus.getDefault().post(new SendRingDataComm((byte)0x02,(byte)0x0A,data));
        BandDataManager.getBandDataManager().addItem(band);
    }

    /**
     * Shows a title-less, transparent-backed dialog with animated dots after the message. With a
     * null dismiss listener it cannot be closed by back or an outside tap, so the caller must
     * dismiss it. With a listener, tapping the content wobbles it and the listener runs on
     * dismiss.
     */
    public static Dialog showResetDialog(Activity activity, String message, DialogInterface.OnDismissListener dismiss){
        final Dialog dialog = new android.app.Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_band_reset, null);
        TextView tvText = (SuperTextView) view.findViewById(R.id.tv_text);
        tvText.setText(message);
        JumpingBeans.with(tvText).appendJumpingDots().build();
        if(dismiss!= null){
            view.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    ViewAnimator.animate(v).repeatMode(2).wobble().start();
                }
            });
        }
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Example: on a 1080 px wide screen this gives 486 px, and the int cast drops any
        // fraction.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.45F);
        dialog.getWindow().setAttributes(layoutParams);
        if(dismiss == null){
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        if(dismiss != null){
            dialog.setOnDismissListener(dismiss);
        }
        dialog.show();
        // The returned Dialog lets the caller dismiss it later or show it again.
        ViewAnimator.animate(view).repeatMode(1).wobble().start();
        return dialog;
    }

    /**
     * After a five-second RxJava timer, notifyReconnect posts the MAC on a new thread. The
     * returned Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    private void scheduleReconnect(final String mac){
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(Schedulers.newThread())
                .subscribe(tick -> notifyReconnect(mac,tick));
    }

    /**
     * Blood oxygen, heart rate and pressure each send command 0x05 with keys 0x04, 0x01 and 0x05
     * and a one-byte payload. Lift-wrist, anti-lost, interval detection and low-battery go through
     * syncBandSettings. Notification only changes the local flag.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The one-byte payload for the single-flag commands is 1 for on and 0 for off.
        byte data = isChecked ? (byte)1 : (byte)0;
        switch (buttonView.getId()){
            case R.id.sb_blood_oxygen:// 血氧 04:X:[0 : 关闭 1 : 开]
                band.setOpenBloodOxygen(isChecked);
                EventBus.getDefault().post(new SendRingDataComm((byte)0x05,(byte)0x04,new byte[]{data}));
                break;
            case R.id.sb_heart_rate: // 01:X: [0 : 关闭 1 : 开]
                band.setOpenHeartRate(isChecked);
                EventBus.getDefault().post(new SendRingDataComm((byte)0x05,(byte)0x01,new byte[]{data}));
                break;
            case R.id.sb_light:
                band.setOpenLiftWrist(isChecked);
                syncBandSettings();
                break;
            case R.id.sb_lost:
                band.setOpenCareLost(isChecked);
                syncBandSettings();
                break;
            case R.id.sb_notifition:
                band.setOpenNotification(isChecked);
                break;
            case R.id.sb_pressure://05:X:[0 : 关闭 1 : 开]
                band.setOpenPressure(isChecked);
                EventBus.getDefault().post(new SendRingDataComm((byte)0x05,(byte)0x05,new byte[]{data}));
                break;
            case R.id.sb_sub:
                band.setOpenHeartRateDetection(isChecked);
                syncBandSettings();
                break;
            case R.id.sb_tip_low_char:
                band.setOpenLowElectricityHint(isChecked);
                syncBandSettings();
                break;

        }
        // Runs for every switch, including notification, which sends nothing. For cases that went
        // through syncBandSettings, this saves the same object a second time.
        BandDataManager.getBandDataManager().addItem(band);
    }


    /**
     * Releases the references to the band, reset dialog, picker and option list once the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        band = null;
        resetDialog = null;
        pickerView = null;
        subOptions = null;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_sub, R.id.tv_reset, R.id.tv_un_pack,  R.id.lin_info, R.id.lin_sys_language, R.id.lin_time_format})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                // The picker exists only after initData has found a band. If initData returned
                // early, a click does nothing.
                if(pickerView == null){
                    return;
                }
                // The title and options are applied again on every open, then the dialog is shown.
                pickerView.setTitleText("检测间隔时间");
                pickerView.setPicker(subOptions);
                pickerView.show();
                break;
            case R.id.tv_reset:
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("确定要重置手环？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Passing a null dismiss listener makes this dialog
                                // non-cancellable. It closes only through the restart reply or the
                                // 8000 ms timeout below.
                                if(resetDialog == null){
                                    resetDialog = showResetDialog(mActivity, "正在重启手环，请稍后...",null);
                                }else{
                                    resetDialog.show();
                                }
                                // The stored record is removed before the restart command (command
                                // 0x00, key 0x01, no payload) is sent. The reply is handled in
                                // onMessageEvent.
                                BandDataManager.getBandDataManager().removeItem(band.getMac());
                                EventBus.getDefault().post(new SendRingDataComm((byte)0x00,(byte)0x01));
                                // Fallback: if no reply has closed the dialog within 8000 ms, it
                                // is dismissed here.
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(resetDialog != null && resetDialog.isShowing()){
                                            resetDialog.dismiss();
                                        }
                                    }
                                },8000);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_un_pack:
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("确定要解绑手环？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Unbinding disconnects every BLE device, clears the band, posts
                                // EventPageC(0) and finishes the host activity.
                                BleManager.getInstance().disconnectAllDevice();

                                band = null;
                                EventBus.getDefault().post(new EventPageC(0));
                                mActivity.finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;

            case R.id.lin_info:
                // Each entry opens an editor for this band's MAC. BandSetParamsActivity gets mode
                // 0 for language and mode 1 for time format.
                BandUserInfoEditActivity.start(context,band.getMac());
                break;
            case R.id.lin_sys_language:
                BandSetParamsActivity.start(context,band.getMac(),0);
                break;
            case R.id.lin_time_format:
                BandSetParamsActivity.start(context,band.getMac(),1);
                break;
        }
    }


    /**
     * If no band is stored for the MAC, the fragment leaves the screen and nothing else is set up.
     * Otherwise it sets up the toolbar and asks the band for its state (command 0x01, key 3). It
     * then fills the interval options, shows the stored interval and sets the switches. Listeners
     * and the picker come last.
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String mac = bundle.getString("mac");
        band = BandDataManager.getBandDataManager().getItem(mac);
        if(band == null){
            onBackPressedSupport();
            return;
        }
        ImmersionBar.setTitleBar(mActivity, toolbar);
        SwipeSimpleActivity.setupActivityToolbar(mActivity,toolbar,"设置");
        EventBus.getDefault().post(new SendRingDataComm((byte)0x01,(byte)3));
        subOptions.clear();
        subOptions.add(new PickerItem.PickerItemBuilder().setNumber(15).setUnit("分钟").setId(1).build());
        subOptions.add(new PickerItem.PickerItemBuilder().setNumber(30).setUnit("分钟").setId(2).build());
        subOptions.add(new PickerItem.PickerItemBuilder().setNumber(60).setUnit("分钟").setId(3).build());
        // Ids 1, 2 and 3 map to 15, 30 and 60 minutes. Any other id leaves the layout's default
        // text.
        if(band.getHeartRateDetectionSub() == 1){
            tvSub.setText("间隔\t15\t分钟");
        }else if(band.getHeartRateDetectionSub() == 2){
            tvSub.setText("间隔\t30\t分钟");
        }else if(band.getHeartRateDetectionSub() == 3){
            tvSub.setText("间隔\t60\t分钟");
        }

        // Checked states are restored before the listeners are attached, so restoring them does
        // not resend any commands.
        sbLost.setChecked(band.isOpenCareLost());
        sbLight.setChecked(band.isOpenLiftWrist());
        sbTipLowChar.setChecked(band.isOpenLowElectricityHint());
        sbSub.setChecked(band.isOpenHeartRateDetection());

        sbBloodOxygen.setChecked(band.isOpenBloodOxygen());
        sbPressure.setChecked(band.isOpenPressure());
        sbHeartRate.setChecked(band.isOpenHeartRate());
        sbNotifition.setChecked(band.isOpenNotification());

        sbLost.setOnCheckedChangeListener(this);
        sbLight.setOnCheckedChangeListener(this);
        sbTipLowChar.setOnCheckedChangeListener(this);
        sbSub.setOnCheckedChangeListener(this);
        sbBloodOxygen.setOnCheckedChangeListener(this);
        sbPressure.setOnCheckedChangeListener(this);
        sbHeartRate.setOnCheckedChangeListener(this);
        sbNotifition.setOnCheckedChangeListener(this);

        initPickerView();

        initExtra();
    }

    /**
     * Runs on the main thread, so it can touch dialogs and toasts. Command 0x00 with key 1 is the
     * restart reply. The case for command 0x05, keyed 0x01, 0x04 and 0x05, matches replies but
     * takes no action.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN )
    public void onMessageEvent(ReceiveRingDataComm ringDataComm) {
        switch (ringDataComm.getCommand()) {
            case 0x00:
                if(ringDataComm.getKey() == 1){// 重启
                    if(resetDialog != null && resetDialog.isShowing()){
                        resetDialog.dismiss();
                    }
                    // The toast reports success only when the first data byte is 1, so a restart
                    // reply must carry at least one byte.
                    ToastUtils.showShort("固件重启"+(ringDataComm.getData()[0] == 1 ? "成功" : "失败"));
                    // The reconnect uses band's MAC even though the reset handler removed this
                    // band from BandDataManager, because the field still holds the object.
                    scheduleReconnect(band.getMac());
                }

                break;
            case 0x05:
                switch (ringDataComm.getKey()){
                    case 0x01:// 心率

                        break;
                    case 0x04://血氧
                        break;
                    case 0x05://压力
                        break;
                }
                break;

        }


    }

    private void initExtra(){}

}
