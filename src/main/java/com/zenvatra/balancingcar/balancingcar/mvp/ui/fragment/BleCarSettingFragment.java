/*
 * Settings screen for a connected device. Each user choice is posted on EventBus as a SendDataComm
 * carrying a function byte and a payload, and is mirrored into PreferenceStore under keys suffixed
 * with the series number deviceNo. Replies arrive as ReceivedFrame events on the main thread and
 * update the series, the device number, the version text, the stored settings, the follow data and
 * the search results. The series decides which top entries refreshSectionVisibility shows. Tapping
 * an entry runs toggleSection, which inflates ViewStub panels on first use, and then a setup
 * method that rebinds listeners and restores stored choices only while that panel is visible.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.utils.HexUtil;
import com.contrarywind.view.WheelView;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GensuiData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ProtocolParser;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ColorSetType3Activity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lzx.starrysky.manager.MusicManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.BubbleSeekBar;

import com.contrarywind.listener.OnItemSelectedListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙小车 -- 设定
 */

public class BleCarSettingFragment extends SwipeBackBaseFragment
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Last color sent by setCarColor. It starts at 0, so the first non-zero color is always
     * posted; a repeat of the same color is stored but not sent again.
     */
    private int lastColor;

    private boolean visibleFlag = true;
    private boolean started = false;
    /**
     * Upper bound of the bsb_qixing seek bar, and the base of the default progress (maxSpeed / 2)
     * for both bsb_qixing and bsb_kongzhi. initData reads it from the arguments with 15 as the
     * fallback.
     */
    private int maxSpeed;
    /**
     * Set from a 0x11 reply. With two bytes it is major + minor / 100; with five it is n0 +
     * n1/1000 + n2/1000000. A value of 0 or less, together with update support, triggers the
     * one-time firmware prompt.
     */
    private float firmwareVersion = 0;
    /**
     * Parsed from the "n3.n4" string of a five-byte 0x11 reply and shown only in the detailed info
     * line.
     */
    private float modelVersion = 0;
    /**
     * Mirrors byte 6 of a 0x11 reply and is true only when that byte equals 1. It drives the
     * visibility of stTopUpdate both in the reply handler and in refreshSectionVisibility.
     */
    private boolean updateSupported = false;
    /**
     * Series number that selects the visible sections and suffixes most PreferenceStore keys. It
     * starts from the arguments and is replaced by setDeviceSeries when a reply reports a
     * different non-zero series.
     */
    private int deviceNo;
    /**
     * Device number used as the Realm lookup key for GensuiData and inside the car_version and
     * car_manufacturer preference keys. It is rebuilt from a 0x10 reply.
     */
    private long deviceNumber;
    private boolean gensuiEnabled = false;
    /**
     * Becomes true once a valid 0x89 frame arrives. Until then, the interval ticks keep posting
     * 0x32 requests and the loading timeout shows a toast.
     */
    private boolean deviceReady = false;
    /**
     * Codes found by 0x31 search frames. addSearchedDevice deduplicates them by tag and
     * refreshSearchList renders them as radio buttons. The list is cleared each time a new search
     * starts.
     */
    private ArrayList<SimpleItem> simpleItems = new ArrayList<>();
    /**
     * Follow-mode record for the current deviceNumber, shared by the 0x30 handler, the gensui
     * panel listeners and the search list. Each change is written back with
     * RealmManager.insertObject.
     */
    private GensuiData gensuiData;
    /**
     * Container for the search-result radio buttons, captured in setupGensuiSeekBars. It stays
     * null until that panel is first set up, and while it is null refreshSearchList does nothing.
     */
    private LinearLayout searchLayout;
    /**
     * Keeps promptFirmwareUpdate to at most one run for this fragment instance, however many 0x11
     * replies arrive.
     */
    private boolean updatePromptShown;
    /**
     * The views below are bound by ButterKnife from activity_setting1. The st_top_* views are
     * section headers whose clicks go through onViewClicked; the vs_* stubs are inflated lazily by
     * toggleSection.
     */
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll)
    ObservableScrollView scroll;
    @BindView(R.id.tv_device_info)
    TextView tvDeviceInfo;
    @BindView(R.id.st_top_dongli)
    SuperTextView stTopDongli;
    @BindView(R.id.st_top_fenweideng)
    SuperTextView stTopFenweideng;
    @BindView(R.id.st_top_jichu)
    SuperTextView stTopJichu;
    @BindView(R.id.st_top_kongzhi)
    SuperTextView stTopKongzhi;
    @BindView(R.id.st_top_nandu)
    SuperTextView stTopNandu;
    @BindView(R.id.st_top_qidong)
    SuperTextView stTopQidong;
    @BindView(R.id.st_top_weitiao)
    SuperTextView stTopWeitiao;
    @BindView(R.id.st_top_xiumian)
    SuperTextView stTopXiumian;
    @BindView(R.id.st_top_update)
    SuperTextView stTopUpdate;
    @BindView(R.id.st_top_gensui)
    SuperTextView stTopGensui;
    @BindView(R.id.st_top_sudu)
    SuperTextView stTopSudu;
    @BindView(R.id.st_top_yuyinzhushou)
    SuperTextView stTopYuyinzhushou;
    @BindView(R.id.st_top_jiaoxue)
    SuperTextView stTopJiaoxue;
    @BindView(R.id.vs_fenweideng)
    ViewStub vsFenweideng;
    @BindView(R.id.vs_nandu)
    ViewStub vsNandu;
    @BindView(R.id.vs_jichu)
    ViewStub vsJichu;
    @BindView(R.id.vs_sudu)
    ViewStub vsSudu;
    @BindView(R.id.vs_weitiao)
    ViewStub vsWeitiao;
    @BindView(R.id.vs_gensui)
    ViewStub vsGensui;
    @BindView(R.id.ll_root_qidong)
    LinearLayout llRootQidong;
    @BindView(R.id.ll_qidong)
    LinearLayout llQidong;
    @BindView(R.id.ll_qidong_lingsu)
    LinearLayout llQidongLingsu;
    @BindView(R.id.qidong_select_lingsu)
    ImageView qidongSelectLingsu;
    @BindView(R.id.qidong_select_huaxing)
    ImageView qidongSelectHuaxing;
    @BindView(R.id.ll_qidong_huaxing)
    LinearLayout llQidongHuaxing;
    @BindView(R.id.ll_root_kongzhi)
    LinearLayout llRootKongzhi;
    @BindView(R.id.ll_kongzhi)
    LinearLayout llKongzhi;
    @BindView(R.id.ll_kongzhi_shoubing)
    LinearLayout llKongzhiShoubing;
    @BindView(R.id.kongzhi_select_shoubing)
    ImageView kongzhiSelectShoubing;
    @BindView(R.id.ll_kongzhi_huaxing)
    LinearLayout llKongzhiHuaxing;
    @BindView(R.id.kongzhi_select_huaxing)
    ImageView kongzhiSelectHuaxing;
    @BindView(R.id.ll_root_dongli)
    LinearLayout llRootDongli;
    @BindView(R.id.ll_dongli)
    LinearLayout llDongli;
    @BindView(R.id.dongli_select_jieneng)
    ImageView dongliSelectJieneng;
    @BindView(R.id.dongli_select_zhengchang)
    ImageView dongliSelectZhengchang;
    @BindView(R.id.ll_dongli_zhengchang)
    LinearLayout llDongliZhengchang;
    @BindView(R.id.ll_dongli_jieneng)
    LinearLayout llDongliJieneng;
    @BindView(R.id.ll_root_yuyinzhushou)
    LinearLayout llRootYuyinzhushou;
    @BindView(R.id.ll_yuyinzhushou)
    LinearLayout llYuyinzhushou;
    @BindView(R.id.ll_yuyinzhushou_open)
    LinearLayout llYuyinzhushouOpen;
    @BindView(R.id.yuyinzhushou_select_kai)
    ImageView yuyinzhushouSelectKai;
    @BindView(R.id.ll_yuyinzhushou_close)
    LinearLayout llYuyinzhushouClose;
    @BindView(R.id.yuyinzhushou_select_guan)
    ImageView yuyinzhushouSelectGuan;
    @BindView(R.id.ll_root_xiumian)
    LinearLayout llRootXiumian;
    @BindView(R.id.ll_xiumian)
    LinearLayout llXiumian;
    @BindView(R.id.ll_xiumian_open)
    LinearLayout llXiumianOpen;
    @BindView(R.id.xiumian_select_kai)
    ImageView xiumianSelectKai;
    @BindView(R.id.ll_xiumian_close)
    LinearLayout llXiumianClose;
    @BindView(R.id.xiumian_select_guan)
    ImageView xiumianSelectGuan;
    /**
     * Shown only while the xiumian option is on. Its progress is stored under bsb_xiumian +
     * deviceNo, with 5 as the default.
     */
    @BindView(R.id.bsb_xiumian)
    BubbleSeekBar bsbXiumian;
    /**
     * Holds the two huifu buttons. It is shown only for series 3 and 4, and for those series
     * refreshSectionVisibility also attaches the click listener.
     */
    @BindView(R.id.ll_root_huifu)
    LinearLayout llRootHuifu;
    @BindView(R.id.huifu_jiaozheng)
    SuperTextView huifuJiaozheng;
    @BindView(R.id.huifu_chuchang)
    SuperTextView huifuChuchang;

    /**
     * Packs the three values under the keys that initData reads back (number, device_no and
     * maxSpeed). The fragment holds none of these values until initData runs.
     */
    public static SwipeBackBaseFragment newInstance(int maxSpeed, int deviceNo, long deviceNumber) {
        Bundle args = new Bundle();
        args.putLong("number", deviceNumber);
        args.putInt("device_no", deviceNo);
        args.putInt("maxSpeed", maxSpeed);
        BleCarSettingFragment type5Fragment = new BleCarSettingFragment();
        type5Fragment.setArguments(args);
        return type5Fragment;
    }

    /**
     * For callers that already hold a Bundle with the keys newInstance writes. No key is checked
     * here; missing ones fall back to the defaults in initData.
     */
    public static BleCarSettingFragment newInstanceFromBundle(Bundle args) {
        BleCarSettingFragment type5Fragment = new BleCarSettingFragment();
        type5Fragment.setArguments(args);
        return type5Fragment;
    }

    /**
     * Pushes a new instance onto the caller's fragment stack through start.
     */
    public static void startWithArgs(SwipeBackBaseFragment from, int maxSpeed, int deviceNo, long deviceNumber) {
        from.start(BleCarSettingFragment.newInstance(maxSpeed, deviceNo, deviceNumber));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting1;
    }

    /**
     * Only logs. All view setup happens in initData and in the setup methods driven by clicks and
     * frames.
     */
    @Override
    protected void initView() {
        timber.log.Timber.e("BleCarSettingFragment---initLazyEventAndData");
    }

    public void setCarColor(int color) {
        // Zero counts as no color and leaves both the stored value and lastColor unchanged.
        if (color == 0) {
            return;
        }

        // Stored even when the color matches lastColor, so the key always holds the latest
        // request.
        PreferenceStore.getInstance().putInt("typeLastColor" + deviceNo, color);
        if (lastColor != color) {
            // The payload is red, green, blue and a trailing zero. For example, 0xFF336699 becomes
            // 0x33, 0x66, 0x99, 0.
            EventBus.getDefault().post(new SendDataComm((byte) 0x0e,
                    new byte[]{(byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color), (byte) 0}, false));
        }

        // Updated after the comparison so the check above sees the previous color.
        lastColor = color;
    }

    // jichu_rg_smart_ganying selection
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each of the four radio buttons posts function 0x18 with an empty payload and stores its
        // position, 1 to 4, under st_jichu_switch_ganying + deviceNo. restoreGanyingChoice reads
        // the same key to check the button again later.
        RadioButton radioButton = group.findViewById(checkedId);
        timber.log.Timber.e("smartGanyingSegmented:" + deviceNo + radioButton.getText().toString());
        switch (checkedId) {
            case R.id.jichu_rb_smart_itme1:
                EventBus.getDefault().post(new SendDataComm((byte) 0x18, new byte[]{}, true));
                PreferenceStore.getInstance().putInt("st_jichu_switch_ganying" + deviceNo, 1);
                break;
            case R.id.jichu_rb_smart_itme2:
                EventBus.getDefault().post(new SendDataComm((byte) 0x18, new byte[]{}, true));
                PreferenceStore.getInstance().putInt("st_jichu_switch_ganying" + deviceNo, 2);
                break;
            case R.id.jichu_rb_smart_itme3:
                EventBus.getDefault().post(new SendDataComm((byte) 0x18, new byte[]{}, true));
                PreferenceStore.getInstance().putInt("st_jichu_switch_ganying" + deviceNo, 3);
                break;
            case R.id.jichu_rb_smart_itme4:
                EventBus.getDefault().post(new SendDataComm((byte) 0x18, new byte[]{}, true));
                PreferenceStore.getInstance().putInt("st_jichu_switch_ganying" + deviceNo, 4);
                break;
        }
    }

    /**
     * Shared handler for views that the setup methods bind with setOnClickListener(this). Most
     * cases post a function byte, flip a pair of check marks so exactly one is visible, and store
     * the choice as 1 or 2 under a mode key that the matching setup method reads back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fenweideng_to_set:
                // 分为灯设置，打开分为灯详细设置
                ColorSetType3Activity.start(activity, deviceNo);

                break;

            // The dongli choices store 1 and 2 under dongli_mode_ + deviceNo. setupDongliModes
            // restores the check marks from that key, with 2 as the default.
            case R.id.ll_dongli_jieneng:
                EventBus.getDefault().post(new SendDataComm((byte) 0x1d, new byte[]{}, true));
                dongliSelectJieneng.setVisibility(View.VISIBLE);
                dongliSelectZhengchang.setVisibility(View.GONE);
                PreferenceStore.getInstance().putInt("dongli_mode_" + deviceNo, 1);
                break;

            case R.id.ll_dongli_zhengchang:
                EventBus.getDefault().post(new SendDataComm((byte) 0x1d, new byte[]{}, true));
                dongliSelectJieneng.setVisibility(View.GONE);
                dongliSelectZhengchang.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance().putInt("dongli_mode_" + deviceNo, 2);
                break;
            // Starts the voice handling and announces it. The on state shown later comes from
            // AppStateManager.isVoiceAssistantOpen in onViewClicked, not from these check marks.
            case R.id.ll_yuyinzhushou_open:
                yuyinzhushouSelectGuan.setVisibility(View.GONE);
                yuyinzhushouSelectKai.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance().putBoolean("", true);
                AppStateManager.getSharedInstance().startWakeup();
                AppStateManager.getSharedInstance().speakText("已开启语音助手");
                break;
            // Opening shows the seek bar, restores its progress (default 5) and attaches a
            // listener whose release posts 0x07. The listener has no value view, so only the
            // command and the stored value change.
            case R.id.ll_xiumian_open:
                xiumianSelectGuan.setVisibility(View.GONE);
                xiumianSelectKai.setVisibility(View.VISIBLE);
                bsbXiumian.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance().putBoolean("isOpenXiumian" + deviceNo, true);
                bsbXiumian.setProgress(PreferenceStore.getInstance().getInt("bsb_xiumian" + deviceNo, 5));
                bsbXiumian.setOnProgressChangedListener(new ProgressTagListener(null, "bsb_xiumian"));
                break;

            // Closing hides the seek bar but keeps its stored progress, so reopening restores the
            // last value.
            case R.id.ll_xiumian_close:
                xiumianSelectGuan.setVisibility(View.VISIBLE);
                xiumianSelectKai.setVisibility(View.GONE);
                bsbXiumian.setVisibility(View.GONE);
                PreferenceStore.getInstance().putBoolean("isOpenXiumian" + deviceNo, false);
                break;
            // The qidong choices store 2 for huaxing and 1 for lingsu under qidong_mode_ +
            // deviceNo, matching the cases in setupQidongModes.
            case R.id.ll_qidong_huaxing:
                EventBus.getDefault().post(new SendDataComm((byte) 0x1c, new byte[]{}, true));
                qidongSelectLingsu.setVisibility(View.GONE);
                qidongSelectHuaxing.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance().putInt("qidong_mode_" + deviceNo, 2);
                break;
            case R.id.ll_qidong_lingsu:
                EventBus.getDefault().post(new SendDataComm((byte) 0x1c, new byte[]{}, true));
                qidongSelectLingsu.setVisibility(View.VISIBLE);
                qidongSelectHuaxing.setVisibility(View.GONE);
                PreferenceStore.getInstance().putInt("qidong_mode_" + deviceNo, 1);
                break;
            // The kongzhi choices store 2 for huaxing and 1 for shoubing under kongzhi_mode_ +
            // deviceNo, matching the cases in setupKongzhiModes.
            case R.id.ll_kongzhi_huaxing:
                EventBus.getDefault().post(new SendDataComm((byte) 0x1f, new byte[]{}, true));
                kongzhiSelectShoubing.setVisibility(View.GONE);
                kongzhiSelectHuaxing.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance().putInt("kongzhi_mode_" + deviceNo, 2);
                break;
            case R.id.ll_kongzhi_shoubing:
                EventBus.getDefault().post(new SendDataComm((byte) 0x1f, new byte[]{}, true));
                kongzhiSelectShoubing.setVisibility(View.VISIBLE);
                kongzhiSelectHuaxing.setVisibility(View.GONE);
                PreferenceStore.getInstance().putInt("kongzhi_mode_" + deviceNo, 1);
                break;
            // Closing stops the voice handling and any playing music before speaking the
            // confirmation.
            case R.id.ll_yuyinzhushou_close:
                yuyinzhushouSelectGuan.setVisibility(View.VISIBLE);
                yuyinzhushouSelectKai.setVisibility(View.GONE);
                PreferenceStore.getInstance().putBoolean("", false);
                AppStateManager.getSharedInstance().stopAll();
                MusicManager.getInstance().stopMusic();
                AppStateManager.getSharedInstance().speakText("语音助手已关闭");
                break;
            // The sub and add buttons share one case, so both post the same function with an empty
            // payload.
            case R.id.st_weitiao_pingheng_sub:
            case R.id.st_weitiao_pingheng_add:
                // 平衡调整
                EventBus.getDefault().post(new SendDataComm((byte) 0x0d, new byte[]{}, true));

                break;
            case R.id.st_weitiao_jiaodu_sub:
            case R.id.st_weitiao_jiaodu_add:
                EventBus.getDefault().post(new SendDataComm((byte) 0x15, new byte[]{}, true));
                break;
            // The five plain switches go through toggleSwitch, which flips the stored flag and
            // posts the function byte tied to that id.
            case R.id.st_jichu_switch_daoche:
                toggleSwitch("st_jichu_switch_daoche", (SuperTextView) v);

                break;
            case R.id.st_jichu_switch_dingsuxunhang:
                toggleSwitch("st_jichu_switch_dingsuxunhang", (SuperTextView) v);

                break;
            case R.id.st_jichu_switch_gongcheng:
                toggleSwitch("st_jichu_switch_gongcheng", (SuperTextView) v);

                break;
            case R.id.st_jichu_switch_shache:
                toggleSwitch("st_jichu_switch_shache", (SuperTextView) v);

                break;
            case R.id.st_jichu_switch_suoche:
                toggleSwitch("st_jichu_switch_suoche", (SuperTextView) v);

                break;
            // After toggling, ganying restores the stored choice and shows its radio group when
            // on, and hides the group when off. The group is looked up through scroll because it
            // lives inside the inflated jichu panel.
            case R.id.st_jichu_switch_ganying:

                boolean ganyingOpen = toggleSwitch("st_jichu_switch_ganying", (SuperTextView) v);
                RadioGroup radioGroup = scroll.findViewById(R.id.jichu_rg_smart_ganying);
                if (ganyingOpen) {
                    restoreGanyingChoice(radioGroup);
                    radioGroup.setVisibility(View.VISIBLE);

                } else {
                    radioGroup.setVisibility(View.GONE);
                }
                break;
            // The command is posted only from the dialog's ok button; cancel closes the dialog
            // without posting.
            case R.id.huifu_jiaozheng:// 恢复校正
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.dfyrte)
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                EventBus.getDefault().post(
                                        new SendDataComm((byte) 0x1a, new byte[]{}, true));
                            }
                        })
                        .setPositiveButton(R.string.cancel, null)
                        .show();

                break;
            case R.id.huifu_chuchang:// 恢复出厂
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.terhg)
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                EventBus.getDefault().post(
                                        new SendDataComm((byte) 0x1a, new byte[]{}, true));
                            }
                        })
                        .setPositiveButton(R.string.cancel, null)
                        .show();
                break;

            // Each level stores 1, 2 or 3 under select_wanjiamoshi_ + deviceNo, posts 0x08 and
            // shows only its own check mark. setupNanduPanel replays the stored level by clicking
            // the matching row, which reaches this case again.
            case R.id.ll_chuji:
                PreferenceStore.getInstance().putInt("select_wanjiamoshi_" + deviceNo, 1);
                EventBus.getDefault().post(new SendDataComm((byte) 0x08, new byte[]{}, true));
                scroll.findViewById(R.id.nandu_gaoji_select).setVisibility(View.GONE);
                scroll.findViewById(R.id.nandu_zhongji_select).setVisibility(View.GONE);
                scroll.findViewById(R.id.nandu_chuji_select).setVisibility(View.VISIBLE);
                break;
            case R.id.ll_zhongji:
                PreferenceStore.getInstance().putInt("select_wanjiamoshi_" + deviceNo, 2);
                EventBus.getDefault().post(new SendDataComm((byte) 0x08, new byte[]{}, true));
                scroll.findViewById(R.id.nandu_gaoji_select).setVisibility(View.GONE);
                scroll.findViewById(R.id.nandu_zhongji_select).setVisibility(View.VISIBLE);
                scroll.findViewById(R.id.nandu_chuji_select).setVisibility(View.GONE);

                break;
            case R.id.ll_gaoji:
                PreferenceStore.getInstance().putInt("select_wanjiamoshi_" + deviceNo, 3);
                EventBus.getDefault().post(new SendDataComm((byte) 0x08, new byte[]{}, true));
                scroll.findViewById(R.id.nandu_gaoji_select).setVisibility(View.VISIBLE);
                scroll.findViewById(R.id.nandu_zhongji_select).setVisibility(View.GONE);
                scroll.findViewById(R.id.nandu_chuji_select).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Receives color requests from other parts of the app. Only events whose typeText is
     * setCarColor are handled, and their param is read as an Integer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if (event.getTypeText().equals("setCarColor")) {
            setCarColor((Integer) event.getParamObj());
        }

    }

    /**
     * Posts a 0x11 request each time the fragment becomes visible, so the version line and the
     * update entry are refreshed from the reply.
     */
    @Override
    public void onSupportVisible() {
        EventBus.getDefault().post(new SendDataComm((byte) 0x11, new byte[]{}, true));
        super.onSupportVisible();
    }

    /**
     * Decodes replies on the main thread. Address 0x01 carries the identity frame (0x10) and the
     * version frame (0x11). Address 0x02 carries the stored-settings frame (0x89), follow data
     * (0x30) and search results (0x31). Frames with any other address or function are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame event) {
        byte[] data = event.getBuffer();
        // bytes2Chars turns each byte into a char, so the fields below are read as unsigned values
        // from 0 to 255. data keeps the signed bytes for hex formatting.
        char[] resultStr = ConvertUtils.bytes2Chars(data);
        byte function = event.getFunction();
        if (event.getAddrCode() == 0x01) { // 蓝牙结果
            if (function == 0x10) {
                // Shorter frames are dropped before three bytes are indexed.
                if (resultStr.length < 3) {
                    return;
                }
                // The high nibble of byte 0 is the series, and the low nibble is the top of a
                // 20-bit device number.
                int series = (resultStr[0] & 0xf0) >> 4;

                int n0 = resultStr[0];
                int n1 = resultStr[1];
                int n2 = resultStr[2];
                // For example, bytes 0x12, 0x34, 0x56 give series 1 and a deviceNumber of 2*65536
                // + 52*256 + 86 = 144470.
                deviceNumber = (n0 & 0x0f) * 256 * 256 + (n1 * 256) + n2;
                setDeviceSeries(series);
            } else if (function == 0x11) {
                String versionStr = "";
                boolean hasDetail = false;
                String modelStr = "";
                if (resultStr.length >= 2) {
                    // Two-byte form: 3 and 25 give 3.25. A frame of five or more bytes overwrites
                    // this value below.
                    firmwareVersion = resultStr[0] + resultStr[1] / 100.0F;
                    versionStr = firmwareVersion + "";
                }
                if (resultStr.length >= 5) {
                    int n0 = resultStr[0];
                    int n1 = resultStr[1];
                    int n2 = resultStr[2];
                    int n3 = resultStr[3];
                    int n4 = resultStr[4];
                    // Five-byte form: bytes 1, 2, 3, 4, 5 give a firmwareVersion of 1.002003, a
                    // versionStr of "1.2.3" and a modelVersion of 4.5.
                    firmwareVersion = n0 + n1 * 0.001F + n2 * 1e-06F;
                    versionStr = n0 + "." + n1 + "." + n2;
                    modelStr = n3 + "." + n4;
                    modelVersion = Float.parseFloat(modelStr);
                    hasDetail = true;
                }
                if (resultStr.length >= 6) {
                    // Byte 5 repeats the series in its high nibble, so 0x40 selects series 4.
                    int series = resultStr[5];
                    series = (series & 0xf0) >> 4;
                    setDeviceSeries(series);
                }
                if (resultStr.length >= 7) {
                    // Only a value of exactly 1 enables updates; any other byte hides the update
                    // entry.
                    this.updateSupported = resultStr[6] == 1;
                    if (updateSupported) {
                        stTopUpdate.setVisibility(View.VISIBLE);
                    } else {
                        stTopUpdate.setVisibility(View.GONE);
                    }
                    // A version of zero or less with update support offers the prompt, at most
                    // once per fragment instance through updatePromptShown.
                    if (firmwareVersion <= 0 && !updatePromptShown
                            && updateSupported) {
                        updatePromptShown = true;
                        promptFirmwareUpdate();
                    }
                }
                timber.log.Timber.e("当前固件版本:" + versionStr + modelStr + deviceNo
                        + updateSupported);
                // Without the five-byte detail, the shorter info line is used and modelVersion is
                // left out.
                updateDeviceInfo(versionStr, hasDetail);
            }
        } else if (event.getAddrCode() == 0x02) {
            if (function == (byte) 0x89) {
                // Byte 0 must be 4 and the frame exactly eight bytes long. Any other 0x89 frame
                // leaves deviceReady false and the loading dialog in place.
                if (resultStr[0] == 4) {

                    if (resultStr.length != 8) {
                        return;
                    }
                    // The loading dialog from showLoadingTimers closes as soon as a valid frame
                    // arrives, before the two-second timeout.
                    ToastUtils2.hideLoading();
                    deviceReady = true;
                    // This local shadows the field and is always 4 here, so the values are stored
                    // under the series 4 keys whatever the current deviceNo is.
                    int deviceNo = resultStr[0];
                    boolean dingsuxunhangOpen = resultStr[1] == 1;
                    boolean gongchengOpen = resultStr[2] == 1;
                    boolean suocheOpen = resultStr[3] == 1;
                    int dongliMode = resultStr[4];
                    int qidongMode = resultStr[5];
                    int kongzhiMode = resultStr[6];
                    int fenweidengMode = resultStr[7];
                    // These are the same isOpen_ keys that toggleSwitch and refreshToggleIcon use,
                    // so the jichu switches show the reported state the next time they are drawn.
                    PreferenceStore.getInstance().putBoolean("isOpen_st_jichu_switch_dingsuxunhang_" + deviceNo, dingsuxunhangOpen);
                    PreferenceStore.getInstance().putBoolean("isOpen_st_jichu_switch_gongcheng_" + deviceNo, gongchengOpen);
                    PreferenceStore.getInstance().putBoolean("isOpen_st_jichu_switch_suoche_" + deviceNo, suocheOpen);

                    // Mode values are stored raw. The setup methods only react to 1 or 2, and the
                    // fenweideng wheel resets indexes outside its list to 0.
                    PreferenceStore.getInstance().putInt("dongli_mode_" + deviceNo, dongliMode);
                    PreferenceStore.getInstance().putInt("qidong_mode_" + deviceNo, qidongMode);
                    PreferenceStore.getInstance().putInt("kongzhi_mode_" + deviceNo, kongzhiMode);
                    PreferenceStore.getInstance().putInt("spinner_fenweideng" + deviceNo, fenweidengMode);

                    // Each setup call returns early unless its panel is open, so only open panels
                    // redraw from the values just stored.
                    setupDongliModes();
                    setupQidongModes();
                    setupKongzhiModes();
                    setupJichuPanel(R.id.ll_root_jichu);
                    setupFenweidengPanel(R.id.ll_root_fenweideng);

                }

            } else if (function == (byte) 0x30) {
                // Exactly ten bytes: the open flag, the mode, juli high and low, lingmingdu, the
                // jiaozheng number, and then four bytes for the control number.
                if (resultStr.length != 10) {
                    return;
                }
                // Builds a record for the current deviceNumber if no panel has loaded one yet.
                if (gensuiData == null) {
                    gensuiData = GensuiData.newGensuiData().deviceNumber(deviceNumber).build();
                }
                gensuiData.setOpen(resultStr[0] == 1);
                gensuiData.setMode(resultStr[1]);
                // juli is big-endian: 0x01, 0x2C gives 256 + 44 = 300.
                gensuiData.setJuli(resultStr[2] * 256 + resultStr[3]);
                gensuiData.setLingmingdu(resultStr[4]);
                gensuiData.setJiaozhengNumber(resultStr[5]);
                // Formatted from the signed data array rather than resultStr. The second argument
                // asks HexUtil for its spaced form.
                String controlNumber = HexUtil.formatHexString(new byte[]{data[6], data[7], data[8], data[9]}, true);
                gensuiData.setControlNumber(controlNumber);
                timber.log.Timber.e(gensuiData.toString());
                // Saved before the panel rereads the record from Realm in setupGensuiPanel, so the
                // panel shows these values.
                RealmManager.getInstance().insertObject(gensuiData);
                setupGensuiPanel(R.id.ll_root_gensui);
            } else if (function == (byte) 0x31) {
                // Twelve bytes hold three four-byte codes. Each code is added only when its four
                // bytes sum above zero, so a slot whose bytes are all zero is skipped.
                if (resultStr.length != 12) {
                    return;
                }
                String code1 = (HexUtil.formatHexString(new byte[]{data[0], data[1], data[2], data[3]}));
                if ((resultStr[0] + resultStr[1] + resultStr[2] + resultStr[3]) > 0) { // 有结果
                    addSearchedDevice(code1);
                }
                String code2 = (HexUtil.formatHexString(new byte[]{data[4], data[5], data[6], data[7]}));
                if ((resultStr[4] + resultStr[5] + resultStr[6] + resultStr[7]) > 0) { // 有结果
                    addSearchedDevice(code2);
                }
                String code3 = (HexUtil.formatHexString(new byte[]{data[8], data[9], data[10], data[11]}));
                if ((resultStr[8] + resultStr[9] + resultStr[10] + resultStr[11]) > 0) { // 有结果
                    addSearchedDevice(code3);
                }
                // One redraw after all three slots; it does nothing while the search list is
                // hidden.
                refreshSearchList();
            }
        }
    }

    /**
     * Reads the arguments with fallbacks of 15, 0 and 0 and sets the toolbar. It then applies the
     * series layout, which also posts a 0x11 request, and shows the last stored version until a
     * fresh reply arrives.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            maxSpeed = getArguments().getInt("maxSpeed", 15);
            deviceNo = getArguments().getInt("device_no", 0);
            deviceNumber = getArguments().getLong("number", 0);
        }
        setToolbar(toolbar, getString(R.string.dsrsad));
        refreshSectionVisibility();
        // The stored version is keyed by deviceNumber, not by series, so it survives a series
        // change reported later.
        updateDeviceInfo(PreferenceStore.getInstance().getString("car_version" + deviceNumber, ""), false);
    }

    /**
     * Builds a single line with the code, the series name, optionally the model and update flag,
     * the version and the manufacturer. The version is replaced by the unline string whenever BLE
     * is not connected, and the manufacturer falls back to 0 when none is stored for deviceNumber.
     */
    @SuppressLint("")
    private void updateDeviceInfo(String versionStr, boolean hasDetail) {
        if (hasDetail) {
            tvDeviceInfo.setText("code：" + deviceNumber + ",serie：" + ((BleMainFragment.getLocalizedDeviceName(activity, deviceNo)) + ",model：" + modelVersion + ",update support："
                    + updateSupported + ",version：" + (AppStateManager.getSharedInstance().isConnectBle() ? ("" + versionStr) : ("" + getString(R.string.unline))) + ",manufacturer：" + PreferenceStore.getInstance().getInt("car_manufacturer" + deviceNumber, 0)));
        } else {
            tvDeviceInfo.setText("code：" + deviceNumber + ",serie：" + ((BleMainFragment.getLocalizedDeviceName(activity, deviceNo)) + ",version：" + (AppStateManager.getSharedInstance().isConnectBle() ? ("" + versionStr) : ("" + getString(R.string.unline))) + ",manufacturer：" + PreferenceStore.getInstance().getInt("car_manufacturer" + deviceNumber, 0)));
        }
    }

    /**
     * Offers the update through a dialog. Confirming simulates a tap on stTopUpdate, so the same
     * onViewClicked path opens the update check with the current series. The null check covers a
     * click that arrives after the views are unbound.
     */
    private void promptFirmwareUpdate() {
        ShopCouponListActivity.showInfoDialog(activity, "", "目前设备为无固件状态，是否立即更新固件？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView updateView = BleCarSettingFragment.this.stTopUpdate;
                        if (updateView == null) {
                            return;
                        }
                        updateView.performClick();
                    }
                });
    }

    /**
     * Ignores series 0 and an unchanged series. A repeated 0x11 reply with the same series returns
     * here, so the 0x11 request posted by refreshSectionVisibility does not keep rebuilding the
     * layout.
     */
    private void setDeviceSeries(int series) {
        if (this.deviceNo == series) {
            return;
        }
        if (series == 0) {
            return;
        }
        this.deviceNo = series;
        refreshSectionVisibility();
    }

    /**
     * Posts a 0x11 request and then sets each top entry for the current series. Series 1 and 2
     * share one layout, with weitiao only for 2; series 3 and 4 have their own layouts; any other
     * value hides every series-specific entry. The update and gensui entries follow their flags
     * for all series.
     */
    @SuppressLint("CheckResult")
    private void refreshSectionVisibility() {
        EventBus.getDefault().post(new SendDataComm((byte) 0x11, new byte[]{}, true));
        stTopUpdate.setVisibility(this.updateSupported ? View.VISIBLE : View.GONE);
        stTopGensui.setVisibility(this.gensuiEnabled ? View.VISIBLE : View.GONE);
        if (this.deviceNo == 1 || this.deviceNo == 2) {
            stTopNandu.setVisibility(View.VISIBLE);
            stTopSudu.setVisibility(View.VISIBLE);
            stTopXiumian.setVisibility(View.VISIBLE);
            stTopFenweideng.setVisibility(View.VISIBLE);
            stTopYuyinzhushou.setVisibility(View.VISIBLE);
            stTopWeitiao.setVisibility(this.deviceNo == 2 ? View.VISIBLE : View.GONE);
            stTopDongli.setVisibility(View.GONE);
            stTopJichu.setVisibility(View.GONE);
            stTopKongzhi.setVisibility(View.GONE);
            stTopQidong.setVisibility(View.GONE);
            llRootHuifu.setVisibility(View.GONE);
        } else if (this.deviceNo == 3) {
            stTopDongli.setVisibility(View.GONE);
            stTopFenweideng.setVisibility(View.GONE);
            stTopKongzhi.setVisibility(View.GONE);
            stTopQidong.setVisibility(View.GONE);
            stTopXiumian.setVisibility(View.GONE);
            stTopNandu.setVisibility(View.VISIBLE);
            stTopJichu.setVisibility(View.VISIBLE);
            stTopYuyinzhushou.setVisibility(View.VISIBLE);
            stTopSudu.setVisibility(View.VISIBLE);
            stTopWeitiao.setVisibility(View.VISIBLE);
            llRootHuifu.setVisibility(View.VISIBLE);
            huifuJiaozheng.setOnClickListener(this);
            huifuChuchang.setOnClickListener(this);

        } else if (this.deviceNo == 4) {
            stTopDongli.setVisibility(View.VISIBLE);
            stTopFenweideng.setVisibility(View.VISIBLE);
            stTopJichu.setVisibility(View.VISIBLE);
            stTopKongzhi.setVisibility(View.VISIBLE);
            stTopQidong.setVisibility(View.VISIBLE);
            // For series 4, several entries depend on ensureChineseLocale. When it is false, the
            // voice assistant, huifu_jiaozheng and the tutorial entry stay hidden.
            stTopYuyinzhushou.setVisibility(AppStateManager.ensureChineseLocale(context) ? View.VISIBLE : View.GONE);

            stTopNandu.setVisibility(View.GONE);
            stTopWeitiao.setVisibility(View.GONE);
            stTopXiumian.setVisibility(View.GONE);
            stTopSudu.setVisibility(View.GONE);
            llRootHuifu.setVisibility(View.VISIBLE);
            huifuJiaozheng.setOnClickListener(this);
            huifuChuchang.setOnClickListener(this);

            huifuJiaozheng.setVisibility(AppStateManager.ensureChineseLocale(context) ? View.VISIBLE : View.GONE);
            stTopJiaoxue.setVisibility(AppStateManager.ensureChineseLocale(context) ? View.VISIBLE : View.GONE);
        } else {
            stTopDongli.setVisibility(View.GONE);
            stTopFenweideng.setVisibility(View.GONE);
            stTopJichu.setVisibility(View.GONE);
            stTopKongzhi.setVisibility(View.GONE);
            stTopNandu.setVisibility(View.GONE);
            stTopWeitiao.setVisibility(View.GONE);
            stTopQidong.setVisibility(View.GONE);
            stTopXiumian.setVisibility(View.GONE);
            llRootHuifu.setVisibility(View.GONE);
            stTopSudu.setVisibility(View.GONE);
            stTopYuyinzhushou.setVisibility(View.GONE);
        }

        // Seek bar bubbles are realigned on touch down and on release or cancel; a change in
        // scroll position alone does nothing.
        scroll.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                hideSeekBarBubbles();
            }

            @Override
            public void onDownMotionEvent() {
                hideSeekBarBubbles();
            }

            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            }
        });
        // Series 4 starts the loading sequence after 500 ms. The lifecycle binding drops the timer
        // if the fragment is destroyed first.
        if (deviceNo == 4) {
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(this::onDelayedRefresh);
        }

    }

    /**
     * Shows a loading dialog, then runs intervalRange(0, 4, 0, 1 s), which ticks at 0, 1, 2 and 3
     * seconds; each tick posts 0x32 until deviceReady is set. A separate two-second timer hides
     * the dialog and shows a toast if no 0x89 frame has arrived, while the ticks at 2 and 3
     * seconds keep requesting.
     */
    @SuppressLint("CheckResult")
    private void showLoadingTimers() {

        ToastUtils2.showLoading(context, "Loading...");
        Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(this::onIntervalTick);

        Observable.timer(2, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(this::onLoadingTimeout);

    }

    /**
     * Calls correctOffsetWhenContainerOnScrolling on every seek bar that is inflated and visible,
     * so each bubble follows its bar after the scroll view moves. Bars in panels that were never
     * opened are null and are skipped.
     */
    private void hideSeekBarBubbles() {
        if ((scroll.findViewById(R.id.bsb_kongzhi)) != null
                && (scroll.findViewById(R.id.bsb_kongzhi)).getVisibility() == View.VISIBLE) {
            ((BubbleSeekBar) (scroll.findViewById(R.id.bsb_kongzhi))).correctOffsetWhenContainerOnScrolling();
        }
        if ((scroll.findViewById(R.id.bsb_qixing)) != null
                && (scroll.findViewById(R.id.bsb_qixing)).getVisibility() == View.VISIBLE) {
            ((BubbleSeekBar) (scroll.findViewById(R.id.bsb_qixing))).correctOffsetWhenContainerOnScrolling();
        }
        if ((scroll.findViewById(R.id.bsb_dongli)) != null
                && (scroll.findViewById(R.id.bsb_dongli)).getVisibility() == View.VISIBLE) {
            ((BubbleSeekBar) (scroll.findViewById(R.id.bsb_dongli))).correctOffsetWhenContainerOnScrolling();
        }
        if ((scroll.findViewById(R.id.bsb_zhuanxiang)) != null
                && (scroll.findViewById(R.id.bsb_zhuanxiang)).getVisibility() == View.VISIBLE) {
            ((BubbleSeekBar) (scroll.findViewById(R.id.bsb_zhuanxiang))).correctOffsetWhenContainerOnScrolling();
        }
        if ((scroll.findViewById(R.id.bsb_xiumian)) != null
                && (scroll.findViewById(R.id.bsb_xiumian)).getVisibility() == View.VISIBLE) {
            ((BubbleSeekBar) (scroll.findViewById(R.id.bsb_xiumian))).correctOffsetWhenContainerOnScrolling();
        }
        if ((scroll.findViewById(R.id.bsb_gensui_juli)) != null
                && (scroll.findViewById(R.id.bsb_gensui_juli)).getVisibility() == View.VISIBLE) {
            ((BubbleSeekBar) (scroll.findViewById(R.id.bsb_gensui_juli))).correctOffsetWhenContainerOnScrolling();
        }
        if ((scroll.findViewById(R.id.bsb_gensui_lingmindu)) != null
                && (scroll.findViewById(R.id.bsb_gensui_lingmindu)).getVisibility() == View.VISIBLE) {
            ((BubbleSeekBar) (scroll.findViewById(R.id.bsb_gensui_lingmindu))).correctOffsetWhenContainerOnScrolling();
        }
    }

    /**
     * Handles the top entries. Most toggle a panel and then run its setup, which acts only if the
     * toggle left the panel visible. The update and tutorial entries open other screens instead,
     * and update passes the current series under the key series.
     */
    @OnClick({R.id.st_top_dongli, R.id.st_top_fenweideng, R.id.st_top_jichu, R.id.st_top_sudu, R.id.st_top_xiumian, R.id.st_top_weitiao, R.id.st_top_qidong, R.id.st_top_gensui, R.id.st_top_kongzhi, R.id.st_top_nandu, R.id.st_top_update, R.id.st_top_jiaoxue, R.id.st_top_yuyinzhushou, 2131296914})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.st_top_yuyinzhushou:
                toggleSection(stTopYuyinzhushou, null, R.id.ll_root_yuyinzhushou);
                // Listeners and check marks are set only while the panel is open.
                if (scroll.findViewById(R.id.ll_root_yuyinzhushou).getVisibility() != View.VISIBLE) {
                    return;
                }
                llYuyinzhushouOpen.setOnClickListener(this);
                llYuyinzhushouClose.setOnClickListener(this);
                // check open status
                boolean voiceAssistant = AppStateManager.isVoiceAssistantOpen();
                if (voiceAssistant) {
                    yuyinzhushouSelectGuan.setVisibility(View.GONE);
                    yuyinzhushouSelectKai.setVisibility(View.VISIBLE);
                } else {
                    yuyinzhushouSelectGuan.setVisibility(View.VISIBLE);
                    yuyinzhushouSelectKai.setVisibility(View.GONE);
                }
                break;
            case R.id.st_top_sudu:
                toggleSection(stTopSudu, vsSudu, R.id.ll_root_sudu);
                setupSuduPanel(R.id.ll_root_sudu);
                break;
            case R.id.st_top_dongli:
                toggleSection(stTopDongli, null, R.id.ll_root_dongli);
                setupDongliModes();
                break;
            case R.id.st_top_xiumian:
                toggleSection(stTopXiumian, null, R.id.ll_root_xiumian);
                if (scroll.findViewById(R.id.ll_root_xiumian).getVisibility() != View.VISIBLE) {
                    return;
                }
                llXiumianOpen.setOnClickListener(this);
                llXiumianClose.setOnClickListener(this);
                // check open status
                boolean isOpenXiumian = PreferenceStore.getInstance().getBoolean("isOpenXiumian" + deviceNo, false);
                if (isOpenXiumian) {
                    llXiumianOpen.performClick();
                } else {
                    llXiumianClose.performClick();
                }
                // Labels six sections from 5 to 30 minutes. The labels are set only while the bar
                // is shown, that is, when the stored choice is on.
                if (bsbXiumian.getVisibility() == View.VISIBLE) {
                    bsbXiumian.setCustomSectionTextArray((sectionCount, array) -> {
                        array.clear();
                        array.put(0, "5 (min)");
                        array.put(1, "10 (min)");
                        array.put(2, "15 (min)");
                        array.put(3, "20 (min)");
                        array.put(4, "25 (min)");
                        array.put(5, "30 (min)");
                        return array;
                    });
                }
                break;
            case R.id.st_top_qidong:
                toggleSection(stTopQidong, null, R.id.ll_root_qidong);
                setupQidongModes();
                break;
            case R.id.st_top_kongzhi:
                toggleSection(stTopKongzhi, null, R.id.ll_root_kongzhi);
                setupKongzhiModes();
                break;
            case R.id.st_top_weitiao:
                toggleSection(stTopWeitiao, vsWeitiao, R.id.ll_root_weitiao);
                setupWeitiaoPanel(R.id.ll_root_weitiao);
                break;
            case R.id.st_top_nandu:
                toggleSection(stTopNandu, vsNandu, R.id.ll_root_nandu);
                setupNanduPanel(R.id.ll_root_nandu);
                break;
            case R.id.st_top_jichu:
                toggleSection(stTopJichu, vsJichu, R.id.ll_root_jichu);
                setupJichuPanel(R.id.ll_root_jichu);
                break;
            case R.id.st_top_gensui:
                toggleSection(stTopGensui, vsGensui, R.id.ll_root_gensui);
                setupGensuiPanel(R.id.ll_root_gensui);
                break;
            case R.id.st_top_update:
                Bundle args = new Bundle();
                args.putInt("series", deviceNo);
                BleCarUpdateCheckFragment.launch(this, args);
                break;
            case R.id.st_top_fenweideng:
                toggleSection(stTopFenweideng, vsFenweideng, R.id.ll_root_fenweideng);
                setupFenweidengPanel(R.id.ll_root_fenweideng);
                break;
            case R.id.st_top_jiaoxue:
                BleCarTipFragment.launch(this);
                break;
            default:
                break;
        }
    }

    private static void sendStatusRequest(Long tick) throws Exception {
        ProtocolParser.getInstance().onReceive(new byte[]{});
    }

    /**
     * Posts an empty 0x30 frame on address 0x02, which onMessageEvent drops because it is not ten
     * bytes long.
     */
    private static void sendPollRequest(Long tick) throws Exception {
        EventBus.getDefault().post(new ReceivedFrame((byte) 0x02, new byte[]{}, (byte) 0x30,
                (byte) 0));
    }

    /**
     * Seek bar listener that acts only on release. The tag picks the function byte, the progress
     * goes into the first payload byte, and the value is saved under tag + deviceNo, the key the
     * panels read back.
     */
    private class ProgressTagListener implements BubbleSeekBar.OnProgressChangedListener {
        String tag;
        TextView valueView;

        public ProgressTagListener(TextView valueView, String tag) {
            this.valueView = valueView;
            this.tag = tag;
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            timber.log.Timber.e("progress--------" + progress);
            if (valueView != null) {
                valueView.setText(String.valueOf(progress));
            }
            // Each tag matches at most one branch. The byte cast keeps the low 8 bits, so a
            // progress of 30 is sent as 0x1E.
            if (tag.equals("bsb_qixing")) {
                EventBus.getDefault().post(
                        new SendDataComm((byte) 0x04, new byte[]{(byte) progress, 0, 0, 0}, true));
                ToastUtils2.showToast(context, getString(R.string.rtrtrt));
            }
            if (tag.equals("bsb_dongli")) {
                EventBus.getDefault().post(
                        new SendDataComm((byte) 0x05, new byte[]{(byte) progress, 0, 0, 0}, true));
                ToastUtils2.showToast(context, getString(R.string.tdsrere));
            }
            if (tag.equals("bsb_zhuanxiang")) {
                EventBus.getDefault().post(
                        new SendDataComm((byte) 0x06, new byte[]{(byte) progress, 0, 0}, true));
                ToastUtils2.showToast(context, getString(R.string.ddterresaz));
            }
            if (tag.equals("bsb_xiumian")) {
                EventBus.getDefault().post(new SendDataComm((byte) 0x07, new byte[]{(byte) progress, 0, 0, 0},
                        true));
            }
            if (tag.equals("bsb_kongzhi")) {
                EventBus.getDefault().post(
                        new SendDataComm((byte) 0x10, new byte[]{(byte) progress, 0, 0, 0}, true));
            }
            // The value is saved for every tag, including one that matches no branch above.
            PreferenceStore.getInstance().putInt(tag + deviceNo, progress);
        }

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        }

    }

    /**
     * Runs after the 500 ms delay that refreshSectionVisibility sets for series 4.
     */
    private void onDelayedRefresh(Long aLong) throws Exception {
        showLoadingTimers();
    }

    /**
     * Stops requesting once a 0x89 frame has set deviceReady; the ticks themselves run to the end
     * of the range.
     */
    private void onIntervalTick(Long aLong) throws Exception {
        if (!deviceReady) {
            EventBus.getDefault().post(new SendDataComm((byte) 0x32, new byte[]{0, 0, 0, 0}, true));
        }
    }

    /**
     * Always closes the dialog after two seconds; the toast appears only when no valid settings
     * frame has arrived.
     */
    private void onLoadingTimeout(Long aLong) throws Exception {
        ToastUtils2.hideLoading();
        if (!deviceReady) {
            ToastUtils2.showToast(context, "");
        }
    }

    /**
     * Fills the wheel with 13 entries, the dsre string followed by prefix + 1 to 12, and selects
     * the stored index. Series 1 and 2 stop right after the settings link is bound, so their wheel
     * gets no adapter or listeners here.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupFenweidengPanel(int rootId) {
        View root = scroll.findViewById(rootId);
        if (root == null) {
            return;
        }
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        View tvFenweidengSetting = root.findViewById(R.id.tv_fenweideng_to_set);
        // INVISIBLE rather than GONE keeps the link's space in the layout when the locale check
        // fails.
        tvFenweidengSetting.setVisibility(AppStateManager.ensureChineseLocale(context) ? View.VISIBLE : View.INVISIBLE);
        tvFenweidengSetting.setOnClickListener(this);
        List<String> list = new ArrayList<String>();
        list.add(getString(R.string.dsre));
        String prefix = getString(R.string.dertererer);
        for (int i = 1; i < 13; i++) {
            list.add(prefix + i);
        }
        int lastSelectIndex = PreferenceStore.getInstance().getInt("spinner_fenweideng" + deviceNo, 0);
        // A stored index outside 0 to 12 falls back to 0, for example a mode value from a 0x89
        // frame that is larger than the list.
        if (lastSelectIndex >= list.size() || lastSelectIndex < 0) {
            lastSelectIndex = 0;
        }
        WheelView wheelView = (WheelView) root.findViewById(R.id.wheelview);
        if (deviceNo == 0x01 || deviceNo == 0x02) {
            return;
        }
        wheelView.setCyclic(false);

        wheelView.setTextSize(14);

        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setCurrentItem(lastSelectIndex);
        // On selection, posts 0x0f with the index in the first byte, stores the index under the
        // same key that the 0x89 handler writes, and vibrates for 30.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                timber.log.Timber.e("" + index);
                EventBus.getDefault()
                        .post(new SendDataComm((byte) 0x0f, new byte[]{
                                (byte) index, (byte) (0), (byte) (0), (byte) (0)}, true));
                PreferenceStore.getInstance().putInt("spinner_fenweideng" + deviceNo, index);
                AppStateManager.getSharedInstance().vibrate(30);
            }
        });
        // While a finger is on the wheel, pull-to-refresh and parent interception are turned off
        // so vertical drags turn the wheel instead of scrolling the page. Up or cancel restores
        // them. Returning false leaves the touch to the wheel's own handling.
        wheelView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                final int eventAction = motionEvent.getAction();
                if (eventAction == MotionEvent.ACTION_DOWN) {
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableOverScrollDrag(false);
                    refreshLayout.setEnabled(false);
                    refreshLayout.requestDisallowInterceptTouchEvent(true);

                }
                if (eventAction == MotionEvent.ACTION_MOVE) {
                    scroll.requestDisallowInterceptTouchEvent(true);
                }

                if (eventAction == MotionEvent.ACTION_UP || eventAction == MotionEvent.ACTION_CANCEL) {
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableOverScrollDrag(true);
                    refreshLayout.setEnabled(true);
                    refreshLayout.requestDisallowInterceptTouchEvent(false);
                    scroll.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Binds both rows and shows the check mark for kongzhi_mode_ + deviceNo, with 2 as the
     * default. A stored value other than 1 or 2 leaves both marks as they were.
     */
    private void setupKongzhiModes() {
        if (scroll.findViewById(R.id.ll_root_kongzhi).getVisibility() != View.VISIBLE) {
            return;
        }
        llKongzhiShoubing.setOnClickListener(this);
        llKongzhiHuaxing.setOnClickListener(this);
        int selectIndex = PreferenceStore.getInstance().getInt("kongzhi_mode_" + deviceNo, 2);
        switch (selectIndex) {
            case 1:
                kongzhiSelectShoubing.setVisibility(View.VISIBLE);
                kongzhiSelectHuaxing.setVisibility(View.GONE);
                break;
            case 2:
                kongzhiSelectShoubing.setVisibility(View.GONE);
                kongzhiSelectHuaxing.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Checks the button for the stored choice, with 3 as the default. The change listener is
     * attached after check, so a group with no listener yet does not post 0x18 while restoring.
     */
    private void restoreGanyingChoice(RadioGroup jichu_rg_smart_ganying) {
        final int choice = PreferenceStore.getInstance().getInt("st_jichu_switch_ganying" + deviceNo, 3);
        switch (choice) {
            case 1:
                jichu_rg_smart_ganying.check(R.id.jichu_rb_smart_itme1);
                break;
            case 2:
                jichu_rg_smart_ganying.check(R.id.jichu_rb_smart_itme2);
                break;
            case 3:
                jichu_rg_smart_ganying.check(R.id.jichu_rb_smart_itme3);
                break;
            case 4:
                jichu_rg_smart_ganying.check(R.id.jichu_rb_smart_itme4);
                break;
        }
        jichu_rg_smart_ganying.setOnCheckedChangeListener(this);

    }

    /**
     * Draws the six switch icons from their stored flags and binds their clicks. Series 3 and 4
     * show different rows, and for any other series the row visibility from the layout is left
     * alone.
     */
    private void setupJichuPanel(int rootId) {
        View root = scroll.findViewById(rootId);
        if (root == null) {
            return;
        }
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        SuperTextView st_jichu_switch_daoche = root.findViewById(R.id.st_jichu_switch_daoche);
        SuperTextView st_jichu_switch_dingsuxunhang = root.findViewById(R.id.st_jichu_switch_dingsuxunhang);
        SuperTextView st_jichu_switch_gongcheng = root.findViewById(R.id.st_jichu_switch_gongcheng);
        SuperTextView st_jichu_switch_shache = root.findViewById(R.id.st_jichu_switch_shache);
        SuperTextView st_jichu_switch_suoche = root.findViewById(R.id.st_jichu_switch_suoche);
        SuperTextView st_jichu_switch_ganying = root.findViewById(R.id.st_jichu_switch_ganying);
        refreshToggleIcon("st_jichu_switch_daoche", st_jichu_switch_daoche);
        refreshToggleIcon("st_jichu_switch_dingsuxunhang", st_jichu_switch_dingsuxunhang);
        refreshToggleIcon("st_jichu_switch_gongcheng", st_jichu_switch_gongcheng);
        refreshToggleIcon("st_jichu_switch_shache", st_jichu_switch_shache);
        refreshToggleIcon("st_jichu_switch_suoche", st_jichu_switch_suoche);
        refreshToggleIcon("st_jichu_switch_ganying", st_jichu_switch_ganying);
        st_jichu_switch_daoche.setOnClickListener(this);
        st_jichu_switch_dingsuxunhang.setOnClickListener(this);
        st_jichu_switch_gongcheng.setOnClickListener(this);
        st_jichu_switch_shache.setOnClickListener(this);
        st_jichu_switch_suoche.setOnClickListener(this);
        st_jichu_switch_ganying.setOnClickListener(this);
        if (deviceNo == 0x03) {
            root.findViewById(R.id.ll_daoche).setVisibility(View.VISIBLE);
            root.findViewById(R.id.ll_shache).setVisibility(View.VISIBLE);
            root.findViewById(R.id.ll_suoche).setVisibility(View.VISIBLE);
            root.findViewById(R.id.ll_ganying).setVisibility(View.VISIBLE);
            root.findViewById(R.id.ll_dingsuxunhang).setVisibility(View.GONE);
            root.findViewById(R.id.ll_gongcheng).setVisibility(View.GONE);
        }
        // For series 4, two rows also depend on ensureChineseLocale and stay hidden when it is
        // false.
        if (deviceNo == 0x04) {
            root.findViewById(R.id.ll_daoche).setVisibility(View.GONE);
            root.findViewById(R.id.ll_shache).setVisibility(View.GONE);
            root.findViewById(R.id.ll_ganying).setVisibility(View.GONE);
            root.findViewById(R.id.ll_dingsuxunhang).setVisibility(View.VISIBLE);
            root.findViewById(R.id.ll_suoche).setVisibility(AppStateManager.ensureChineseLocale(context) ? View.VISIBLE : View.GONE);
            root.findViewById(R.id.ll_gongcheng).setVisibility(AppStateManager.ensureChineseLocale(context) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads the same isOpen_ + id + _ + deviceNo flag that toggleSwitch writes and the 0x89
     * handler fills.
     */
    private void refreshToggleIcon(String id, SuperTextView stView) {
        if (PreferenceStore.getInstance().getBoolean("isOpen_" + id + "_" + deviceNo, false)) {
            stView.setDrawable(R.mipmap.icon_ble_shezhi10);
        } else {
            stView.setDrawable(R.mipmap.icon_ble_shezhi1);
        }
    }

    /**
     * Flips the stored flag, updates the icon, posts the function byte for the id, saves the new
     * state and plays a 500 ms pulse. It returns the new state so onClick can show or hide the
     * ganying radio group.
     */
    private boolean toggleSwitch(String id, SuperTextView stView) {
        final boolean isOpen = !PreferenceStore.getInstance().getBoolean("isOpen_" + id + "_" + deviceNo, false);
        if (isOpen) {
            stView.setDrawable(R.mipmap.icon_ble_shezhi10);
        } else {
            stView.setDrawable(R.mipmap.icon_ble_shezhi1);
        }
        if (id.equals("st_jichu_switch_daoche")) {
            EventBus.getDefault().post(new SendDataComm((byte) 0x17, new byte[]{}, true));
        } else if (id.equals("st_jichu_switch_dingsuxunhang")) {
            EventBus.getDefault().post(new SendDataComm((byte) 0x1b, new byte[]{}, true));
        } else if (id.equals("st_jichu_switch_gongcheng")) {
            EventBus.getDefault().post(new SendDataComm((byte) 0x1e, new byte[]{}, true));
        } else if (id.equals("st_jichu_switch_shache")) {
            EventBus.getDefault().post(new SendDataComm((byte) 0x19, new byte[]{}, true));
        } else if (id.equals("st_jichu_switch_suoche")) {
            EventBus.getDefault().post(new SendDataComm((byte) 0x16, new byte[]{}, true));
        } else if (id.equals("st_jichu_switch_ganying")) {
            // ganying posts only when switching off, with four zero bytes. Switching on sends
            // nothing until onCheckedChanged posts a choice.
            if (!isOpen) { // 关闭有效
                EventBus.getDefault().post(new SendDataComm((byte) 0x18, new byte[]{0, 0, 0, 0}, true));
            }
        }
        // Saved after the command is posted, so the flag read at the start of the next call is the
        // state just shown.
        PreferenceStore.getInstance().putBoolean("isOpen_" + id + "_" + deviceNo, isOpen);
        ViewAnimator.animate(stView).scaleX(1.0f, 1.3f, 1.0f)
                .scaleY(1.0f, 1.3f, 1.0f).alpha(1.0f, 0.5f, 1.0f).duration(500).start();
        return isOpen;
    }

    /**
     * Sets bsb_qixing to the range 5 to maxSpeed before restoring any progress. The defaults are
     * maxSpeed / 2 for kongzhi and qixing (7 when maxSpeed is 15), 10 for dongli and 30 for
     * zhuanxiang.
     */
    private void setupSuduPanel(int rootId) {
        View root = scroll.findViewById(rootId);
        if (root == null) {
            return;
        }
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        BubbleSeekBar bsb_kongzhi = root.findViewById(R.id.bsb_kongzhi);
        BubbleSeekBar bsb_qixing = root.findViewById(R.id.bsb_qixing);
        BubbleSeekBar bsb_dongli = root.findViewById(R.id.bsb_dongli);
        BubbleSeekBar bsb_zhuanxiang = root.findViewById(R.id.bsb_zhuanxiang);
        bsb_qixing.getConfigBuilder().min(5).max(maxSpeed).build();
        bsb_kongzhi.setProgress(PreferenceStore.getInstance().getInt("bsb_kongzhi" + deviceNo, maxSpeed / 2));
        bsb_qixing.setProgress(PreferenceStore.getInstance().getInt("bsb_qixing" + deviceNo, maxSpeed / 2));
        bsb_dongli.setProgress(PreferenceStore.getInstance().getInt("bsb_dongli" + deviceNo, 10));
        bsb_zhuanxiang.setProgress(PreferenceStore.getInstance().getInt("bsb_zhuanxiang" + deviceNo, 30));
        // Each bar gets a fresh listener tagged with its own preference prefix, so the value saved
        // on release matches the key read above.
        bsb_kongzhi.setOnProgressChangedListener(new ProgressTagListener(null, "bsb_kongzhi"));
        bsb_qixing.setOnProgressChangedListener(new ProgressTagListener(null, "bsb_qixing"));
        bsb_dongli.setOnProgressChangedListener(new ProgressTagListener(null, "bsb_dongli"));
        bsb_zhuanxiang.setOnProgressChangedListener(new ProgressTagListener(null, "bsb_zhuanxiang"));
    }

    /**
     * Binds both rows and shows the check mark for dongli_mode_ + deviceNo, with 2 as the default.
     * A stored value other than 1 or 2 leaves both marks as they were.
     */
    private void setupDongliModes() {
        if (scroll.findViewById(R.id.ll_root_dongli).getVisibility() != View.VISIBLE) {
            return;
        }
        llDongliJieneng.setOnClickListener(this);
        llDongliZhengchang.setOnClickListener(this);
        int mode = PreferenceStore.getInstance().getInt("dongli_mode_" + deviceNo, 2);
        switch (mode) {
            case 1:
                dongliSelectJieneng.setVisibility(View.VISIBLE);
                dongliSelectZhengchang.setVisibility(View.GONE);
                break;
            case 2:
                dongliSelectJieneng.setVisibility(View.GONE);
                dongliSelectZhengchang.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Binds both rows and shows the check mark for qidong_mode_ + deviceNo, with 2 as the default.
     * A stored value other than 1 or 2 leaves both marks as they were.
     */
    private void setupQidongModes() {
        if (scroll.findViewById(R.id.ll_root_qidong).getVisibility() != View.VISIBLE) {
            return;
        }
        llQidongLingsu.setOnClickListener(this);
        llQidongHuaxing.setOnClickListener(this);
        int selectIndex = PreferenceStore.getInstance().getInt("qidong_mode_" + deviceNo, 2);
        switch (selectIndex) {
            case 1:
                qidongSelectLingsu.setVisibility(View.VISIBLE);
                qidongSelectHuaxing.setVisibility(View.GONE);
                break;
            case 2:
                qidongSelectLingsu.setVisibility(View.GONE);
                qidongSelectHuaxing.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Opens or closes a section and restyles its header. Open uses icon_ble_shezhi14 and
     * colorPrimary; closed uses icon_ble_shezhi17 and toolbarTexColor. A stub-backed section is
     * inflated on the first call and hidden at once, so the toggle below then opens it.
     */
    private void toggleSection(SuperTextView target, ViewStub stubView, int rootId) {
        View root = scroll.findViewById(rootId);
        // After inflation the stub leaves the hierarchy, so later calls find the root directly and
        // skip this block.
        if (root == null && stubView != null) {
            ViewStub stub = stubView;
            stub.inflate();

            root = scroll.findViewById(rootId);
            root.setVisibility(View.GONE);
        }
        if (root.getVisibility() == View.VISIBLE) {
            root.setVisibility(View.GONE);
            target.setDrawable(R.mipmap.icon_ble_shezhi17);
            target.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(context, R.color.toolbarTexColor));
            target.setTextFillColor(com.jess.arms.utils.ArmsUtils.getColor(context, R.color.toolbarTexColor));
            target.setPressTextColor(com.jess.arms.utils.ArmsUtils.getColor(context, R.color.toolbarTexColor));
        } else {
            root.setVisibility(View.VISIBLE);
            target.setDrawable(R.mipmap.icon_ble_shezhi14);
            target.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(context, R.color.colorPrimary));
            target.setTextFillColor(com.jess.arms.utils.ArmsUtils.getColor(context, R.color.colorPrimary));
            target.setPressTextColor(com.jess.arms.utils.ArmsUtils.getColor(context, R.color.colorPrimary));
        }
    }

    /**
     * Binds the four weitiao buttons to onClick. Each press posts a single command, and no value
     * is kept here.
     */
    private void setupWeitiaoPanel(int rootId) {
        View root = scroll.findViewById(rootId);
        if (root == null) {
            return;
        }
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        root.findViewById(R.id.st_weitiao_pingheng_sub).setOnClickListener(this);
        root.findViewById(R.id.st_weitiao_pingheng_add).setOnClickListener(this);
        root.findViewById(R.id.st_weitiao_jiaodu_sub).setOnClickListener(this);
        root.findViewById(R.id.st_weitiao_jiaodu_add).setOnClickListener(this);
    }

    /**
     * 设置玩家模式
     */
    private void setupNanduPanel(int rootId) {
        // Binds the three level rows and replays the stored level (default 1) as a click. Opening
        // the panel therefore posts 0x08 again and redraws the check marks through onClick.
        View root = scroll.findViewById(rootId);
        if (root == null) {
            return;
        }
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        root.findViewById(R.id.ll_chuji).setOnClickListener(this);
        root.findViewById(R.id.ll_zhongji).setOnClickListener(this);
        root.findViewById(R.id.ll_gaoji).setOnClickListener(this);
        int selectIndex = PreferenceStore.getInstance().getInt("select_wanjiamoshi_" + deviceNo, 1);
        switch (selectIndex) {
            case 1:
                root.findViewById(R.id.ll_chuji).performClick();
                break;
            case 2:
                root.findViewById(R.id.ll_zhongji).performClick();
                break;
            case 3:
                root.findViewById(R.id.ll_gaoji).performClick();
                break;
        }
    }

    /**
     * Loads the GensuiData copy for deviceNumber from Realm, or builds a new one, and then replays
     * its open flag as a click. That click posts 0x31 and redraws, so every call sends the open or
     * close command again.
     */
    private void setupGensuiPanel(int rootId) {
        if (scroll == null) {
            return;
        }
        View root = scroll.findViewById(rootId);
        if (root == null) {
            return;
        }
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }

        // Replaces any record the 0x30 handler built, so the Realm copy saved there is what the
        // panel shows.
        gensuiData = RealmManager.getInstance().findFirstCopyByLong(GensuiData.class, "deviceNumber", deviceNumber);
        if (gensuiData == null) {
            gensuiData = GensuiData.newGensuiData().deviceNumber(deviceNumber).build();
        }
        root.findViewById(R.id.ll_gensui_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening posts 0x31 with an empty payload, saves the flag and fills the inner
                // panel through setupGensuiSeekBars.
                EventBus.getDefault().post(new SendDataComm((byte) 0x31, new byte[]{}, true));
                gensuiData.setOpen(true);
                RealmManager.getInstance().insertObject(gensuiData);
                root.findViewById(R.id.ll_gensui).setVisibility(View.VISIBLE);
                root.findViewById(R.id.gensui_select_kai).setVisibility(View.VISIBLE);
                root.findViewById(R.id.gensui_select_guan).setVisibility(View.GONE);
                setupGensuiSeekBars(root);
            }
        });
        root.findViewById(R.id.ll_gensui_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also clears the searching flag, so a later open does not bring back the
                // search list.
                EventBus.getDefault().post(new SendDataComm((byte) 0x31, new byte[]{0, 0, 0, 0}, true));
                gensuiData.setOpen(false);
                gensuiData.setSearching(false);
                RealmManager.getInstance().insertObject(gensuiData);
                root.findViewById(R.id.ll_gensui).setVisibility(View.GONE);
                root.findViewById(R.id.gensui_select_kai).setVisibility(View.GONE);
                root.findViewById(R.id.gensui_select_guan).setVisibility(View.VISIBLE);
            }
        });

        if (gensuiData.isOpen()) {
            root.findViewById(R.id.ll_gensui_open).performClick();
        } else {
            root.findViewById(R.id.ll_gensui_close).performClick();
        }
    }


    /**
     * Fills the inner follow panel from gensuiData and binds its controls. It skips when root is
     * GONE. Each call rebinds the listeners and captures searchLayout again for refreshSearchList.
     */
    private void setupGensuiSeekBars(View root) {
        if (root == null) {
            return;
        }
        if (root.getVisibility() == View.GONE) {
            return;
        }
        BubbleSeekBar bsb_gensui_juli = root.findViewById(R.id.bsb_gensui_juli);
        TextView juli = root.findViewById(R.id.tv_number_gensuijuli);
        bsb_gensui_juli.setProgress(gensuiData.getJuli());
        juli.setText(String.valueOf(gensuiData.getJuli()));
        bsb_gensui_juli.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                juli.setText(String.valueOf(progress));
                gensuiData.setJuli(progress);
                RealmManager.getInstance().insertObject(gensuiData);
                // juli goes out big-endian in bytes 2 and 3 after two 0x02 bytes, so 300 becomes
                // 0x02, 0x02, 1, 44.
                EventBus.getDefault().post(new SendDataComm((byte) 0x31, new byte[]{(byte) 0x02,
                        (byte) 0x02, (byte) (progress / 256), (byte) (progress % 256)}, true));
            }

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        BubbleSeekBar bsb_gensui_lingmindu = root.findViewById(R.id.bsb_gensui_lingmindu);
        TextView lingmindu = root.findViewById(R.id.tv_number_gensui_lingmindu);
        bsb_gensui_lingmindu.setProgress(gensuiData.getLingmingdu());
        lingmindu.setText(String.valueOf(gensuiData.getLingmingdu()));
        bsb_gensui_lingmindu.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                lingmindu.setText(String.valueOf(progress));
                gensuiData.setLingmingdu(progress);
                RealmManager.getInstance().insertObject(gensuiData);
                // lingmindu fits in one byte and is sent after two 0x03 bytes, followed by a
                // trailing zero.
                EventBus.getDefault().post(new SendDataComm((byte) 0x31, new byte[]{(byte) 0x03,
                        (byte) 0x03, (byte) progress, (byte) 0x00}, true));
            }

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        TextView jiaozhengCount = root.findViewById(R.id.tv_number_gensui_jiaozheng);
        jiaozhengCount.setText(String.valueOf(gensuiData.getJiaozhengNumber()));
        TextView modeTextView = root.findViewById(R.id.tv_gensui_zhuangtai);
        modeTextView.setText(gensuiData.getModeStr());
        TextView dvTextView = root.findViewById(R.id.tv_gensui_dv);
        dvTextView.setText(gensuiData.getControlNumber());

        SuperTextView stSearchDv = root.findViewById(R.id.st_gensui_search_dv);
        SuperTextView stJiaozhengDv = root.findViewById(R.id.st_gensui_jiaozheng);
        LinearLayout llSearchPanel = root.findViewById(R.id.ll_gensui_search);
        searchLayout = root.findViewById(R.id.ll_gensui_search_dv);
        ShimmerLayout slJiaozhengSearch = root.findViewById(R.id.sl_gensui_jiaozheng);
        SuperTextView st_gensui_jiaozheng_set = root.findViewById(R.id.st_gensui_jiaozheng_set);
        // Any running shimmer is stopped when the panel is rebuilt.
        if (slJiaozhengSearch.getVisibility() == View.VISIBLE) {
            slJiaozhengSearch.setVisibility(View.GONE);
            slJiaozhengSearch.stopShimmerAnimation();
        }
        // Toggles the search. Stopping posts 0x30 with six zero bytes and hides the list. Starting
        // clears old results, redraws an empty list and posts 0x30 beginning with 1, 1. The
        // searching flag is saved in both cases, so a rebuild restores the panel state.
        stSearchDv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(View v) {
                if (gensuiData.isSearching()) {
                    gensuiData.setSearching(false);
                    llSearchPanel.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new SendDataComm((byte) 0x30, new byte[]{0, 0, 0, 0, 0, 0}, true));
                } else {
                    gensuiData.setSearching(true);
                    llSearchPanel.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                    simpleItems.clear();
                    refreshSearchList();
                    EventBus.getDefault().post(new SendDataComm((byte) 0x30, new byte[]{1, 1, 0, 0, 0, 0}, true));
                }
                RealmManager.getInstance().insertObject(gensuiData);
            }
        });
        // Restores the list with any results collected so far.
        if (gensuiData.isSearching()) {
            llSearchPanel.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
            refreshSearchList();
        } else {
            llSearchPanel.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
        }

        // Showing the shimmer also stops an active search by simulating a tap on the search
        // button. Tapping again only hides the shimmer.
        stJiaozhengDv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slJiaozhengSearch.getVisibility() == View.GONE) {
                    slJiaozhengSearch.setVisibility(View.VISIBLE);
                    slJiaozhengSearch.startShimmerAnimation();
                    if (gensuiData.isSearching()) {
                        stSearchDv.performClick();
                    }
                } else {
                    slJiaozhengSearch.setVisibility(View.GONE);
                    slJiaozhengSearch.stopShimmerAnimation();
                }
            }
        });
        st_gensui_jiaozheng_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SendDataComm((byte) 0x30, new byte[]{}, true));
            }
        });
    }

    /**
     * Posts an empty 0x30 frame that onMessageEvent drops because it is shorter than ten bytes.
     */
    private static void onSearchSubscribe(Disposable disposable) throws Exception {
        EventBus.getDefault().post(new ReceivedFrame((byte) 0x02, new byte[]{}, (byte) 0x30, (byte) 0));
    }

    // Posts sample search result frames on ticks 1 and 3
    private static void onSearchTick(Long aLong) throws Exception {
        timber.log.Timber.e("--aLong" + aLong);
        // The tick-3 frame repeats the first four bytes of the tick-1 frame, so addSearchedDevice
        // keeps a single entry for that code.
        if (aLong == 1L) {
            EventBus.getDefault().post(new ReceivedFrame((byte) 0x02, new byte[]{
                    (byte) 0x40, (byte) 0x41, (byte) 0x42, (byte) 0x43,
                    (byte) 0x30, (byte) 0x31, (byte) 0x32, (byte) 0x33,
                    (byte) 0x20, (byte) 0x21, (byte) 0x22, (byte) 0x23
            }, (byte) 0x31, (byte) 0));
        }
        if (aLong == 3L) {
            EventBus.getDefault().post(new ReceivedFrame((byte) 0x02, new byte[]{
                    (byte) 0x40, (byte) 0x41, (byte) 0x42, (byte) 0x43,
                    (byte) 0x10, (byte) 0x11, (byte) 0x12, (byte) 0x13,
                    (byte) 0x50, (byte) 0x51, (byte) 0x52, (byte) 0x53
            }, (byte) 0x31, (byte) 0));
        }
    }

    /**
     * Adds a code only if no item already has that tag, and marks it checked when it equals the
     * stored control number. synchronized keeps the scan and the add together against a concurrent
     * call on this fragment.
     */
    private synchronized void addSearchedDevice(String controlNumber) {
        boolean exist = false;
        for (SimpleItem si :
                simpleItems) {
            if (si.getTag().equals(controlNumber)) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            simpleItems.add(new SimpleItem.Builder().tag(controlNumber).isCheck(controlNumber.equals(gensuiData.getControlNumber())).build());
        }
    }

    /**
     * Rebuilds the search list through ToastUtils2.bindItems with one RadioButton per item. It is
     * skipped when the container is missing or GONE.
     */
    private void refreshSearchList() {
        if (searchLayout == null) {
            return;
        }
        if (searchLayout.getVisibility() == View.GONE) {
            return;
        }
        ToastUtils2.bindItems(context, searchLayout, simpleItems, new ToastUtils2.ItemBinder<SimpleItem>() {
            @Override
            public View createView(Context context) {
                return new RadioButton(context);
            }

            @Override
            public void bindItem(SimpleItem simpleItem, View itemView, int index, Context context) {
                RadioButton rb = (RadioButton) itemView;
                rb.setText(simpleItem.getTag());
                rb.setChecked(simpleItem.isCheck());
                rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        String tag = buttonView.getText().toString();
                        // Checking one button marks only that item in simpleItems as checked, and
                        // every other item as unchecked.
                        if (isChecked) {
                            for (SimpleItem si :
                                    simpleItems) {
                                if (si.getTag().equals(tag)) {
                                    si.setCheck(true);
                                } else {
                                    si.setCheck(false);
                                }
                            }
                            // The tag must parse to exactly four bytes before it is stored and
                            // sent; a tag such as 40414243 gives four bytes. Anything else is
                            // logged and dropped.
                            byte[] bytes = HexUtil.hexStringToBytes(tag);
                            if (bytes.length != 4) {
                                timber.log.Timber.e("---解析成的数据不是4字节---检查！！！");
                                return;
                            }

                            gensuiData.setControlNumber(tag);
                            RealmManager.getInstance().insertObject(gensuiData);
                            // The selection is posted as 0x30 with 2, 2 and then the four code
                            // bytes.
                            EventBus.getDefault().post(new SendDataComm((byte) 0x30, new byte[]{2, 2, bytes[0],
                                    bytes[1], bytes[2], bytes[3]}, true));
                        }
                    }
                });

            }

            // Returns 0 because createView builds each RadioButton directly instead of inflating a
            // layout.
            @Override
            public int getLayoutId() {
                return 0;
            }
        });
    }
}
