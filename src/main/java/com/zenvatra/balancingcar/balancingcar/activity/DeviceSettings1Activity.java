/*
 * Shows the settings screen for one balancing-car device type, saves each setting and posts each
 * change as a command on the default EventBus. The launcher passes an image id, a top speed and a
 * device number as extras. initEventAndData reads them, titles the toolbar and calls init. init
 * picks the sections to show for that device number, restores each control from PrefsHelper under
 * keys ending in the device number, and only then attaches listeners. Those listeners, the click
 * handler and setColor store the new value and post a SendDataComm made of a command byte and a
 * payload. The two @Subscribe methods apply a color pushed by event and close the screen on some
 * Bluetooth states.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.PrefsHelper;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.ble.BleStateEvent;
import com.zenvatra.balancingcar.balancingcar.ble.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.fragment.Main2Fragment;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.piotrek.customspinner.CustomSpinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.BubbleSeekBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhou.colorpalette.ColorSelectDialog;

public class DeviceSettings1Activity extends SwipeSimpleActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields. init() uses them right away, so every id
     * here must exist in activity_setting1; a missing required view makes binding throw.
     */
    @BindView(R.id.toolbar)                 Toolbar toolbar;
    @BindView(R.id.auto_close_lin)          LinearLayout autoCloseLin;
    @BindView(R.id.switch_auto_close)       SwitchButton switchAutoClose;
    @BindView(R.id.timer_close_num)         TextView timerCloseNum;
    @BindView(R.id.time_seek_bar)           BubbleSeekBar timeSeekBar;
    @BindView(R.id.timer_close)             IconTextView timerClose;
    @BindView(R.id.type_3_spinner)          CustomSpinner type3Spinner;
    /**
     * Speed-mode group holding button21 to button23. Its listener turns the choice into a fraction
     * of the seekDongli and seekZhuanxiang ranges.
     */
    @BindView(R.id.segmented)               RadioGroup segmented;
    @BindView(R.id.button11)                RadioButton button11;
    @BindView(R.id.button12)                RadioButton button12;
    @BindView(R.id.button21)                RadioButton button21;
    @BindView(R.id.button22)                RadioButton button22;
    @BindView(R.id.button23)                RadioButton button23;
    @BindView(R.id.refreshLayout)           SmartRefreshLayout refreshLayout;
    @BindView(R.id.seek_dongli)             BubbleSeekBar seekDongli;
    @BindView(R.id.seek_zhuanxiang)         BubbleSeekBar seekZhuanxiang;
    @BindView(R.id.seek_maxspeed)           BubbleSeekBar seekMaxspeed;
    @BindView(R.id.seek_maxspeed_contrl)    BubbleSeekBar seekMaxspeedContrl;
    @BindView(R.id.scroll)                  ScrollView scroll;
    @BindView(R.id.type_adjustment_add)     SuperIconTextView typeAdjustmentAdd;
    @BindView(R.id.type_adjustment_sub)     SuperIconTextView typeAdjustmentSub;
    @BindView(R.id.type_color_bg)           TextView typeColorBg;
    @BindView(R.id.type_color_tag)          IconTextView typeColorTag;
    @BindView(R.id.type_2_color_lin)        LinearLayout type2ColorLin;
    @BindView(R.id.donglimoshi_segmented1)  RadioGroup donglimoshiSegmented1;
    @BindView(R.id.qidongfangshi_segmented2)RadioGroup qidongfangshiSegmented2;
    @BindView(R.id.kongzhifangshi_segmented3)RadioGroup kongzhifangshiSegmented3;
    @BindView(R.id.zhuanxiang_num)          TextView zhuanxiangNum;
    @BindView(R.id.maxspeed_num)            TextView maxspeedNum;
    @BindView(R.id.maxspeed_contrl_num)     TextView maxspeedContrlNum;
    @BindView(R.id.dongli_num)              TextView dongliNum;
    @BindView(R.id.number_lin)              LinearLayout numberLin;
    @BindView(R.id.smart_ganying_lin)       LinearLayout smartGanyingLin;
    @BindView(R.id.smart_ganying_segmented) RadioGroup smartGanyingSegmented;
    @BindView(R.id.dingsuxunhang_lin)       LinearLayout dingsuxunhangLin;
    @BindView(R.id.gongchengmoshi_lin)      LinearLayout gongchengmoshiLin;
    @BindView(R.id.donglimoshi_lin)         LinearLayout donglimoshiLin;
    @BindView(R.id.qidongfangshi_lin)       LinearLayout qidongfangshiLin;
    @BindView(R.id.kongzhifangshi_lin)      LinearLayout kongzhifangshiLin;
    /**
     * The selection is stored as the checked view id under "duanganchangganSegmented" plus the
     * device number, and defaults to button11.
     */
    @BindView(R.id.duanganchanggan_segmented)SegmentedGroup duanganchangganSegmented;
    @BindView(R.id.pinghengweitiao_lin)     LinearLayout pinghengweitiaoLin;
    @BindView(R.id.fenweideng_lin)          LinearLayout fenweidengLin;
    @BindView(R.id.qixingjiaodu_lin)        LinearLayout qixingjiaoduLin;
    @BindView(R.id.shachedeng_lin)          LinearLayout shachedengLin;
    @BindView(R.id.soucheguanji_lin)        LinearLayout soucheguanjiLin;
    @BindView(R.id.daochebaojing_lin)       LinearLayout daochebaojingLin;
    @BindView(R.id.type_4_button31)         RadioButton           type4Button31;
    @BindView(R.id.type_4_button32)         RadioButton              type4Button32;
    @BindView(R.id.type_4_button41)         RadioButton              type4Button41;
    @BindView(R.id.type_4_button42)         RadioButton              type4Button42;
    /**
     * For device numbers 1 to 4, init() hides or shows only the children of this container that
     * are not TextViews, so its text labels keep their layout visibility.
     */
    @BindView(R.id.type_4_lin)              LinearLayout             type4Lin;
    @BindView(R.id.type_3_sys_set_lin)      LinearLayout             type3SysSetLin;
    @BindView(R.id.type_3_reset1)           StateButton              type3Reset1;
    @BindView(R.id.type_3_reset2)           StateButton              type3Reset2;
    @BindView(R.id.type_3_color_set)        StateButton              type3ColorSet;
    @BindView(R.id.type_3_add)              SuperIconTextView        type3Add;
    @BindView(R.id.type_3_sub)              SuperIconTextView        type3Sub;
    @BindView(R.id.type_4_check1)           SwitchButton             type4Check1;
    @BindView(R.id.type_4_button22)         RadioButton type4Button22;
    @BindView(R.id.type_4_button21)         RadioButton              type4Button21;
    @BindView(R.id.type_4_check3)           SwitchButton             type4Check3;
    @BindView(R.id.type_3_check1)           SwitchButton type3Check1;
    @BindView(R.id.type_3_check2)           SwitchButton type3Check2;
    @BindView(R.id.type_3_check3)           SwitchButton type3Check3;
    @BindView(R.id.type_3_check4)           SwitchButton type3Check4;
    @BindView(R.id.type_3_button31)         RadioButton type3Button31;
    @BindView(R.id.type_3_button32)         RadioButton type3Button32;
    @BindView(R.id.type_3_button33)         RadioButton type3Button33;
    @BindView(R.id.type_3_button34)         RadioButton type3Button34;

    private int res;
    /**
     * Sets the upper bound of seekMaxspeed, whose lower bound is 5. Half of it is the default
     * progress of both speed bars.
     */
    private int maxSpeed;
    /**
     * Chooses the branch init() takes and ends every preference key, so "seekDongli1" and
     * "seekDongli3" keep separate values for devices 1 and 3.
     */
    private int device_no;

    /**
     * The extra names "image", "maxSpeed" and "device_no" must match the names read in
     * initEventAndData.
     */
    public static void newInstance(Context context, int res, int maxSpeed, int device_no) {
        Intent intent = new Intent(context, DeviceSettings1Activity.class);
        intent.putExtra("image", res);
        intent.putExtra("maxSpeed", maxSpeed);
        intent.putExtra("device_no", device_no);
        context.startActivity(intent);
    }

    /**
     * Layout resource id handed to the base class. It must contain every id bound by the fields
     * above.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_setting1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. Until it runs, every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {

        // The getInt defaults apply only when an extras bundle exists. With no bundle at all, all
        // three fields keep Java's 0, so maxSpeed is 0 rather than 15, and device_no 0 falls into
        // init()'s last branch.
        if (getIntent().getExtras() != null) {
            res = getIntent().getExtras().getInt("image", 0);
            maxSpeed = getIntent().getExtras().getInt("maxSpeed", 15);
            device_no = getIntent().getExtras().getInt("device_no", 0);
        }
        // Concatenating with "" makes the title a String even when getNameForNo returns null; in
        // that case the title reads "null".
        setToolBar(toolbar, "" + Main2Fragment.getNameForNo(device_no));
        // init() must run after the extras are read, because device_no and maxSpeed decide which
        // controls appear and their ranges.
        init();
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers the toolbar as the title bar with the immersion-bar helper from the base
        // class, then applies the settings with init().
        mImmersionBar.titleBar(toolbar).init();
    }

    private void setAnimP(ObjectAnimator p){
        if(p == null)
            return;
        p.setRepeatCount(ObjectAnimator.INFINITE);
        p.setRepeatMode(ObjectAnimator.REVERSE);
        p.setDuration(20000);
    }
    /**
     * One listener class serves five seek bars. Each change shows the whole-number value, stores
     * it under prefKey and posts it as the first payload byte, with a command byte chosen from the
     * key.
     */
    private class ProgressSaveListener implements BubbleSeekBar.OnProgressChangedListener {
        String prefKey;
        TextView valueView;

        public ProgressSaveListener(TextView valueView, String prefKey) {
            this.valueView = valueView;
            this.prefKey = prefKey;
        }

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            // The cast truncates toward zero, so 12.7 becomes 12. The later byte cast wraps values
            // above 127, so 200 is sent as -56.
            int value = (int)progressFloat;
            if(valueView != null)
                valueView.setText(String.valueOf(value));
            PrefsHelper.getInstance().putInt(prefKey, value);
            // Commands by key prefix: seekDongli 5, seekZhuanxiang 6, timerClose 7,
            // seekMaxspeedContrl 16. "seekMaxspeedContrl3" does not contain "seekMaxspeed3", so
            // the two speed bars get different commands.
            byte cmd = 4;
            // max speed keeps the default command 4
            if(prefKey.equals("seekMaxspeed" + device_no)){
            }
            if(prefKey.contains("seekDongli" + device_no)){
                cmd = 5;
            }
            if(prefKey.contains("seekZhuanxiang" + device_no)){
                cmd = 6;
            }
            if(prefKey.contains("timerClose" + device_no)){
                cmd = 7;
            }
            if(prefKey.contains("seekMaxspeedContrl" + device_no)){
                cmd = 16;
            }
            // The payload is three bytes with the value first. For example, seekZhuanxiang at 12
            // posts command 6 with [12,0,0].
            EventBus.getDefault().post(new SendDataComm(cmd, new byte[]{(byte) value,0,0}, true));

        }

        /**
         * Only onProgressChanged acts, so each progress change is saved and posted, including
         * values passed through while dragging.
         */
        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v) {

        }
    }

    /**
     * Runs in a fixed order: choose the visible sections, restore each control, then attach
     * listeners. Restoring before the listeners exist keeps check(), setChecked() and
     * setProgress() from writing preferences or posting commands. setColor and the later spinner
     * setSelection are the exceptions.
     */
    private void init(){

        //显示不同界面
        if(device_no == 1){
            segmented.setVisibility(View.VISIBLE);//速度模式
            numberLin.setVisibility(View.VISIBLE);//参数设置

            autoCloseLin.setVisibility(View.VISIBLE);//自动休眠

            // Hides each non-TextView child of type4Lin and keeps its labels.
            for(int i=0;i<type4Lin.getChildCount();i++){
                if(!(type4Lin.getChildAt(i) instanceof TextView)){
                    type4Lin.getChildAt(i).setVisibility(View.GONE);
                }
            }
            type2ColorLin.setVisibility(View.VISIBLE);
        }else if(device_no == 2){
            segmented.setVisibility(View.VISIBLE);//速度模式
            numberLin.setVisibility(View.VISIBLE);//参数设置

            autoCloseLin.setVisibility(View.VISIBLE);//自动休眠

            for(int i=0;i<type4Lin.getChildCount();i++){
                if(!(type4Lin.getChildAt(i) instanceof TextView)){
                    type4Lin.getChildAt(i).setVisibility(View.GONE);
                }
            }
            type2ColorLin.setVisibility(View.VISIBLE);

            duanganchangganSegmented.setVisibility(View.VISIBLE);//端感长杆
            pinghengweitiaoLin.setVisibility(View.VISIBLE);//平衡微调

        }else if(device_no == 3){
            // Device 3 shows the non-TextView children of type4Lin and hides the color row and
            // five rows that device 4 uses.
            segmented.setVisibility(View.VISIBLE);//速度模式
            numberLin.setVisibility(View.VISIBLE);//参数设置
            autoCloseLin.setVisibility(View.VISIBLE);//自动休眠

            for(int i=0;i<type4Lin.getChildCount();i++){
                if(!(type4Lin.getChildAt(i) instanceof TextView)){
                    type4Lin.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }

            type2ColorLin.setVisibility(View.GONE);
            dingsuxunhangLin.setVisibility(View.GONE);
            gongchengmoshiLin.setVisibility(View.GONE);
            donglimoshiLin.setVisibility(View.GONE);
            qidongfangshiLin.setVisibility(View.GONE);
            kongzhifangshiLin.setVisibility(View.GONE);

        }else if(device_no == 4){
            // Device 4 hides the speed-mode, parameter and auto-sleep sections. It shows its own
            // rows and the system-settings row, but without the first reset button.
            segmented.setVisibility(View.GONE);//速度模式
            numberLin.setVisibility(View.GONE);//参数设置

            autoCloseLin.setVisibility(View.GONE);//自动休眠
            for(int i=0;i<type4Lin.getChildCount();i++){
                if(!(type4Lin.getChildAt(i) instanceof TextView)){
                    type4Lin.getChildAt(i).setVisibility(View.GONE);
                }
            }

            soucheguanjiLin.setVisibility(View.VISIBLE);//搜车
            dingsuxunhangLin.setVisibility(View.VISIBLE);//定速巡航
            gongchengmoshiLin.setVisibility(View.VISIBLE);//工程模式
            donglimoshiLin.setVisibility(View.VISIBLE);//动力模式
            qidongfangshiLin.setVisibility(View.VISIBLE);//启动方式
            kongzhifangshiLin.setVisibility(View.VISIBLE);//控制方式
            fenweidengLin.setVisibility(View.VISIBLE);//氛围灯
            type3SysSetLin.setVisibility(View.VISIBLE);//系统设置
            type3Reset1.setVisibility(View.GONE);

        }else {
            // Any other number, including 0 from missing extras, hides these three sections. Every
            // other row keeps the visibility the layout gives it.
            autoCloseLin.setVisibility(View.GONE);//自动休眠
            numberLin.setVisibility(View.GONE);//参数设置
            type4Lin.setVisibility(View.GONE);//隐藏

        }

        // Each BubbleSeekBar inside the ScrollView is asked to recompute its bubble offset on
        // every scroll. A new bar added to this scroll area needs a call here too.
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                seekDongli.correctOffsetWhenContainerOnScrolling();
                seekMaxspeed.correctOffsetWhenContainerOnScrolling();
                seekZhuanxiang.correctOffsetWhenContainerOnScrolling();
                timeSeekBar.correctOffsetWhenContainerOnScrolling();
                seekMaxspeedContrl.correctOffsetWhenContainerOnScrolling();
            }
        });

        // The stored color defaults to -1, where every channel is 255. lastColor starts at 0, so
        // setColor posts command 14 each time the screen opens, unless the stored color is 0.
        int color = PrefsHelper.getInstance().getInt("typeLastColor" + device_no, -1);
        setColor(color);

        // The auto-sleep switch defaults to on. It is restored before its listener is attached, so
        // no preference is written here.
        boolean check_is_close_auto_device = PrefsHelper.getInstance().getBoolean("check_is_close_auto_device" + device_no, true);
        switchAutoClose.setChecked(check_is_close_auto_device);
        // The type3 switches default to on and the type4 switches to off. Their listeners are
        // attached later in init(), so restoring them posts nothing.
        type3Check1.setChecked(PrefsHelper.getInstance().getBoolean("" + device_no, true));
        type3Check2.setChecked(PrefsHelper.getInstance().getBoolean("" + device_no, true));
        type3Check3.setChecked(PrefsHelper.getInstance().getBoolean("" + device_no, true));
        type3Check4.setChecked(PrefsHelper.getInstance().getBoolean("" + device_no, true));
        type4Check1.setChecked(PrefsHelper.getInstance().getBoolean("" + device_no, false));
        type4Check3.setChecked(PrefsHelper.getInstance().getBoolean("" + device_no, false));

        // The stored id is checked before the listener is set, so restoring does not resend
        // command 12.
        int duanganchanggan = PrefsHelper.getInstance().getInt("duanganchangganSegmented" + device_no, R.id.button11);
        duanganchangganSegmented.check(duanganchanggan);
        duanganchangganSegmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                LogUtil.print("duanganchangganSegmented:" + device_no + button.getText().toString()  );
                PrefsHelper.getInstance().putInt("duanganchangganSegmented" + device_no, checkedId);
                // Both options post command 12 with an empty payload.
                switch (checkedId){
                    case R.id.button11:
                        EventBus.getDefault().post(new SendDataComm((byte)12,new byte[]{},true));
                        break;
                    case R.id.button12:
                        EventBus.getDefault().post(new SendDataComm((byte)12,new byte[]{},true));
                        break;
                }
            }
        });
        // The default choice is button21.
        int check_id = PrefsHelper.getInstance().getInt("check_id_segmented" + device_no, R.id.button21);
        segmented.check(check_id);
        segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                LogUtil.print("check_id_segmented:" + device_no + button.getText().toString()  );
                PrefsHelper.getInstance().putInt("check_id_segmented" + device_no, checkedId);
                // Fraction of each bar's maximum: button21 0.7, button22 0.8, button23 0.9, and
                // 0.5 for any other id. With getMax() of 40, button22 sets both bars to 32.
                // Because the ProgressSaveListeners are attached by then, this also stores the
                // values and posts commands 5 and 6 after command 8.
                float progress = 0.5F;
                switch (checkedId){
                    case R.id.button21:
                        progress = 0.7F;
                        EventBus.getDefault().post(new SendDataComm((byte)8,new byte[]{},true));
                        break;
                    case R.id.button22:
                        progress = 0.8F;
                        EventBus.getDefault().post(new SendDataComm((byte)8,new byte[]{},true));
                        break;
                    case R.id.button23:
                        progress = 0.9F;
                        EventBus.getDefault().post(new SendDataComm((byte)8,new byte[]{},true));
                        break;
                }
                seekDongli.setProgress((int) (seekDongli.getMax() * progress));
                seekZhuanxiang.setProgress((int) (seekZhuanxiang.getMax() * progress));

            }
        });

        // The group shows only while type3Check4 is on. That switch's listener keeps it in step
        // afterwards.
        smartGanyingSegmented.setVisibility(type3Check4.isChecked() ? View.VISIBLE : View.GONE);
        int checkId =     PrefsHelper.getInstance().getInt("type3Segmented" + device_no, R.id.type_3_button32);
        smartGanyingSegmented.check(checkId);
        smartGanyingSegmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                LogUtil.print("type3Segmented:" + device_no + button.getText().toString()  );
                PrefsHelper.getInstance().putInt("type3Segmented" + device_no, checkedId);
                // All four options post command 24 with an empty payload.
                switch (checkedId){
                    case R.id.type_3_button31:
                        EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                        break;
                    case R.id.type_3_button32:
                        EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                        break;
                    case R.id.type_3_button33:
                        EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                        break;
                    case R.id.type_3_button34:
                        EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                        break;
                }
            }
        });

        // Restored before its listener is set. The default is type_4_button22, and either option
        // posts command 29.
        donglimoshiSegmented1.check(PrefsHelper.getInstance().getInt("type4Segmented1" + device_no, R.id.type_4_button22));
        donglimoshiSegmented1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                LogUtil.print("type3Segmented:" + device_no + button.getText().toString()  );
                PrefsHelper.getInstance().putInt("type4Segmented1" + device_no, checkedId);
                switch (checkedId){
                    case R.id.type_4_button21:
                        EventBus.getDefault().post(new SendDataComm((byte)29,new byte[]{},true));
                        break;
                    case R.id.type_4_button22:
                        EventBus.getDefault().post(new SendDataComm((byte)29,new byte[]{},true));
                        break;

                }
            }
        });
        // The default is type_4_button32. Either option posts command 28 and stores the checked
        // id.
        qidongfangshiSegmented2.check(PrefsHelper.getInstance().getInt("qidongfangshiSegmented2" + device_no, R.id.type_4_button32));
        qidongfangshiSegmented2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                LogUtil.print("qidongfangshiSegmented2:" + device_no + button.getText().toString()  );
                PrefsHelper.getInstance().putInt("qidongfangshiSegmented2" + device_no, checkedId);
                switch (checkedId){
                    case R.id.type_4_button31:
                        EventBus.getDefault().post(new SendDataComm((byte)28,new byte[]{},true));
                        break;
                    case R.id.type_4_button32:
                        EventBus.getDefault().post(new SendDataComm((byte)28,new byte[]{},true));
                        break;

                }
            }
        });
        // The default is type_4_button42. Either option posts command 31 and stores the checked
        // id.
        kongzhifangshiSegmented3.check(PrefsHelper.getInstance().getInt("kongzhifangshiSegmented3" + device_no, R.id.type_4_button42));
        kongzhifangshiSegmented3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                LogUtil.print("kongzhifangshiSegmented3:" + device_no + button.getText().toString()  );
                PrefsHelper.getInstance().putInt("kongzhifangshiSegmented3" + device_no, checkedId);
                switch (checkedId){
                    case R.id.type_4_button41:
                        EventBus.getDefault().post(new SendDataComm((byte)31,new byte[]{},true));
                        break;
                    case R.id.type_4_button42:
                        EventBus.getDefault().post(new SendDataComm((byte)31,new byte[]{},true));
                        break;

                }
            }
        });

        // The timer bar shows only while auto-sleep is on.
        timeSeekBar.setVisibility(switchAutoClose.isChecked() ? View.VISIBLE : View.GONE);
        // Replaces section labels 0 to 5 with empty strings, so the bar shows no section text.
        timeSeekBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray(){

            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                array.clear();
                for (int i = 0; i <= 5; i++) {
                    array.put(i, "");
                }
                return array;
            }
        });
        // Only shows or hides the timer bar and stores the flag. The switch itself posts no
        // command; the timer bar posts command 7 through its own listener.
        switchAutoClose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                timeSeekBar.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                PrefsHelper.getInstance().putBoolean("check_is_close_auto_device" + device_no, isChecked);
            }
        });

        // Each switch stores its state and posts its own command with an empty payload: 22, 23 and
        // 25 for these, and 27 and 30 for the type4 switches.
        type3Check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("" + device_no, isChecked);
                EventBus.getDefault().post(new SendDataComm((byte)22,new byte[]{},true));
            }
        });
        type3Check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("" + device_no, isChecked);
                EventBus.getDefault().post(new SendDataComm((byte)23,new byte[]{},true));
            }
        });
        type3Check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("" + device_no, isChecked);
                EventBus.getDefault().post(new SendDataComm((byte)25,new byte[]{},true));
            }
        });
        type3Check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("" + device_no, isChecked);
                smartGanyingSegmented.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Turning the switch off posts command 24 with four zero bytes. Turning it on only
                // shows the group, whose own listener sends the choice.
                if(!isChecked){
                    EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{0,0,0,0},true));
                }
            }
        });
        type4Check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("" + device_no, isChecked);
                EventBus.getDefault().post(new SendDataComm((byte)27,new byte[]{},true));
            }
        });
        type4Check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("" + device_no, isChecked);
                EventBus.getDefault().post(new SendDataComm((byte)30,new byte[]{},true));
            }
        });


        // The range 5 to maxSpeed is set before the stored value is restored. With maxSpeed 15 and
        // nothing stored, integer division gives a starting value of 7. seekMaxspeedContrl keeps
        // the range from its layout.
        seekMaxspeed.getConfigBuilder()
                .min(5.0F)
                .max(maxSpeed).build();
        // Defaults when nothing is stored: both speed bars maxSpeed/2, seekDongli 10,
        // seekZhuanxiang 30, timer 5.
        final int progressContrl = PrefsHelper.getInstance().getInt("seekMaxspeedContrl" + device_no, maxSpeed / 2);
        seekMaxspeedContrl.setProgress(progressContrl);
        final int progressMax = PrefsHelper.getInstance().getInt("seekMaxspeed" + device_no, maxSpeed / 2);
        seekMaxspeed.setProgress(progressMax);
        final int seekDongli1 = PrefsHelper.getInstance().getInt("seekDongli" + device_no, 10);
        seekDongli.setProgress(seekDongli1);
        final int seekZhuanxiang1 = PrefsHelper.getInstance().getInt("seekZhuanxiang" + device_no, 30);
        seekZhuanxiang.setProgress(seekZhuanxiang1);
        final int timerClose1 = PrefsHelper.getInstance().getInt("timerClose" + device_no, 5);
        timeSeekBar.setProgress(timerClose1);

        // The labels read progress back from the bars, not from the stored numbers, so they match
        // what each bar accepted.
        maxspeedContrlNum.setText("" + (int)seekMaxspeedContrl.getProgress());
        maxspeedNum.setText("" + (int)seekMaxspeed.getProgress());
        dongliNum.setText("" + (int)seekDongli.getProgress());
        zhuanxiangNum.setText("" + (int)seekZhuanxiang.getProgress());
        timerCloseNum.setText("" + (int)timeSeekBar.getProgress());

        // Each listener's key is built the same way as the key used to restore that bar, so a
        // value saved now reloads next time.
        seekMaxspeedContrl.setOnProgressChangedListener(new ProgressSaveListener(maxspeedContrlNum, "seekMaxspeedContrl" + this.device_no));
        seekMaxspeed.setOnProgressChangedListener(new ProgressSaveListener(maxspeedNum, "seekMaxspeed" + this.device_no));
        seekDongli.setOnProgressChangedListener(new ProgressSaveListener(dongliNum, "seekDongli" + this.device_no));
        seekZhuanxiang.setOnProgressChangedListener(new ProgressSaveListener(zhuanxiangNum, "seekZhuanxiang" + this.device_no));
        timeSeekBar.setOnProgressChangedListener(new ProgressSaveListener(timerCloseNum, "timerClose" + this.device_no));
        // Thirteen entries: a blank one at position 0, then "1" to "12".
        String texts[] = new String[13];
        texts[0] = "";
        for (int i = 1; i < texts.length; i++) {
            texts[i] =  i + "";
        }
        type3Spinner.initializeStringValues(texts, "");
        type3Spinner.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener(){

            @Override
            public void onSpinnerOpened() {
            }

            @Override
            public void onSpinnerClosed() {
                // The position is shifted down by one before sending. The blank entry sends -1,
                // which goes out as byte 0xFF, and entry "5" sends 4. The preference keeps the
                // unshifted position.
                int selectedItemPosition = type3Spinner.getSelectedItemPosition() - 1;
                LogUtil.print(""+ selectedItemPosition);
                EventBus.getDefault().post(new SendDataComm((byte)15,new byte[]{(byte) selectedItemPosition,0,0,0},true));
                PrefsHelper.getInstance().putInt("type3Spinner" + device_no, type3Spinner.getSelectedItemPosition());
            }
        });
        // Restores the saved position, defaulting to the blank entry 0.
        type3Spinner.setSelection(PrefsHelper.getInstance().getInt("type3Spinner" + device_no, 0));
    }

    /**
     * Posts on every click by view id, including clicks on an option that is already selected,
     * which the group change listeners do not report. The switch ids do nothing here.
     */
    @OnClick({R.id.button21, R.id.button22, R.id.button23
            , R.id.type_3_button31, R.id.type_3_button32, R.id.type_3_button33, R.id.type_3_button34
            , R.id.type_3_check1, R.id.type_3_check2, R.id.type_3_check3, R.id.type_3_check4
            , R.id.type_3_add, R.id.type_3_sub,R.id.type_3_reset1, R.id.type_3_reset2,R.id.type_3_color_set
            , R.id.type_4_button31, R.id.type_4_button32, R.id.type_4_button41, R.id.type_4_button42
            , R.id.type_4_button21, R.id.type_4_button22
            , R.id.type_adjustment_add, R.id.type_adjustment_sub, R.id.type_color_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add and sub buttons post the same command, 13 here and 21 for the type3 pair,
            // each with an empty payload.
            case R.id.type_adjustment_add:
                EventBus.getDefault().post(new SendDataComm((byte)13,new byte[]{},true));
                break;
            case R.id.type_adjustment_sub:
                EventBus.getDefault().post(new SendDataComm((byte)13,new byte[]{},true));
                break;
            case R.id.type_3_add:
                EventBus.getDefault().post(new SendDataComm((byte)21,new byte[]{},true));
                break;
            case R.id.type_3_sub:
                EventBus.getDefault().post(new SendDataComm((byte)21,new byte[]{},true));
                break;
            case R.id.button21:
                EventBus.getDefault().post(new SendDataComm((byte)8,new byte[]{},true));
                break;
            case R.id.button22:
                EventBus.getDefault().post(new SendDataComm((byte)8,new byte[]{},true));
                break;
            case R.id.button23:
                EventBus.getDefault().post(new SendDataComm((byte)8,new byte[]{},true));
                break;
            case R.id.type_3_button31:
                EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                break;
            case R.id.type_3_button32:
                EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                break;
            case R.id.type_3_button33:
                EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                break;
            case R.id.type_3_button34:
                EventBus.getDefault().post(new SendDataComm((byte)24,new byte[]{},true));
                break;
            // Asks for confirmation in a dialog. Command 26 is posted only from a dialog button's
            // handler, never directly on click.
            case R.id.type_3_reset1:
            {
                new AlertDialog.Builder(mContext).setMessage("设置前请将车处于平衡状态，确定进行校正设置吗？").setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new SendDataComm((byte)26,new byte[]{},true));

                    }
                }).setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
                break;
            // Uses the same dialog flow and the same command 26 as the first reset button.
            case R.id.type_3_reset2:
            {
                new AlertDialog.Builder(mContext).setMessage("设置前请将车处于平衡状态，确定恢复出厂设置吗？").setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new SendDataComm((byte)26,new byte[]{},true));

                    }
                }).setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
                break;
            case R.id.type_3_color_set:
                com.zenvatra.balancingcar.balancingcar.activity.ColorSetType3Activity.newInstance(mContext);
                break;
            case R.id.type_3_check1:
                break;
            case R.id.type_3_check2:
                break;
            case R.id.type_3_check3:
                break;
            case R.id.type_3_check4:
                break;
            case R.id.type_4_button21:
                EventBus.getDefault().post(new SendDataComm((byte)29,new byte[]{},true));
                break;
            case R.id.type_4_button22:
                EventBus.getDefault().post(new SendDataComm((byte)29,new byte[]{},true));
                break;
            case R.id.type_4_button31:
                EventBus.getDefault().post(new SendDataComm((byte)28,new byte[]{},true));
                break;
            case R.id.type_4_button32:
                EventBus.getDefault().post(new SendDataComm((byte)28,new byte[]{},true));
                break;
            case R.id.type_4_button41:
                EventBus.getDefault().post(new SendDataComm((byte)31,new byte[]{},true));
                break;
            case R.id.type_4_button42:
                EventBus.getDefault().post(new SendDataComm((byte)31,new byte[]{},true));
                break;

            case R.id.type_3_spinner:
                break;
            case R.id.type_color_tag:
                // The dialog is created once and reused. setLastColor preselects the current color
                // each time it opens, and a finished choice goes through setColor.
                if(colorSelectDialog == null){
                    colorSelectDialog = new ColorSelectDialog(mContext);
                    colorSelectDialog.setOnColorSelectListener(new ColorSelectDialog.OnColorSelectListener() {
                        @Override
                        public void onSelectFinish(int color) {
                            setColor(color);

                        }
                    });
                }
                colorSelectDialog.setLastColor(lastColor);
                colorSelectDialog.show();
                break;
        }
    }

    private ColorSelectDialog colorSelectDialog = null;
    /**
     * The color last passed to setColor, starting at 0. setColor compares against it to post
     * command 14 only when the color changes.
     */
    private int   lastColor;
    /**
     * Always stores the color and repaints the swatch, but posts command 14 only on change, with
     * payload red, green, blue, 0. For 0xFF3366 the payload is -1, 51, 102, 0, because 255 wraps
     * to -1 as a byte.
     */
    public void setColor(int color){
        PrefsHelper.getInstance().putInt("typeLastColor" + device_no, color);
        if(lastColor != color){
            EventBus.getDefault()
                    .post(new SendDataComm((byte)14,new byte[]{(byte) Color.red(color)
                            ,(byte) Color.green(color)
                            ,(byte) Color.blue(color),0},false));
        }
        lastColor = color;
        typeColorBg.setBackgroundColor(color);
    }

    private AnimatorSet animSet = null;
    private ObjectAnimator fadeInOut = null;
    private ObjectAnimator scalX = null;
    private ObjectAnimator scalY = null;

    /**
     * Runs on the main thread and acts only on type text "setCarColor". The parameter must be an
     * Integer, or the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if(event.getTypeText().equals("setCarColor")){
            int color = (int)(event.getParamObj());
            setColor(color);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleStateEvent event) {
        // States 0, 1, 888 and 889 show a short toast and close the screen. Every other state is
        // ignored.
        switch (event.getState()){
            case 0:
            case 1:
            case 888:
            case 889:
                ToastUtils.showShort("");
                finish();
                break;
        }
    }

}
