/*
 * Plays a live camera stream from a device through the YK SDK and layers driving controls and
 * telemetry on top of it. initData gets the shared SDK adapter and hands it the play view.
 * onEnterAnimationEnd wires the play, audio and steering callbacks and sets audioRecord. onResume
 * starts the stream on a worker thread, which stores streamHandle and posts Play to the UI thread;
 * onPause, play failure and the quality switch stop it with the handle read at that moment.
 * Two-way talk sends each recorded chunk to the device and also writes it to a cache file.
 * CommandFrame events update the telemetry labels, and steering changes are posted back over
 * EventBus.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.gyf.immersionbar.ImmersionBar;
import com.galnovik.fivesmart.audio.HWAudioRecord;
import com.galnovik.fivesmart.utils.HWLog;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.CommandFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.RippleBackground;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SteeringWheelView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SteeringWheelViewCus;
import com.zenvatra.carmerasdk.adapter.YKSDKAdapter;
import com.zenvatra.carmerasdk.utils.APIManger;
import com.zenvatra.carmerasdk.widget.YKDevPlayView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

/**
 * The three interfaces bring in player events (onPlaySuc, onPlayFail, onReconnetVideo and the
 * record hooks), recorded audio chunks (onCallBack) and steering input (onSteeringChanged).
 */
public class BleCameraVideoFragment extends SwipeBackBaseFragment implements YKDevPlayView.PlayCallBack, HWAudioRecord.HWAudioCallBack, SteeringWheelView.SteeringWheelListener {
    @BindView(R.id.iv_full)
    ImageView ivFull;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.surfaceView1)
    YKDevPlayView mYKDevPlayView;
    @BindView(R.id.fl_video)
    ConstraintLayout flVideo;
    @BindView(R.id.st_listen_big)
    SuperTextView stListenBig;
    @BindView(R.id.st_stream)
    SuperTextView stStream;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.st_back)
    SuperTextView stBack;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_count_distance)
    TextView tvCountDistance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_electric)
    TextView tvElectric;
    @BindView(R.id.tv_heat)
    TextView tvHeat;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.ripp_bg)
    RippleBackground rippBg;
    @BindView(R.id.sw_contral_big)
    SteeringWheelViewCus swContralBig;
    @BindView(R.id.fl_head)
    FrameLayout flHead;

    private RxPermissions rxPermissions;
    public HWAudioRecord audioRecord = null;
    /**
     * Written on startStream's worker thread and read by stopStream on the caller's thread, hence
     * volatile; it stays 0 until the first start returns.
     */
    public volatile long streamHandle = 0;//流句柄

    private String audioFilePath = AppStateManager.getSharedInstance().getAppCacheDir() + "/hwx-camera.g711a";
    private File audioFile = null;
    private FileOutputStream outputStream = null; //录音文件流
    public YKSDKAdapter sdkAdapter = null;
    /**
     * True while no stream is meant to play; the iv_play click flips it and picks start or stop
     * from it.
     */
    private boolean isPaused = false;
    /**
     * Chooses the branch in toggleTalk; openAudioStream sets it only after the file opens, and
     * closeAudioStream clears it.
     */
    private boolean isRecording = false; //录音状态

    private ViewAnimator showControlsAnimator = null;
    private ViewAnimator hideControlsAnimator = null;

    private void setControlsVisible(boolean show, long delay) {
        if (ivFull == null) {
            return;
        }
    }

    private void logMarker(int type) {
        if (type == 0) {
            Timber.e("-------" + type);
        } else {
            Timber.e("-------" + type);
        }
    }

    /**
     * Runs only after RECORD_AUDIO is granted, and needs audioRecord to be non-null, which holds
     * from onEnterAnimationEnd until onDestroy. Stopping closes the recorder, restores the idle
     * button look and closes the file. Starting opens the recorder and then the file, and chunks
     * then arrive in onCallBack.
     */
    private void toggleTalk() {
        if (isRecording) {
            audioRecord.Close();

            rippBg.setRippleColor(ColorUtils2.getColor(activity, R.color.light_gray));
            stListenBig.setText("对讲");
            stListenBig.setTextColor(Color.DKGRAY);
            stListenBig.setShaderEndColor(ColorUtils2.getColor(activity, R.color.white));
            stListenBig.setShaderStartColor(ColorUtils2.getColor(activity, R.color.light_gray));
            stListenBig.setDrawable(R.mipmap.icon_ble_yuyin1);
            closeAudioStream();

        } else {
            rippBg.setRippleColor(ColorUtils2.getColor(activity, R.color.light_gray));
            audioRecord.Open(0, 0, 1);
            stListenBig.setText("正在对讲");
            stListenBig.setTextColor(Color.WHITE);
            stListenBig.setShaderEndColor(ColorUtils2.getColor(activity, R.color.colorPrimary));
            stListenBig.setShaderStartColor(ColorUtils2.getColor(activity, R.color.color3));

            Drawable voiceIcon = ContextCompat.getDrawable(activity, R.mipmap.icon_ble_yuyin1);
            // Tinted white so the icon matches the white text on the coloured shader.
            voiceIcon = Utils.tinting(voiceIcon, Color.WHITE);

            stListenBig.setDrawable(voiceIcon);


            openAudioStream();

        }
    }

    /**
     * Type 0 is labelled high definition and 1 standard definition; any other value leaves the
     * label as it was.
     */
    private void updateStreamText() {
        if (APIManger.STREAM_TYPE == 0) {
            stStream.setText("高清");
        }
        if (APIManger.STREAM_TYPE == 1) {
            stStream.setText("标清");
        }
    }

    public static BleCameraVideoFragment newInstance() {
        BleCameraVideoFragment fragment = new BleCameraVideoFragment();
        return fragment;
    }

    //开始接收码流
    private void startStream() {
        // Does nothing until initData has set the adapter.
        if (sdkAdapter == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The SDK fills this buffer with the stream handle; only the first four bytes are
                // read, as little-endian.
                byte[] handleNumber = new byte[8];
                String result = "HwsdkDevRealTimeStreamStart = " + sdkAdapter.mHWDevSdk.HwsdkDevRealTimeStreamStart(sdkAdapter.selectItem.nDevIndex, 0, (byte) APIManger.STREAM_TYPE, handleNumber);
                Log.e("HWDevSdk", "startNewPage Time = " + System.currentTimeMillis());
                // For example, bytes 0x78 0x56 0x34 0x12 give the handle 0x12345678.
                streamHandle = readLittleEndianUInt32(handleNumber, 0); //小端转大端

                // Play has to run on the UI thread, so it is posted. If the view is already gone,
                // the stream opened above is stopped again.
                if (mYKDevPlayView != null) {
                    mYKDevPlayView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the view can be cleared between post and run.
                            if (mYKDevPlayView == null) return;
                            mYKDevPlayView.Play();
                        }
                    });
                } else {
                    stopStream();
                }
            }
        }).start();
    }

    /**
     * Each byte is masked with 0xFF before the shift so that a negative byte does not sign-extend:
     * bytes FF 00 00 00 give 255, not -1. The result lies in 0 to 4294967295, and four bytes from
     * startIndex must exist.
     */
    public static long readLittleEndianUInt32(byte[] bytes, int startIndex) {
        return (long) (bytes[startIndex] & 0xFF) |
                (long) (bytes[startIndex + 1] & 0xFF) << 8 |
                (long) (bytes[startIndex + 2] & 0xFF) << 16 |
                (long) (bytes[startIndex + 3] & 0xFF) << 24;
    }

    //停止接收码流
    private void stopStream() {
        if (mYKDevPlayView != null) mYKDevPlayView.Stop();
        // The handle and stream type are copied now. The st_stream click changes STREAM_TYPE right
        // after calling this, so the stop still uses the old type and the old handle.
        final long handle = streamHandle;
        final byte streamType = (byte) APIManger.STREAM_TYPE;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (sdkAdapter == null) return;
                String result = "HwsdkDevRealTimeStreamStop = " + sdkAdapter.mHWDevSdk.HwsdkDevRealTimeStreamStop(sdkAdapter.selectItem.nDevIndex, 0, streamType, handle);

            }
        }).start();

    }


    private void requestAudioPermission() {
        // Talk toggles only through onRequestPermissionSuccess(); the other two callbacks ignore their permission
        // lists.
        com.jess.arms.utils.PermissionUtil.requestPermission(new com.jess.arms.utils.PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionSuccess() {
                toggleTalk();
            }
        }, rxPermissions, com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), Manifest.permission.RECORD_AUDIO);

    }

    /**
     * The flag is cleared before the null check, so it resets even when no file was ever opened.
     */
    public void closeAudioStream() {
        try {
            isRecording = false;
            if (outputStream == null) {
                return;
            } else {
                outputStream.flush();
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * FileOutputStream is opened without append, so each talk session overwrites the previous
     * recording. If the file cannot be created or opened, the stack trace is only printed and
     * isRecording stays false.
     */
    public void openAudioStream() {

        audioFile = new File(audioFilePath);
        try {
            if (!audioFile.exists()) {
                audioFile.createNewFile();
            }
            try {
                outputStream = new FileOutputStream(audioFile);
                isRecording = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        // In landscape, back rotates to portrait instead of leaving; returning true consumes the
        // event in both cases.
        if (getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            activity.supportFinishAfterTransition();
        }
        return true;
    }

    @Override
    public void onCallBack(byte[] bytes, int length, int volume) {
        HWLog.i("talkResult = " + sdkAdapter.mHWDevSdk.HwsdkDevTalkBackCuToDu(sdkAdapter.selectItem.nDevIndex, 0, bytes, length, (byte) 100, (byte) 0, (byte) 1, (byte) 0));
        try {
            if (outputStream == null) {
                return;
            } else {
                outputStream.write(bytes, 0, length);
                HWLog.i("onCallBack = " + length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Animates the video area and the ripple panel between the two layouts over 800 ms, and
     * changes the layout rules and text colours in onStart. In portrait the video is 350dp high
     * and the panel fills the remaining height, for example 1920 - 1050 = 870 px at 3x density,
     * placed below the video and fully opaque. In landscape the panel shrinks to a 250dp square
     * over the bottom of the video at alpha 0.65, with white text.
     */
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {

        //configuration.orientation - 1-竖屏纵向模式  2-横屏纵向模式
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            ViewAnimator.animate(flVideo)
                    .waitForHeight()
                    .height(flVideo.getHeight(), SizeUtils.dp2px(350)).andAnimate(rippBg)
                    .waitForHeight()
                    .height(rippBg.getHeight(), ScreenUtils.getScreenHeight() - SizeUtils.dp2px(350))
                    .width(rippBg.getWidth(), ScreenUtils.getScreenWidth())
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            // The later view references are only reached when the binding still
                            // holds.
                            if (rippBg == null) return;
                            rippBg.bringToFront();
                            ivFull.setImageResource(R.mipmap.icon_video_full);
                            //将ripp_bg置于fl_video的下方
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rippBg.getLayoutParams();
                            layoutParams.addRule(RelativeLayout.BELOW, R.id.fl_video);
                            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);

                            /**
                             * 参数:
                             * 中心：CENTER_IN_PARENT,CENTER_HORIZONTAL, CENTER_VERTICAL,
                             * 上下左右贴边：ALIGN_PARENT_RIGHT,ALIGN_PARENT_LEFT,ALIGN_PARENT_BOTTOM,ALIGN_PARENT_TOP
                             * 上下左右相对：ABOVE，BELOW,LEFT_OF,RIGHT_OF
                             * 结合贴边和相对：ALIGN_RIGHT,ALIGN_LEFT,ALIGN_BOTTOM,ALIGN_TOP
                             */

                            RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) llTop.getLayoutParams();

                            layoutParamsTop.addRule(RelativeLayout.ALIGN_TOP, R.id.ripp_bg);
                            tvCurrent.setTextColor(Color.GRAY);
                            tvCountDistance.setTextColor(Color.GRAY);
                            tvCharge.setTextColor(Color.GRAY);
                            tvElectric.setTextColor(Color.GRAY);
                            tvHeat.setTextColor(Color.GRAY);
                            tvSpeed.setTextColor(Color.GRAY);
                        }
                    })
                    .alpha(rippBg.getAlpha(), 1f)
                    .duration(800)
                    .start();
        }
        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            ViewAnimator.animate(flVideo)
                    .waitForHeight()
                    .height(flVideo.getHeight(), ScreenUtils.getScreenWidth()).andAnimate(rippBg)
                    .waitForHeight()
                    .height(rippBg.getHeight(), SizeUtils.dp2px(250)).width(rippBg.getWidth(), SizeUtils.dp2px(250))
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            if (rippBg != null) {
                                // performClick to simulate touch when we are in landscape mode
                                flVideo.performClick();

                                rippBg.bringToFront();
                                ivFull.setImageResource(R.mipmap.icon_video_sm);

                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rippBg.getLayoutParams();
                                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.fl_video);
                                layoutParams.removeRule(RelativeLayout.BELOW);
                                RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) llTop.getLayoutParams();
                                layoutParamsTop.addRule(RelativeLayout.ALIGN_TOP, R.id.fl_video);
                                tvCurrent.setTextColor(Color.WHITE);
                                tvCharge.setTextColor(Color.WHITE);
                                tvCountDistance.setTextColor(Color.WHITE);
                                tvElectric.setTextColor(Color.WHITE);
                                tvHeat.setTextColor(Color.WHITE);
                                tvSpeed.setTextColor(Color.WHITE);
                            }
                        }
                    }).alpha(rippBg.getAlpha(), 0.65f)
                    .duration(800)
                    .start();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rxPermissions = null;
        audioRecord = null;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Stream playback is wired only after the enter transition has finished, not in initView.
        CommandFrame.getInstance().setEnabled(false).apply();
        ImmersionBar.setTitleBar(activity,flHead);
        mYKDevPlayView.setPlayCallBack(this);
        // Set here rather than in initData; toggleTalk and onPause read this field.
        audioRecord = HWAudioRecord.GetInstance();
        audioRecord.setCallBack(this);

        stListenBig.setShowState(true);
        stListenBig.setShaderEnable(true);
        stListenBig.setShaderEndColor(ColorUtils2.getColor(activity, R.color.white));
        stListenBig.setShaderStartColor(ColorUtils2.getColor(activity, R.color.light_gray));


        // The steering view reports through onSteeringChanged, with an update interval of 50 and
        // linear interpolation.
        swContralBig.setUpdateInterval(50)
                .setListener(this)
                .setInterpolator(new LinearInterpolator());


        flVideo.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The nested if has no braces, so it is the whole body of the landscape check. In
                // landscape a tap hides visible controls, or shows hidden ones and schedules a
                // hide after 5000 ms. In portrait a tap only shows them. The landscape branch of
                // onConfigurationChanged also triggers this click.
                if (getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE)
                    if (ivFull.getVisibility() == View.VISIBLE) {
                        setControlsVisible(false, 200);
                    } else if (ivFull.getVisibility() == View.GONE) {
                        setControlsVisible(true, 0);
                        ivFull.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setControlsVisible(false, 200);
                            }
                        }, 5000);
                    }
                if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                    if (ivFull.getVisibility() == View.GONE) {
                        setControlsVisible(true, 0);
                    }
                }
            }
        });


        updateStreamText();

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The condition is strictly greater, so API 21 itself gets no transition name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(flVideo, "ykcamera");
        }
        rxPermissions = new RxPermissions(mActivity);
        // The adapter comes from GetInstance, and the play view is attached to it so the SDK can
        // render into it.
        sdkAdapter = YKSDKAdapter.GetInstance(AppStateManager.getSharedInstance().getApplication()); //初始化sdk的代理（适配器）
        sdkAdapter.mYKDevPlayView = mYKDevPlayView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_video;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandFrame frame) {
        if (frame.getAddrCode() != 1) return;

        char[] charData = ConvertUtils.bytes2Chars(frame.getBuffer());

        String s =null;
        final byte function = frame.getFunction();
        switch (function){

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                if (charData.length<3) return;
                float number=Float.valueOf(charData[0]*256+charData[1]+charData[2]*0.1f);
                s= String.format("%.1f",number);
                break;
        }
        switch (function){
            case 1:
                tvCurrent.setText("当前里程"+s+"km");
                break;
            case 2:
                tvCountDistance.setText("总里程"+s+"km");
                break;
            case 3:
                tvHeat.setText("温度"+s+"℃");
                break;
            case 4:
                tvElectric.setText("电流"+s+"A");
                break;
            case 5:
                tvCharge.setText("电量"+s+"%");
                break;
            case 6:
                tvSpeed.setText("速度"+s+"km/h");
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The button shows the playing state at once, before onPlaySuc confirms playback.
        startStream();
        ivPlay.setImageResource(R.mipmap.icon_pause);
        isPaused = false;
        rippBg.startRippleAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();

        isPaused = true;
        rippBg.stopRippleAnimation();
        ivPlay.setImageResource(R.mipmap.ic_progress);
        // stopStream reads the handle here and runs the SDK stop on its own thread; closing runs
        // on a worker. Talk audio also ends on pause.
        stopStream();
        // Copied into a final local before the thread starts, because onDestroy sets the field to
        // null.
        final HWAudioRecord recorder = audioRecord;
        new Thread(new Runnable() {
            @Override
            public void run() {
                closeAudioStream();
                if (recorder != null) recorder.Close();
            }
        }).start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //接收视频播放成功的回调
    @Override
    public void onPlaySuc() {
        // Returns if the views are no longer bound when the callback arrives.
        if (ivPlay == null) return;

        pbLoading.setVisibility(View.GONE);
        isPaused = false;
        ivPlay.setImageResource(R.mipmap.icon_pause);
        HWLog.i("onPlaySuc");
    }

    @Override
    public void onPlayFail() {
        HWLog.i("onPlayFail");
        // Playback stays stopped until the user taps iv_play, which sees isPaused as true and
        // starts again.
        isPaused = true;
        ivPlay.setImageResource(R.mipmap.ic_progress);
        stopStream();
    }

    @Override
    public void onRecordFail() {
        HWLog.i("onRecordFail");
    }

    @Override
    public void onRecordFinish() {
        HWLog.i("onRecordFinish");
    }

    @Override
    public void onRecordSuc() {
        HWLog.i("onRecordSuc");
    }

    @Override
    public void onFrameTime(long timeUs) {

    }

    @Override
    public void onReduFrameRate() {
        HWLog.i("onReduFrameRate");
    }

    @Override
    public void onReconnetVideo() {
        // startStream starts its own worker thread, so this creates two threads. isPaused stays
        // true until onPlaySuc clears it.
        isPaused = true;

        //重新开始接收音视频数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                startStream();
            }
        }).start();
    }


    @OnClick({R.id.iv_full, R.id.iv_play, R.id.st_back, R.id.st_listen_big, R.id.st_stream})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // This only requests the other orientation; the layout change follows in
            // onConfigurationChanged.
            case R.id.iv_full:
                if (getResources().getConfiguration().orientation ==ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                break;

            case R.id.iv_play:
                if (isPaused) {
                    startStream();
                } else {
                    stopStream();
                }

                // Flipped after the start or stop call so the icon shows the new state.
                isPaused = !isPaused;
                ivPlay.setImageResource(isPaused ? R.mipmap.ic_progress : R.mipmap.icon_pause);

                break;

            case R.id.st_back:
                activity.onBackPressed();
                break;
            case R.id.st_listen_big:
                requestAudioPermission();
                break;
            case R.id.st_listen:
                logMarker(0);
                break;
            case R.id.st_contral:
                logMarker(1);
                break;
            case R.id.st_stream:
                // Stop with the current type, flip between 0 and 1, relabel, then start with the
                // new type. For example, from 0 the stop sends type 0, the start sends 1 and the
                // label reads 标清.
                stopStream();
                if (APIManger.STREAM_TYPE == 0) {
                    APIManger.STREAM_TYPE = 1;
                } else if (APIManger.STREAM_TYPE == 1) {
                    APIManger.STREAM_TYPE = 0;
                }
                updateStreamText();
                startStream();
                break;

        }
    }

    @Override
    public void onSteeringChanged(View view, final int degrees, int distance, int oldDistance) {
        // Degrees are halved to fit one byte, and both values are cast by truncation: 270 degrees
        // becomes 135, sent as 0x87, and a distance above 255 keeps only its low eight bits. The
        // frame is posted with first argument 9.
        byte[] cts=new byte[]{(byte) (degrees/2),(byte) distance};
        EventBus.getDefault().post(new SendDataComm((byte) 9,cts,true));
    }
}
