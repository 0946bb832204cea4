/*
 * Runs a firmware update for the car over Bluetooth, with every device command and reply passing
 * through EventBus. It asks the device for its firmware version and asks the presenter whether a
 * newer firmware exists. It then downloads and parses that firmware into 32-byte packets, asks the
 * device to start, and streams the packets one at a time, each waiting for an acknowledgement.
 * Presenter callbacks post EventComm messages tagged TAG plus a number, which the main-thread
 * EventComm handler turns into UI changes. The fields packs, sendPosition, sending, deviceReady
 * and startTime are shared by the ReceivedFrame handler, the delayed Rx timers and the countdown
 * view's end listener, which acts as the retransmit timer. The steps run in order: version reply
 * (function 17), update check, download, parse, start request and ready reply (18), packet acks
 * (19), final result (20).
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.K5UpdatePack;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendUpdateDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LineProgressBar;
import com.jess.arms.di.component.AppComponent;
import com.joanzapata.iconify.widget.IconTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;
import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleCarUpdateFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {
    private static final String TAG = "BleCarUpdateFragment_Tag";


    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    @BindView(R.id.tv_states)
    TextView tvStates;
    @BindView(R.id.progressBar)
    LineProgressBar progressBar;
    @BindView(R.id.itv_result)
    IconTextView itvResult;
    @BindView(R.id.st_ok)
    SuperTextView stOk;
    @BindView(R.id.st_cancel)
    SuperTextView stCancel;
    @BindView(R.id.st_start)
    SuperTextView stStart;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.rootView)
    FrameLayout rootView;

    /**
     * Starts from the "series" argument and is replaced by the high nibble of byte 5 of the
     * version reply; checkFirmwareVersion only continues for 3 or 4.
     */
    private int series;

    private String firmwarePath;
    /**
     * Holds one entry per line of the firmware file, numbered from 1; sendPosition and the ack
     * positions refer to these numbers, not to list indexes.
     */
    private ArrayList<K5UpdatePack> packs = new ArrayList<K5UpdatePack>();
    /**
     * Gates sendUpdatePackets and the countdown retransmit loop, and makes back-press ask for
     * confirmation.
     */
    private boolean sending = false;
    private boolean versionReceived = false;//是否收到版本回复
    private boolean deviceReady = false;//设备是否就绪

    private boolean debugEnabled = false;//是否开启调试模式
    /**
     * The 1-based position of the packet now waiting for an ack; the countdown listener stops once
     * it passes packs.size().
     */
    private int sendPosition = 1;
    /**
     * Serves both as the countdown interval and as the age after which an unacknowledged packet is
     * resent.
     */
    private long timeoutMillis = (long) (8 * 1000);//设置单条数据超时时间/毫秒
    private long startTime;


    /**
     * Clearing the flag also stops the countdown, so no further onEnd retransmits fire; the null
     * check covers calls made after the views are unbound.
     */
    private void setSending(boolean sending) {
        this.sending = sending;
        if (!sending) {
            if (cvCountdownView != null) cvCountdownView.stop();
        }
    }

    public static BleCarUpdateFragment newInstance(Bundle bundle) {
        BleCarUpdateFragment fragment = new BleCarUpdateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initView() {
        setStatusText("正在读取固件版本...", Color.GRAY);
        //读取版本号
        EventBus.getDefault().post(new SendDataComm((byte) 17, new byte[]{}, true));
        Observable.timer(7, TimeUnit.SECONDS)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(aLong -> {
                    onVersionReadTimeout(aLong);
                });

        Observable.timer(15, TimeUnit.SECONDS)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(aLong -> {
                    onVersionReadFailed(aLong);
                });
    }

    private void onVersionReadTimeout(Long aLong) {
        if (!versionReceived)
            EventBus.getDefault().post(new SendDataComm((byte) 17, new byte[]{}, true));
    }

    private void onVersionReadFailed(Long aLong) {
        if (!versionReceived)
            showUpdateFailed("未获取到版本号,进入更新异常。");
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleCarUpdate(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_update;
    }


    /**
     * Called on a worker thread from loadFirmwareFile. Each line, with spaces removed, is parsed
     * as hex and forced to exactly 32 bytes. A line that fails to parse becomes 32 zero bytes, a
     * 20-byte line keeps its 20 bytes plus 12 trailing zeros, and a 40-byte line keeps its first
     * 32. The returned string only joins the raw lines; callers use it to test for emptiness and
     * to log lengths.
     */
    public String readFirmwareFile(String path) {
        packs.clear();
        setSending(false);
        StringBuilder result = new StringBuilder();
        try {
            File file = new File(path);
            // A missing file returns an empty string, which onFirmwareRead treats as failure.
            if (!file.exists()) {
                ToastUtils.showShort("");
                return "";
            }

            int i = 1;
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String temp = null;
            while ((temp = reader.readLine()) != null) {
                String timeStr = temp.replace(" ", "").trim();
                byte[] array = com.clj.fastble.utils.HexUtil.hexStringToBytes(timeStr);
                if (array == null) {
                    array = new byte[32];
                } else if (array.length < 32) {
                    byte[] padded = new byte[32];
                    for (int j = 0; j < array.length; j++) {
                        padded[j] = array[j];
                    }
                    array = padded;
                } else if (array.length > 32) {
                    byte[] truncated = new byte[32];
                    for (int j = 0; j < 32; j++) {
                        truncated[j] = array[j];
                    }
                    array = truncated;
                }
                packs.add(new K5UpdatePack.Builder()
                        .data(array)
                        .isSendSuccess(0)
                        .sendCount(0)
                        .position(i++)
                        .build());
                result.append(temp);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return result.toString();
    }


    /**
     * Posts a 102 event whose handler stores the download path and shows the version details with
     * the confirm bar.
     */
    @Override
    public void handleResult(ResponseResult responseResult) {
        UpdateBean updateBean = (UpdateBean) responseResult.getData();
        EventBus.getDefault().post(new EventComm(TAG + 102, updateBean));
    }

    /**
     * Routed to the 103 branch, which shows the already-latest state.
     */
    @Override
    public void showError(String msg) {
        EventBus.getDefault().post(new EventComm(TAG + 103, msg));
    }


    @Override
    public void showSuccess(String msg) {
        // Routed to the 106 branch, the same one used for download errors.
        EventBus.getDefault().post(new EventComm(TAG + 106, msg));
    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {
        // The result string is later passed to loadFirmwareFile as the path of the downloaded
        // file.
        EventBus.getDefault().post(new EventComm(TAG + 105, (String) responseResult.getData()));
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public boolean onBackPressedSupport() {
        // While packets are going out, back is consumed (returns true) and a dialog asks first.
        // Confirming sends function 18 with an empty payload, as the failure paths do, before
        // popping.
        if (sending) {
            ShopCouponListActivity.showInfoDialog(activity, "", "固件升级数据正在发送，确定退出吗？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SendDataComm((byte) 18, new byte[]{}, true));
                    pop();
                }
            });
            return true;
        } else return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        // Emptying packs and stopping the countdown means a late onEnd finds nothing to resend.
        packs.clear();
        setSending(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // A null bound view means the view is gone, so late events are dropped.
        if (cvCountdownView == null) {
            return;
        }
        switch (event.getTypeText()) {
            // Posted by the start button after its animation; it downloads from the firmwarePath
            // that a 102 event stored.
            case TAG + 101:
                //执行下载
                uploadFirmware(firmwarePath);
                llDown.setVisibility(View.GONE);
                break;
            // The path saved here is needed by the 101 branch, so 102 must arrive before the user
            // presses start.
            case TAG + 102:
                UpdateBean data = (UpdateBean) event.getParamObj();
                firmwarePath = data.getPath();
                itvResult.setText("{fa-arrow-circle-up}\t版本代号：" + data.getVersion() + "\n" + data.getInfo());
                setStatusText("发现了新的固件版本，请确认更新", Color.GRAY);
                llDown.setVisibility(View.VISIBLE);
                llDown.invalidate();
                break;
            case TAG + 103:
                stOk.setVisibility(View.VISIBLE);
                itvResult.setText("{fa-smile-o @color/colorPrimary 50sp}");
                progressBar.setVisibility(View.GONE);
                setStatusText("已是最新版本", Color.GRAY);
                break;
            case TAG + 104:
                stOk.setVisibility(View.VISIBLE);
                itvResult.setText("{fa-frown-o @color/red 50sp}");
                setStatusText("" + event.getParamObj().toString(), Color.GRAY);
                break;
            case TAG + 105:
                // Parses the downloaded file and starts the device handshake.
                loadFirmwareFile(event.getParamObj().toString());
                break;
            case TAG + 106:
                stOk.setVisibility(View.VISIBLE);
                itvResult.setText("{fa-frown-o @color/red 50sp}");
                setStatusText(event.getParamObj().toString(), Color.RED);
                break;
            // Posted by sendUpdatePackets with the success percentage; the cast to int truncates
            // it, so 24.9 shows as 24.
            case TAG + 110:
                //设置进度
                float percent = (Float) event.getParamObj();
                setStatusText("" + String.format("", percent) + "" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTime, true), Color.GRAY);
                setProgress((int) percent);
                break;
        }
    }

    private void setProgress(int percent) {
        if (progressBar == null) return;
        // The bar is always scaled to a maximum of 100.
        progressBar.setProgress(percent, 100f);
    }

    private void setStatusText(String msg, int color) {
        if (tvStates == null) return;
        // A color of 0 is replaced by gray.
        if (color == 0) color = Color.GRAY;
        tvStates.setText(msg);
        tvStates.setTextColor(color);
    }

    public static void launch(ISupportFragment iSupportFragment, Bundle args) {
        iSupportFragment.extraTransaction().setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim,
                R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(newInstance(args));
    }

    @Override
    public void onSupportInvisible() {
        // The screen is kept on only while this fragment is visible, so a long transfer is not
        // interrupted by screen timeout.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        ImmersionBar.setTitleBar(activity, cvCountdownView);
        setSwipeBackEnable(false);

        sending = false;

        // Defaults to 0, which checkFirmwareVersion rejects unless the version reply supplies byte
        // 5.
        series = getArguments().getInt("series", 0);

        ViewAnimator.animate(rootView)
                .backgroundColor(0, ColorUtils2.getColor(activity, R.color.trans));

        stOk.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                pop();
            }
        });
        stCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        stStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The bar slides out over 800 ms and the 101 event fires at 900 ms, after the
                // animation has finished.
                ViewAnimator.animate(llDown)
                        .translationY(llDown.getHeight(), 0)
                        .duration(800)
                        .start();
                //启动更新
                Observable.timer(900, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.loadingTransformer(BleCarUpdateFragment.this))
                        .subscribe(aLong -> {
                            EventBus.getDefault().post(new EventComm(TAG + 101, null));
                        });
            }
        });

        // Restarts itself on every end, which makes it a repeating 8-second watchdog that runs
        // only while sending and while packets remain.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (cvCountdownView==null){
                    return;
                }
                if (sendPosition > packs.size() || !sending) {
                    cvCountdownView.stop();
                    return;
                }
                cvCountdownView.start(timeoutMillis);
                // Only the packet at sendPosition is checked. It is skipped if it was never sent
                // (sendTime 0) or is already acknowledged (state 1). Otherwise it is resent with
                // state 3 (timed out) once it is older than timeoutMillis. Because the countdown
                // and sendTime are not aligned, a packet sent just after a restart is seen at
                // about 8 s, not past the limit, and is resent at the next end, up to about 16 s
                // after sending.
                for (K5UpdatePack pack : packs) {
                    if (sendPosition != pack.getPosition()) continue;//不是某条数据不做处理
                    if (pack.getSendTime() == 0 || pack.getIsSendSuccess() == 1) break;//发送时间===0或已确定发送成功（不处理）
                    if (System.currentTimeMillis() - pack.getSendTime() > timeoutMillis)
                        sendUpdatePackets(sendPosition, sendPosition, 3);
                    break;
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(ReceivedFrame event) {
        if (cvCountdownView==null){
            return;
        }
        char[] buffer = ConvertUtils.bytes2Chars(event.getBuffer());
        byte func = event.getFunction();
        Logger.e("收DeviceUpdate:" + func);
        if (event.getAddrCode() != 0x01) return;
        if (func == 17) {
            // Set before the length checks, so even a short reply cancels the 7 s resend and the
            // 15 s failure.
            versionReceived = true;
            if (buffer.length < 5) {
                showUpdateFailed("版本号和型号信息不全，不支持固件升级！");
                return;
            }
            char k = buffer[0];
            char l = buffer[1];
            char m = buffer[2];
            char n = buffer[3];
            char o = buffer[4];
            // For bytes 1, 2, 3 this gives verValue 1.002003 and ver "1.2.3". The model bytes n =
            // 1 and o = 5 give typeInt 1 * 256 + 5 = 261.
            float verValue = k + l * 0.001F + m * 1e-06F;
            String ver = "" + (int) k + "." + (int) l + "." + (int) m;
            String typeNumber = "" + (int) n + "." + (int) o;
            int typeInt = n * 256 + o;
            if (buffer.length >= 6) {
                // Byte 0x35 gives series 3, and 0x45 gives series 4.
                series = (buffer[5]&0xF0)>> 4;
            }
            if (buffer.length >= 7) {
                // When byte 6 is present it must be 1, or the update stops here.
                if (!(buffer[6] == 1)) {
                    showUpdateFailed("");
                    return;
                }
            }
            //版本号等
            String msg = "当前固件版本:" + ver + "" + typeNumber + "" + series + ",正在查询是否有更新...";
            tvStates.setText(msg);
            Logger.e(msg);
            // Only when the first three bytes are all zero does verValue reach 0.
            if (verValue <= 0) {
                tvStates.setText("设备当前为无固件状态，正在更新...");
            }
            // The update check runs 2 s later so that the version text stays readable.
            Observable.timer(2, TimeUnit.SECONDS)
                    .compose(RxUtils.loadingTransformer(BleCarUpdateFragment.this))
                    .subscribe(aLong -> {
                        checkVersionDelayed(verValue, typeInt, aLong);
                    });
        }
        if (func == 18) {
            // buffer[0] is a status: 0 marks sending, 1 marks the device ready and starts sending
            // 1 s later, and 2 or 3 end the update as a failure.
            if (buffer.length < 2) return;
            if (buffer[0] == 0) {
                setSending(true);
                setStatusText("", Color.GRAY);
            } else if (buffer[0] == 1) {
                setStatusText("设备准备就绪...", Color.BLUE);
                // Setting deviceReady disarms the 6 s resend and the 13 s failure scheduled in
                // onFirmwareParsed.
                deviceReady = true;
                Observable.timer(1, TimeUnit.SECONDS)
                        .compose(RxUtils.loadingTransformer(BleCarUpdateFragment.this))
                        .subscribe(aLong -> {
                            startSendingDelayed(aLong);
                        });
            } else if (buffer[0] == 2) {
                setSending(false);
                showUpdateFailed("无法执行升级固件");
            } else if (buffer[0] == 3) {
                setSending(false);
                showUpdateFailed("已退出固件升级");
            }
        }
        if (func == 19) {
            // The acked position is big-endian, so bytes 0x01, 0x02 give 258. Byte 2 equal to 0
            // marks the packet for retry (state 2), and any other value marks it acknowledged
            // (state 1). Either way the next packet to send is position + 1.
            if (buffer.length < 3) return;
            int position = buffer[0] * 256 + buffer[1];
            sendUpdatePackets(position + 1, position, buffer[2] == 0 ? 2 : 1);
        }
        if (func == 20) {
            //升级成功
            if (buffer[0] == 1) {
                onUpdateSuccess();
            }
            //升级失败
            else if (buffer[0] == 2) {
                showUpdateFailed(null);
            }
        }
    }

    private void onUpdateSuccess() {
        // Sends function 18 with an empty payload, then sets the bar to 100, which
        // sendUpdatePackets itself never reports.
        EventBus.getDefault().post(new SendDataComm((byte) 18, new byte[]{}, true));
        setProgress(100);
        ToastUtils.showShort("固件升级成功,请等待设备自动重启。");
        setStatusText("" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTime, true) + ",固件升级成功,请等待设备自动重启。",
                ColorUtils2.getColor(activity, R.color.colorPrimary));
        setSending(false);
        stOk.setVisibility(View.VISIBLE);
        itvResult.setText("{fa-smile-o @color/colorPrimary 50sp}");
    }

    private void showUpdateFailed(String msg) {
        // Returns quietly if the views are already unbound.
        if (stOk == null) {
            return;
        }
        // A null or empty message becomes an empty string before it is shown.
        if (TextUtils.isEmpty(msg)) msg = "";
        ToastUtils.showShort(msg);
        setStatusText("" + msg, Color.RED);
        setSending(false);
        stOk.setVisibility(View.VISIBLE);
        itvResult.setText("{fa-frown-o @color/red 50sp}");
    }

    private void checkVersionDelayed(float verValue, int typeInt, Long aLong) {
        checkFirmwareVersion(verValue, typeInt);
    }

    private void startSendingDelayed(Long aLong) {
        // Returns if sending is already set, so a repeated ready reply cannot restart the transfer
        // or reset startTime.
        if (sending) return;
        setSending(true);
        cvCountdownView.start(timeoutMillis);
        startTime = System.currentTimeMillis();
        // Sends packet 1 with state 4, meaning sent and awaiting its ack.
        sendUpdatePackets(1, 1, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        if (cvCountdownView == null) {
            return;
        }
        int state = event.getState();
        Logger.e("stade---" + state);
        // State 0 fails the update and stops sending.
        if (state == 0) {
            ToastUtils.showShort("蓝牙已断开，请检查");
            showUpdateFailed("");
        }
    }

    /**
     * Records an ack or timeout for position, then sends the packet at sendPosition, in a single
     * pass over packs. The parameter shadows the field, so both are kept in step. Packet states
     * are 0 never sent, 4 sent and awaiting an ack, 1 acknowledged, 2 retry requested, 3 timed
     * out. An ack for 5 calls (6, 5, 1), which marks 5 done and sends 6. A retry for 5 calls (6,
     * 5, 2), which pulls sendPosition back to 5 and resends it in the same iteration.
     */
    private synchronized void sendUpdatePackets(int sendPosition, int position, int result) {
        if (!sending) return;
        this.sendPosition = sendPosition;
        int total = packs.size(); //共有多少条
        float num0 = 0;//未完成数量
        float num1 = 0;//成功数量
        float num2 = 0;//待重试数量
        float num3 = 0;//超时数量
        float num4 = 0;//累计发送数量

        for (K5UpdatePack pack : packs) {
            //收到回复的包（标记为对应的成功或失败信息）
            if (position == pack.getPosition()) {
                pack.setIsSendSuccess(result);
                //重试的话马上重试
                if (result == 2) {
                    sendPosition = position;
                    this.sendPosition = sendPosition;
                }
            }
            if (sendPosition == pack.getPosition()) {
                // A packet already sent five times ends the update. The loop breaks, so the counts
                // below cover only the packets visited so far.
                if (pack.getSendCount() >= 5) {
                    EventBus.getDefault().post(new SendDataComm((byte) 18, new byte[]{}, true));
                    Logger.e("有条数据重试五次都失败了，请重新开始升级试试？");
                    showUpdateFailed("Position at " + sendPosition + ",error count > 5,please try again.");
                    ToastUtils2.showToast(context, "数据多次重试无响应，升级失败！");
                    break;
                }
                if (pack.getSendCount() >= 1) {
                    String msg = "开始重试序列" + sendPosition + "" + pack.getSendCount() + "";
                    setStatusText(msg, Color.GRAY);
                    Logger.e(msg);
                }
                int resultNow = pack.getIsSendSuccess();
                //发送当前条
                EventBus.getDefault().post(new SendUpdateDataComm((byte) 19, sendPosition, pack.getData()));
                // Only a packet still at 0 becomes 4; a packet at 2 or 3 keeps its state until its
                // next ack replaces it.
                pack.setIsSendSuccess(resultNow == 0 ? 4 : resultNow);
                pack.setSendCount(pack.getSendCount() + 1);
                pack.setSendTime(System.currentTimeMillis());

                // Debug mode fakes a successful ack 50 ms later for positions up to 52. Its early
                // return skips the progress and completion logic for this call.
                if (debugEnabled) {
                    if (sendPosition>52){
                        return;
                    }
                    Observable.timer(50,TimeUnit.MILLISECONDS)
                            .subscribe(aLong -> EventBus.getDefault().post(new ReceivedFrame((byte) 1,
                            new byte[]{(byte) (pack.getPosition() / 256), (byte) (pack.getPosition() % 256), (byte) 1},
                            (byte) 19, (byte) 0)));
                }
            }
            if (pack.getIsSendSuccess() == 1) num1++;
            if (pack.getIsSendSuccess() == 2) num2++;
            if (pack.getIsSendSuccess() == 3) num3++;
            // Adds up send counts, including retries, for the periodic log written every 30 sends.
            num4 = (num4 + pack.getSendCount());
        }

        num0 = total - (num1 + num2 + num3);
        // For 150 of 600 packets acknowledged this is 25; values above 1 are posted as 24.9, so
        // the bar stays below 100 until onUpdateSuccess.
        float success = num1 / total * 100;
        float fail = (num2 + num3) / total * 100;
        if (num4 % 30 == 0) {
            Logger.e("" + (int) num0 + "" + (int) num1 + "" + (int) num2 + "" + (int) num3 + ",已发送总次数" + (int) num4 + "" + String.format("", success) + "" + String.format("", fail) + "%,当前发送序列" + sendPosition + "" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTime, true));
        }
        EventBus.getDefault().post(new EventComm(TAG + 110, success > 1 ? success - 0.1f : success));

        // When every packet is acknowledged, function 20 is sent with the count big-endian (600
        // becomes 2, 88). The final result then comes from the device's own function 20 reply.
        if (num1 == total) {
            EventBus.getDefault().post(new SendDataComm((byte) 20, new byte[]{1, (byte) (total / 256), (byte) (total % 256), 0}, true));
            ToastUtils.showShort("数据全部发送完毕");
            setStatusText("升级包数据全部发送完毕,总耗时" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTime, true) + "", Color.GRAY);
            if (cvCountdownView != null) cvCountdownView.stop();

            //通知设备完成
            if (debugEnabled) {
                EventBus.getDefault().post(new ReceivedFrame((byte) 1,
                        new byte[]{(byte) (sendPosition / 256), (byte) (sendPosition % 256), (byte) 0},
                        (byte) 20, (byte) 0));
            }
        }
    }

    private void checkFirmwareVersion(float verValue, int typeInt) {
        setStatusText("开始检查是否有新固件...", Color.GRAY);

        //检查更新
        if (series == 3) {
            ToastUtils.showShort("");
            mPresenter.checkFirmwareUpdate(2, verValue, typeInt);
        } else if (series == 4) {
            ToastUtils.showShort("");
            mPresenter.checkFirmwareUpdate(255, verValue, typeInt);
        } else {
            showUpdateFailed("serie：" + series + "");
        }
    }

    @SuppressLint("CheckResult")
    private void loadFirmwareFile(String path) {
        // Resetting deviceReady re-arms the start timeouts for this attempt.
        deviceReady = false;
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0f, 100f);
        setStatusText("正在解析固件数据...", Color.GRAY);
        // The file is read one second later on a new thread, and the text is handed to
        // onFirmwareRead through the loading transformer.
        Observable.just(path).observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String path) throws Exception {
                        return Observable.timer(1, TimeUnit.SECONDS)
                                .map(new Function<Long, String>() {
                                    @Override
                                    public String apply(Long aLong) throws Exception {
                                        return readFirmwareFile(path);
                                    }
                                });
                    }
                })
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(fileContent -> {
                    onFirmwareRead(fileContent);
                });
    }

    private void onFirmwareRead(String fileContent) {
        if (TextUtils.isEmpty(fileContent)) {
            showUpdateFailed("");
            return;
        }
        onFirmwareParsed(fileContent);
    }

    @SuppressLint("CheckResult")
    private void onFirmwareParsed(String fileContent) {
        Logger.e("文件字符长度：" + fileContent.length() + ",去空格后长度：" + fileContent.replace(" ", "").length() + ",共发送指令次数：" + packs.size());
        setStatusText("固件解析成功,开始请求固件更新", Color.GRAY);
        // The start request carries 1, the packet count big-endian, and 0; 300 packets send 1, 1,
        // 44, 0.
        EventBus.getDefault()
                .post(new SendDataComm((byte) 18,
                new byte[]{(byte) 1, (byte) (packs.size() / 256), (byte) (packs.size() % 256), (byte) 0},
                true));
        // If no ready reply has come by 6 s, the request is resent; at 13 s the update is
        // abandoned.
        Observable.timer(6, TimeUnit.SECONDS)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(aLong -> {
                    onUpdateStartTimeout(aLong);
                });

        Observable.timer(13, TimeUnit.SECONDS)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(aLong -> {
                    onUpdateResultTimeout(aLong);
                });
    }

    private void onUpdateStartTimeout(Long aLong) {
        if (!deviceReady) {
            setStatusText("", Color.GRAY);
            EventBus.getDefault()
                    .post(new SendDataComm((byte) 18,
                    new byte[]{(byte) 1, (byte) (packs.size() / 256), (byte) (packs.size() % 256), (byte) 0},
                    true));
            // Debug mode injects an empty function 18 frame, which the handler drops because it is
            // shorter than 2 bytes.
            if (debugEnabled) {
                EventBus.getDefault()
                        .post(new ReceivedFrame((byte) 1, new byte[]{}, (byte) 18, (byte) 0));
            }

        }
    }

    private void onUpdateResultTimeout(Long aLong) {
        if (!deviceReady) {
            EventBus.getDefault().post(new SendDataComm((byte) 18, new byte[]{}, true));
            showUpdateFailed("");
        }
    }

    private void uploadFirmware(String path) {
        setStatusText("", Color.GRAY);
        // Download progress drives the same bar later used for the transfer, and errors go to the
        // 106 branch.
        mPresenter.downloadFirmware(path, true, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                setProgress(progressInfo.getPercent());
            }

            @Override
            public void onError(long id, Exception e) {
                EventBus.getDefault().post(new EventComm(TAG + 106, e.getMessage()));
            }
        });
    }

}
