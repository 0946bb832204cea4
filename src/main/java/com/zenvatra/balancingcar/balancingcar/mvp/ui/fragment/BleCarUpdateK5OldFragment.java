/*
 * Runs a firmware update for a Bluetooth balancing car from one screen. It asks the presenter for
 * the latest firmware and downloads it, then turns the file into numbered 32-byte packets and
 * streams one packet per countdown tick as SendK5OldDataComm events. Presenter callbacks and
 * background threads do not touch views; they post EventComm events keyed by TAG plus a number,
 * and onMessageEvent(EventComm) applies each step on the main thread. The shared state is packs,
 * sending, sendPosition and startTimeMillis: the countdown's end listener reads sendPosition to
 * pick the next packet, and sendPackets writes it back. Sending stops when every packet is counted
 * as sent, when one packet reaches ten attempts, when the device reports a result on function -48,
 * or when Bluetooth disconnects.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.exception.BleException;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.K5UpdatePack;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendK5OldDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LineProgressBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.joanzapata.iconify.widget.IconTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;
import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 蓝牙控制平衡车(分包升级)
 */
public class BleCarUpdateK5OldFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements
        DeviceContract.View {
    /**
     * Prefix of every EventComm key used here; TAG + 107, for example, is the constant string
     * "BleCarOldUpdateFragment_Tag107", so these keys can serve as switch case labels.
     */
    private static final String TAG = "BleCarOldUpdateFragment_Tag";

    @BindView(R.id.rootView)
    FrameLayout rootView;
    @BindView(R.id.st_start)
    SuperTextView stStart;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_states)
    TextView tvStates;
    @BindView(R.id.st_cancel)
    SuperTextView stCancel;
    @BindView(R.id.st_ok)
    SuperTextView stOk;
    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    @BindView(R.id.itv_result)
    IconTextView itvResult;
    @BindView(R.id.progressBar)
    LineProgressBar progressBar;

    /**
     * One entry per line of the firmware file, with positions starting at 1. In isSendSuccess, 0
     * means never sent and 4 means sent but not yet settled; sendPackets counts 1 as success, 2 as
     * failed and 3 as timed out.
     */
    private ArrayList<K5UpdatePack> packs = new ArrayList<>();
    /**
     * Gates both sendPackets and the countdown loop, and makes the back key ask for confirmation
     * while true.
     */
    private boolean sending = false;
    private String firmwarePath;
    /**
     * Position of the packet most recently handed to sendPackets; 0 before the first tick, so the
     * first tick sends packet 1.
     */
    private int sendPosition = 0;
    private StopFlagThread stopThread;
    /**
     * Gap between packets: one packet per countdown end, so a file of N lines needs about N+1
     * ticks of one second each.
     */
    private long countdownMillis = 1000L;
    /**
     * Set when sending starts; every elapsed-time text is measured from it.
     */
    private long startTimeMillis;


    /**
     * Clearing the flag also stops the countdown, and the countdown is what schedules each send,
     * so passing false halts the stream.
     */
    private void setSending(boolean isSending) {
        sending = isSending;
        if (!isSending) {
            cvCountdownView.stop();
        }
    }


    /**
     * 读取升级包文件，稍后开始发送
     */
    private void prepareUpdate(String path) {
        // Resets the bar before loading. An empty result from loadPackets (missing file, empty
        // file, or a read error before the first line) ends in the failure UI with nothing sent.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0f, 100f);
        showStatus("开始请求固件更新--", 0);
        String loadString = loadPackets(path);
        if (TextUtils.isEmpty(loadString)) {
            showUpdateFailed("");
            return;
        }
        timber.log.Timber.e("文件字符长度：" + loadString.length() + ",去空格后长度：" + loadString.replace(" ", "").length() + ",共发送指令次数：" + packs.size());
        // Waits two seconds off the main thread, then posts TAG+107; the ThreadMode.MAIN
        // subscriber starts the countdown on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new EventComm(TAG + 107, null));
            }
        }).start();
    }


    public static BleCarUpdateK5OldFragment newInstance() {
        return new BleCarUpdateK5OldFragment();
    }


    /**
     * Returns quietly when the bound view is null, so progress arriving after the views are gone
     * does not throw.
     */
    private void updateProgress(int percent) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(percent, 100f);
    }

    /**
     * A color of 0 means "default" and becomes gray, so Color.TRANSPARENT (also 0) cannot be
     * requested through this method.
     */
    private void showStatus(String text, int color) {
        if (tvStates == null) {
            return;
        }
        if (color == 0) {
            color = Color.GRAY;
        }
        tvStates.setText(text);
        tvStates.setTextColor(color);

    }


    /**
     * 启动Fragment
     */
    public static void startFragment(ISupportFragment iSupportFragment) {
        // Opens a fresh instance on top of the caller without hiding it, using enter animations
        // and exit animations for both directions.
        iSupportFragment.extraTransaction()
                .setCustomAnimations(
                        R.anim.empty_anim,
                        R.anim.exit_anim,
                        R.anim.empty_anim,
                        R.anim.exit_anim
                )
                .startDontHideSelf(newInstance());
    }


    /**
     * index is the position to send now, position is the previously sent one, and result is the
     * state to record for it. The countdown always calls this with (sendPosition + 1,
     * sendPosition, 1), so each tick marks the last packet as a success and sends the next one.
     */
    private void sendPackets(int index, int position, int result) {
        // Stored before any early return, so a call that bails out still moves the countdown's
        // cursor.
        sendPosition = index;//当前发送的序号
        if (cvCountdownView == null) {
            return;
        }
        if (!sending) return;
        // Positions past size + 2 send nothing and post no progress.
        if (index > packs.size() + 2) {
            return;
        }
        float ready = 0;
        float success = 0;
        float fail = 0;
        float timeout = 0;
        float totalSend = 0;
        for (K5UpdatePack pack : packs) {
            // Records the result for the previous packet. A result of 2 also moves index back to
            // that position, so the same packet is resent later in this pass.
            if (position == pack.getPosition()) {
                pack.setIsSendSuccess(result);
                if (result == 2) {
                    sendPosition = position;
                    index = position;
                }
            }
            if (index == pack.getPosition()) {
                // A packet that has already been written ten times ends the update through
                // TAG+109. The break also stops the counting, so no progress is posted in that
                // pass.
                if (pack.getSendCount() >= 10) {//连续10次都失败，那么停止发送
                    timber.log.Timber.e("有条数据重试10次都失败了，请重新开始升级试试？");
                    EventBus.getDefault().post(new EventComm(TAG + 109, index));//当前无法更新
                    break;
                }
                int state = pack.getIsSendSuccess();
                // Frame layout is a two-byte big-endian position, a length byte, then the data;
                // position 300 gives 0x01, 0x2C, then 32, because loadPackets makes every packet
                // exactly 32 bytes.
                byte[] frameHead = Bluetooth2Service.byteMerger(new byte[]{(byte) ((pack.getPosition() / 256)), (byte) ((pack.getPosition() % 256)), (byte) pack.getData().length}, pack.getData());
                // Packet data goes out with function byte -47; the start and stop control frames
                // elsewhere use -48.
                EventBus.getDefault().post(new SendK5OldDataComm((byte) -47, frameHead, new com.clj.fastble.callback.BleWriteCallback() {

                    @Override
                    public void onWriteFailure(BleException bleException) {
                        timber.log.Timber.e("----bac onWriteError");
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        timber.log.Timber.e(current + "-" + total + "" + com.clj.fastble.utils.HexUtil.formatHexString(justWrite, true));
                    }
                }));

                // State 4 marks the packet as sent. It still counts as ready until the next tick
                // records its result, so the last packet holds back completion for one more tick.
                if (state == 0) {//从来没发送过
                    state = 4;
                }
                pack.setIsSendSuccess(state);
                pack.setSendCount(pack.getSendCount() + 1);
                pack.setSendTime(System.currentTimeMillis());
            }
            if (pack.getIsSendSuccess() == 1) {
                success++;
            }
            if (pack.getIsSendSuccess() == 2) {
                fail++;
            }
            if (pack.getIsSendSuccess() == 3) {
                timeout++;
            }
            totalSend = totalSend + pack.getSendCount();
        }
        // Example with 3 packets: tick 1 sends packet 1 (ready 3, 0%). Tick 2 marks 1 and sends 2
        // (ready 2, 33.3%). Tick 3 gives ready 1 and 66.7%. Tick 4, with index 4, marks packet 3,
        // finds no packet to send, and reaches ready 0.
        ready = packs.size() - (success + fail + timeout);
        // Only successes count toward the percentage; failed and timed-out packets lower it.
        float percent = success / packs.size() * 100;
        timber.log.Timber.e("" + (int) ready + "" + (int) success + "" + (int) fail + "" + (int) timeout + ",已发送总次数" + (int) totalSend + ""
                + String.format("", percent) + "" + String.format("", ((fail + timeout) / packs.size() * 100)) + "%" + ",当前发送序列" + index + "" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTimeMillis, true));
        // Anything above 1% is reduced by 0.1, so this path never shows a full bar (100 becomes
        // 99.9, drawn as 99). Only showSuccess sets 100.
        EventBus.getDefault().post(new EventComm(TAG + 110, (percent > 1) ? percent - 0.1f : percent));
        // When no packet is left unsettled, TAG+111 ends the stream and runs the success steps.
        if (ready == 0) {
            EventBus.getDefault().post(new EventComm(TAG + 111, null));
        }

    }


    /**
     * The answer arrives through handleResult (a new version), showError (already current) or
     * showSuccess(String).
     */
    private void checkFirmwareVersion() {
        showStatus("开始检查固件版本...", 0);
        mPresenter.checkFirmwareUpdate(3, 0.0F, 0);
    }


    /**
     * Progress feeds the bar directly, which tolerates null views. Errors are posted as TAG+104,
     * so the views change only inside the main-thread handler.
     */
    private void downloadFirmware(String url) {
        showStatus("", 0);
        mPresenter.downloadFirmware(url, true, new ProgressListener() {
            @Override
            public void onError(long id, Exception e) {
                EventBus.getDefault().post(new EventComm(TAG + 104, e.getMessage()));//下载失败
            }

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                updateProgress(progressInfo.getPercent());
            }
        });
    }

    /**
     * Final failure state: it stops the countdown and with it the sending, and shows the OK button
     * as the way out.
     */
    private void showUpdateFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        ToastUtils.showShort(msg);
        showStatus(msg, ColorUtils2.getColor(activity, R.color.red));
        setSending(false);
        stOk.setVisibility(View.VISIBLE);
        itvResult.setText("{fa-frown-o @color/red 50sp}");
    }

    /**
     * Updates the UI at once, while a background thread sends the 8-byte -48 header after two
     * seconds and an empty -48 frame three seconds later. It returns without doing anything if the
     * views are already null.
     */
    private void showSuccess() {
        if (cvCountdownView == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                byte[] frameHead = new byte[]{(byte) 0x00, (byte) 0x01, (byte) (0x00), (byte) (0x00), (byte) (0x00), (byte) 0x00, (byte) 0x00, (byte) 0x00};//发个升级包头
                EventBus.getDefault().post(new SendK5OldDataComm((byte) -48, frameHead, null));

                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new SendK5OldDataComm((byte) -48, new byte[]{}, null));
            }
        }).start();

        updateProgress(100);
        ToastUtils.showShort("固件升级成功,请等待设备自动重启。");
        showStatus("" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTimeMillis, true) + ",固件升级成功,请等待设备自动重启。", ColorUtils2.getColor(activity, R.color.colorPrimary));
        setSending(false);
        stOk.setVisibility(View.VISIBLE);
        itvResult.setText("{fa-smile-o @color/colorPrimary 50sp}");

    }


    /**
     * Builds the injection component with this fragment as the view and injects it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleCarUpdateK5Old(this);
    }


    /**
     * Reads the file one line at a time. Each line is hex text with its spaces removed, so "0A 1B"
     * becomes two bytes, and each line becomes one 32-byte packet numbered from 1. The raw lines
     * are joined and returned; callers use that only to check for emptiness and to log its length.
     */
    public String loadPackets(String packetFilePath) {
        // Any previous packet list and sending loop are discarded before loading.
        packs.clear();
        setSending(false);

        StringBuilder builder = new StringBuilder();
        try {
            File file = new File(packetFilePath);
            // A missing file returns "", which prepareUpdate treats as failure.
            if (!file.exists()) {
                ToastUtils.showShort("");
                return "";
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

            String line = null;
            //按行读取字符串
            int i = 1;
            while ((line = bufferedReader.readLine()) != null) {
                byte[] data = com.clj.fastble.utils.HexUtil.hexStringToBytes(line.replace(" ", "").trim().toString());

                // 每包固定32字节，不足补0，超出截断
                if (data == null) {
                    // An unparsable line still adds a zero-filled packet, so packet positions keep
                    // matching line numbers.
                    data = new byte[32];
                } else if (data.length < 32) {
                    byte[] newData = new byte[32];
                    for (int j = 0; j < data.length; j++) {
                        newData[j] = data[j];
                    }
                    data = newData;
                } else if (data.length > 32) {
                    byte[] newData = new byte[32];
                    for (int j = 0; j < newData.length; j++) {
                        newData[j] = data[j];
                    }
                    data = newData;
                }

                // Every packet starts unsent with a send count of 0, so the ten-attempt limit
                // counts from here.
                K5UpdatePack pack = new K5UpdatePack.Builder()
                        .data(data)
                        .isSendSuccess(0)
                        .sendCount(0)
                        .position(i)
                        .build();
                packs.add(pack);
                builder.append(line);
                i++;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }


    @Override
    public void handleResult(ResponseResult responseResult) {
        // A new-version result is forwarded as TAG+102; the handler stores its path and starts the
        // download.
        UpdateBean updateBean = (UpdateBean) responseResult.getData();
        EventBus.getDefault().post(new EventComm(TAG + 102, updateBean));

    }


    @Override
    public void showError(String message) {
        // Shown by the TAG+103 handler as "already the latest version".
        EventBus.getDefault().post(new EventComm(TAG + 103, message));
    }

    @Override
    public void showSuccess(String message) {
        // Not the same as the no-argument showSuccess: this view callback ends in the TAG+106
        // handler, which shows the message in red with a frown icon.
        EventBus.getDefault().post(new EventComm(TAG + 106, message));

    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {
        // The result data is a local file path; TAG+105 passes it to prepareUpdate.
        String path = (String) responseResult.getData();
        EventBus.getDefault().post(new EventComm(TAG + 105, path));

    }


    @Override
    public boolean onBackPressedSupport() {
        // While packets are streaming, back is consumed and a dialog asks first. Confirming sends
        // an empty -48 frame and then closes the fragment.
        if (sending) {
            ShopCouponListActivity.showInfoDialog(activity, "", "固件升级数据正在发送，确定退出吗？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new SendK5OldDataComm((byte) -48, new byte[]{}, null));
                    pop();
                }
            });
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }


    @Override
    public void onDestroyView() {
        // Clears the packets and stops sending, so a pending countdown end cannot reach views that
        // are being torn down.
        packs.clear();
        if (stopThread != null) {
            stopThread.stopped = true;
        }
        setSending(false);

        super.onDestroyView();
    }


    /**
     * The flag is volatile, so a write from the main thread in onDestroyView is seen by the thread
     * that reads it.
     */
    public class StopFlagThread extends Thread {
        public volatile boolean stopped = false;

        @Override
        public void run() {
            if (stopped) {
            }
        }
    }

    /**
     * Main-thread dispatcher for every step of the update. Because posts from background threads
     * and listeners arrive here on the main thread, all view changes happen in this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            // Downloads from the path that TAG+102 stored and hides the confirmation row.
            case TAG + 101: {
                downloadFirmware(firmwarePath);
                llDown.setVisibility(View.GONE);
            }
            break;
            case TAG + 102: {
                UpdateBean updateBean = (UpdateBean) event.getParamObj();
                firmwarePath = updateBean.getPath();
                itvResult.setText("{fa-arrow-circle-up}" + '\t' + "版本：" + updateBean.getVersion() + '\n' + updateBean.getInfo());
                showStatus("发现了新的固件版本，请确认更新", 0);
                llDown.setVisibility(View.VISIBLE);
                // Triggers the start button in code, so the download begins without waiting for
                // the user.
                stStart.performClick();

            }
            break;
            case TAG + 103: {//显示已经是最新版本
                stOk.setVisibility(View.VISIBLE);
                itvResult.setText("{fa-smile-o @color/colorPrimary 50sp}");
                showStatus("已是最新版本", 0);

            }
            break;
            case TAG + 104: {//下载异常
                stOk.setVisibility(View.VISIBLE);
                itvResult.setText("{fa-frown-o @color/red 50sp}");
                showStatus("" + event.getParamObj().toString(), 0);
            }
            break;
            case TAG + 105: {
                prepareUpdate(event.getParamObj().toString());
            }
            break;
            case TAG + 106: {
                stOk.setVisibility(View.VISIBLE);
                itvResult.setText("{fa-frown-o @color/red 50sp}");
                showStatus(event.getParamObj().toString(), Color.RED);
            }
            break;
            // The check on sending keeps a second TAG+107 from restarting the countdown and
            // resetting the start time.
            case TAG + 107: {
                showStatus("", Color.BLUE);

                if (!sending) {
                    setSending(true);
                    cvCountdownView.start(countdownMillis);
                    startTimeMillis = System.currentTimeMillis();
                }

            }
            break;
            case TAG + 108: {
                showUpdateFailed("提交请求固件更新的数据发送失败！");
            }
            break;
            case TAG + 109: {
                // The parameter is the position that hit the attempt limit in sendPackets.
                String failString = "Position at " + event.getParamObj() + ",error count > 20,please try again.";
                showStatus(failString, Color.RED);
                showUpdateFailed(failString);
            }
            break;
            case TAG + 110: {//显示进度
                // The value arrives as a boxed Float from sendPackets; the bar gets its integer
                // part.
                float percent = (float) event.getParamObj();
                showStatus("" + String.format("", percent) + "" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTimeMillis, true), 0);
                updateProgress((int) percent);
            }
            break;
            case TAG + 111: {//发送完毕等待提示
                ToastUtils.showShort("数据全部发送完毕");
                showStatus("升级包数据全部发送完毕,总耗时" + DateTimeUtils.formatDurationWithUnits(System.currentTimeMillis() - startTimeMillis, true) + "", 0);
                // Stops the tick loop before the success frames are sent.
                cvCountdownView.stop();
                showSuccess();
            }
            break;
        }
    }

    @Override
    protected void initData() {

        // Setup order matters: listeners and the countdown are configured first, then
        // checkFirmwareVersion starts the chain of events that relies on them.
        ImmersionBar.setTitleBar(activity, cvCountdownView);
        setSwipeBackEnable(false);//关闭侧滑
        sending = false;
        stopThread = new StopFlagThread();
        ViewAnimator.animate(rootView)
                .backgroundColor(0, Color.BLACK, ColorUtils2.getColor(activity, R.color.trans));

        stOk.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Sends the 8-byte -48 header. When the write callback reports the last chunk
                // (current == total), it follows with an empty -48 frame. pop() runs right away
                // without waiting for either write.
                EventBus.getDefault().post(new SendK5OldDataComm((byte) -48, new byte[]{(byte) 0x00, (byte) 0x01, (byte) (0x00), (byte) (0x00), (byte) (0x00), (byte) 0x00, (byte) 0x00, (byte) 0x00}, new com.clj.fastble.callback.BleWriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        timber.log.Timber.e("----red BleWriteCallback onWriteError");
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (current == total) {
                            EventBus.getDefault().post(new SendK5OldDataComm((byte) -48, new byte[]{}, null));
                        }
                        timber.log.Timber.e("---- red BleWriteCallback onWriteSuccess");
                    }
                }));
                pop();
            }
        });
        stCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel behaves exactly like OK.
                stOk.performClick();
            }
        });
        stStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Collapses the confirmation row over 800 ms and starts the download only when the
                // animation stops.
                ViewAnimator.animate(llDown).waitForHeight().height(llDown.getHeight(), 0.0F).onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        //开始下载固件
                        EventBus.getDefault().post(new EventComm(TAG + 101, null));
                    }
                }).duration(800L).start();
            }
        });
        DynamicConfig.Builder configBuilder = new DynamicConfig.Builder()
                .setTimeTextColor(Color.GREEN)
                .setTimeTextColor(Color.GREEN);
        cvCountdownView.dynamicShow(configBuilder.build());
        // The packet scheduler: each countdown end sends the next packet and restarts the
        // countdown. Once sending is false or the cursor moves past the list, the countdown is
        // stopped instead.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (cvCountdownView == null) {
                    return;
                }
                // sendPosition - 1 <= size allows the extra tick that settles the last packet;
                // with 3 packets, sendPosition 3 passes (2 <= 3) and leads to the completing call
                // with index 4.
                if (((sendPosition - 1) <= packs.size()) && sending) {
                    sendPackets((sendPosition + 1), sendPosition, 1);//上一个包先按发送成功处理
                    cvCountdownView.start(countdownMillis);
                } else {
                    cvCountdownView.stop();
                }
            }
        });
        checkFirmwareVersion();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame frame) {
        char[] result = ConvertUtils.bytes2Chars(frame.getBuffer());
        byte function = frame.getFunction();
        // Only frames whose address code is 0x55 are handled.
        if (frame.getAddrCode() != (byte) 0x55) return;
        switch (function) {
            case (byte) -48: {
                // The first result code decides the outcome: 0 means the device finished and
                // triggers the success steps. char is unsigned, so any other value takes the
                // failure branch, and 1 gets the "incomplete file" message.
                if (result[0] == 0) {//固件更新包完成
                    showSuccess();
                } else if (result[0] > 0) {
                    showUpdateFailed(result[0] == 0x01 ? "固件文件接收不完整,更新失败！" : "");
                }
            }
            break;

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState state) {
        timber.log.Timber.e("stade---" + state.getState());
        switch (state.getState()) {
            // State 0 shows a toast and ends the update as failed.
            case 0: {
                ToastUtils.showShort("蓝牙已断开，请检查");
                showUpdateFailed("");
            }
            break;
            case 890: {
                // State 890 shows a short warning snackbar, but only while BLE is enabled or
                // connected.
                if (AppStateManager.getSharedInstance().isBle4Enabled() || AppStateManager.getSharedInstance().isConnectBle()) {
                    SnackbarUtils.with(tvStates)
                            .setMessage("请不要与设备保持过远距离！")
                            .setBottomMargin(ScreenUtils.getScreenHeight() / 2)
                            .setDuration(SnackbarUtils.LENGTH_SHORT)
                            .showWarning();
                }
            }
            break;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void launchActivity(Intent intent) {
        // These View methods delegate to the interface's default implementations.
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_update;
    }
}
