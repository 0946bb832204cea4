/*
 * Lets the user set four colours for the device and keeps them in step with it. Each ColorSeekView
 * starts from a colour saved in PreferenceStore. Moving a bar saves the new colour and posts a
 * SendDataComm frame with function 0x0e, carrying the RGB bytes and the bar's slot index. For
 * device type 4 the screen also asks the device for its stored colours through startSync. A
 * ReceivedFrame reply from address 0x02 with function 0x8a then overwrites all four bars.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.utils.HexUtil;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorSeekView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The four colour bars map to slots 0 to 3, both in the preference keys and in the last byte of
 * each 0x0e frame.
 */
public class ColorSetType3Activity extends SwipeSimpleActivity {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.colorBar1)
    ColorSeekView colorBar1;
    @BindView(R.id.colorBar2)
    ColorSeekView colorBar2;
    @BindView(R.id.colorBar3)
    ColorSeekView colorBar3;
    @BindView(R.id.colorBar4)
    ColorSeekView colorBar4;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Set to true only by a valid 12-byte 0x8a reply. It stops further colour requests and stops
     * the timeout toast, and nothing resets it.
     */
    private boolean synced = false;

    /**
     * The device type goes into the "deviceType" extra; initViews reads it back with a default of
     * 0.
     */
    public static void start(Context context, int deviceType) {
        Intent intent = new Intent(context, ColorSetType3Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("deviceType", deviceType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void startSync() {
        // ask the device for its stored colours a few times until it answers
        Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.<Long>bindToLifecycle(this)).subscribe((v) -> {
            // Ticks arrive at 0, 1, 2 and 3 seconds, so a request is posted up to four times. The
            // tick at 3 s comes after the 2 s timeout below, so a request can still go out after
            // the loading dialog is gone.
            requestColorData(v);
        });

        ToastUtils2.showLoading(this, "Loading...");

        // Runs on the main thread because it touches the loading dialog and toasts. The lifecycle
        // binding drops it if the activity ends before the two seconds pass.
        Observable.timer(2, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Long>bindToLifecycle(this))
                .subscribe((Long t) -> {
                    onSyncTimeout(t);
                });
    }

    /**
     * Posts the 0x32 colour request only while no reply has been accepted. Once synced is true,
     * the remaining interval ticks do nothing.
     */
    private void requestColorData(Long t) throws Exception {
        if (!synced) {
            EventBus.getDefault().post(new SendDataComm((byte) 0x32, new byte[]{0x01, 0x00, 0x00, 0x00}, true));
        }
    }

    /**
     * Always hides the loading dialog. The toast appears only when no valid reply arrived within
     * the two seconds.
     */
    private void onSyncTimeout(Long t) throws Exception {
        ToastUtils2.hideLoading();
        if (!synced) {
            ToastUtils2.showToast(this, "同步失败!");
        }
    }

    private static void sendColorPresets(Long v) throws Exception {
        EventBus.getDefault().post(new ReceivedFrame((byte) 2, new byte[]{(byte) 209, (byte) 210, (byte) 211, (byte) 212, (byte) 213, (byte) 214, (byte) 215, (byte) 216, (byte) 217, (byte) 16, (byte) 17, (byte) 18}, (byte) 138, (byte) 0));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_color_set_type3;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, getString(R.string.fgkjakjdkj));

        Bundle extras = getIntent().getExtras();
        // getExtras is read without a null check, so the activity depends on being started through
        // start().
        int deviceType = extras.getInt("deviceType", 0);

        // For device types 1 and 2, children at index 3 and above of llRoot are hidden and the
        // first three are shown. Other types keep the visibility set in the layout.
        if (deviceType == 1 || deviceType == 2) {
            for (int i = 0; i < llRoot.getChildCount(); i++) {
                if (i >= 3) {
                    llRoot.getChildAt(i).setVisibility(View.GONE);
                } else {
                    llRoot.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        }

        // The saved colour is applied before the listener is attached, so restoring it cannot
        // trigger the listener. If nothing is saved, the defaults are red, blue, green and white
        // for slots 0 to 3.
        colorBar1.setColor(PreferenceStore.getInstance().getInt("type3Color0", Color.RED));
        colorBar1.setOnColorChangeListener(new ColorSeekView.ColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                // The colour is saved before it is sent, so the bar reopens with it. Example: pure
                // red gives the payload {0xFF, 0x00, 0x00, 0x00}. Components above 127 are cast to
                // byte, which keeps their bit pattern, so 200 is sent as the byte 0xC8.
                PreferenceStore.getInstance().putInt("type3Color0", color);
                EventBus.getDefault().post(new SendDataComm((byte) 0xe, new byte[]{(byte) Color.red(color),
                        (byte) Color.green(color), (byte) Color.blue(color), (byte) 0x00}, false));
            }
        });

        colorBar2.setColor(PreferenceStore.getInstance().getInt("type3Color1", Color.BLUE));
        colorBar2.setOnColorChangeListener(new ColorSeekView.ColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                // Same as slot 0, but with key "type3Color1" and slot byte 0x01.
                PreferenceStore.getInstance().putInt("type3Color1", color);
                EventBus.getDefault().post(new SendDataComm((byte) 0xe, new byte[]{(byte) Color.red(color),
                        (byte) Color.green(color), (byte) Color.blue(color), (byte) 0x01}, false));
            }
        });

        colorBar3.setColor(PreferenceStore.getInstance().getInt("type3Color2", Color.GREEN));
        colorBar3.setOnColorChangeListener(new ColorSeekView.ColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                // Same as slot 0, but with key "type3Color2" and slot byte 0x02.
                PreferenceStore.getInstance().putInt("type3Color2", color);
                EventBus.getDefault().post(new SendDataComm((byte) 0xe, new byte[]{(byte) Color.red(color),
                        (byte) Color.green(color), (byte) Color.blue(color), (byte) 0x02}, false));
            }
        });

        colorBar4.setColor(PreferenceStore.getInstance().getInt("type3Color3", Color.WHITE));
        colorBar4.setOnColorChangeListener(new ColorSeekView.ColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                // Same as slot 0, but with key "type3Color3" and slot byte 0x03.
                PreferenceStore.getInstance().putInt("type3Color3", color);
                EventBus.getDefault().post(new SendDataComm((byte) 0xe, new byte[]{(byte) Color.red(color),
                        (byte) Color.green(color), (byte) Color.blue(color), (byte) 0x03}, false));
            }
        });

        // Only device type 4 syncs colours from the device. The 300 ms delay starts the request
        // after the views are set up, and it is bound to the lifecycle.
        if (deviceType == 4) {
            Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.<Long>bindToLifecycle(this)).subscribe((Long t) -> {
                startSyncAfterDelay(t);
            });
        }
    }

    private void startSyncAfterDelay(Long t) throws Exception {
        startSync();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame receivedFrame) {
        // Frames from any other address are ignored, and so are functions other than 0x8a.
        if (receivedFrame.getAddrCode() != (byte) 0x02) return;
        char[] data = ConvertUtils.bytes2Chars(receivedFrame.getBuffer());
        // reply holding the four stored colours, three bytes (RGB) each
        if (receivedFrame.getFunction() == (byte) 0x8a) {
            // The char array holds one char per byte, so this check demands exactly 12 bytes:
            // three RGB bytes for each of the four slots. Shorter or longer replies are dropped
            // and leave the loading dialog up until the timeout.
            if (data.length != 12) return;
            ToastUtils2.hideLoading();
            // Marking the sync done here blocks the remaining request ticks and the timeout toast.
            synced = true;
            // Each group of three bytes becomes hex text after a '#'. For example, bytes 0xFF,
            // 0x80, 0x00 give "#ff8000", which parses to the opaque colour 0xFFFF8000.
            int color1 = Color.parseColor("#" + HexUtil.formatHexString(new byte[]{receivedFrame.getBuffer()[0], receivedFrame.getBuffer()[1], receivedFrame.getBuffer()[2]}));
            int color2 = Color.parseColor("#" + HexUtil.formatHexString(new byte[]{receivedFrame.getBuffer()[3], receivedFrame.getBuffer()[4], receivedFrame.getBuffer()[5]}));
            int color3 = Color.parseColor("#" + HexUtil.formatHexString(new byte[]{receivedFrame.getBuffer()[6], receivedFrame.getBuffer()[7], receivedFrame.getBuffer()[8]}));
            int color4 = Color.parseColor("#" + HexUtil.formatHexString(new byte[]{receivedFrame.getBuffer()[9], receivedFrame.getBuffer()[10], receivedFrame.getBuffer()[11]}));
            // The bars take the device's colours. This method itself writes nothing to
            // PreferenceStore.
            colorBar1.setColor(color1);
            colorBar2.setColor(color2);
            colorBar3.setColor(color3);
            colorBar4.setColor(color4);
        }
    }
}
