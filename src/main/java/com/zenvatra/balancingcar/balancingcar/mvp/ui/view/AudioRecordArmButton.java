/*
 * Implements a press-and-hold voice recording button. A press calls beginRecord, which starts the
 * shared VoiceRecorder; the recorder's start callback posts MSG_START, which opens the recording
 * dialog and launches a timer thread. That thread adds 0.1 s to duration every 100 ms, posts
 * volume updates, and at MAX_DURATION posts MSG_FINISH. Dragging outside the bounds switches to
 * the cancel state. Release goes through finishRecording, which sends the file to the listener,
 * discards it, or rejects the take as too short. The UI thread and the timer thread share the
 * recording, duration and timerThread fields.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.VoiceRecorder;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.math.BigDecimal;

/***
 * 按住录音的按钮
 */
public class AudioRecordArmButton extends SuperTextView implements VoiceRecorder.RecordListener {
    /**
     * onStart runs on every press before the recorder starts; onFinished gets the length in
     * seconds and the file path, and is called only if that file exists.
     */
    public interface ArmButtonFinishListener {
        public void onFinished(float time, String filePath);

        void onStart();
    }

    /**
     * These are distinct values compared for equality, not combined as bit flags.
     */
    private static final int STATE_NORMAL = 0b0001;             //默认状态
    private static final int STATE_WILL_FINISH = 0b0010;        //按下录音
    private static final int STATE_WILL_CANCEL = 0b0011;        //取消
    private int state = STATE_NORMAL;                           //初始状态
    private boolean recording = false;                          //是否开始录音
    private float duration = 0f;                                //录音时长

    /**
     * When false, touches go straight to the superclass and no recording starts.
     */
    private boolean canTouch = true;

    private boolean recordStarted;                              //录音是否已开始
    /**
     * Extra pixels allowed above and below the view before a drag counts as leaving it.
     */
    private static final int CANCEL_OFFSET = 50;

    /**
     * Upper limit in seconds; reaching it ends the take through MSG_FINISH.
     */
    private static final int MAX_DURATION = 60;

    /**
     * The constructor hands this handler to the recorder, and this class also posts to it when a
     * finished file is missing; either way it closes the dialog, discards the take and returns the
     * button to normal.
     */
    private Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // -4：录音文件不存在，录音失败
            if (msg.what == -4) {
                ArmsUtils.snackbarText("录音权限被屏蔽或者录音设备损坏！\n请在设置中检查是否开启权限！");
                dialogManager.dismissDialog();
                recorder.cancelRecording();
                reset();
            }
        }
    };
    private Runnable timerTask = new Runnable() {

        @Override
        public void run() {
            // recording is cleared by finishRecording, reset, release, or the limit branch below,
            // and any of these ends the loop on its next check.
            while (recording) {
                try {
                    Thread.sleep(100);
                    // A newer MSG_START replaces timerThread, and release sets it to null, so an
                    // older thread stops here instead of counting twice.
                    if (Thread.currentThread() != timerThread) break;
                    // Six ticks give about 0.6 s, the shortest take finishRecording accepts.
                    duration += 0.1f;
                    uiHandler.sendEmptyMessage(MSG_UPDATE);

                    // After roughly 600 ticks the value reaches 60; it is clamped so the listener
                    // gets exactly 60.
                    if (duration >= MAX_DURATION) {
                        duration = MAX_DURATION;
                        uiHandler.sendEmptyMessage(MSG_FINISH);
                        recording = false;
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }


        }
    };
    private static final int MSG_START = 0x110;

    /**
     * Built on the thread that constructs the view, so dialog and text changes posted here from
     * the timer thread run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    // If the finger was lifted before the recorder reported its start,
                    // finishRecording has already cleared startRequested, so no dialog or timer is
                    // opened.
                    if (startRequested) {
                        // Drops a delayed reset left over from a too-short take so it cannot close
                        // the new dialog.
                        uiHandler.removeMessages(MSG_RESET);
                        duration = 0f;
                        dialogManager.showRecordingDialog();
                        recording = true;

                        timerThread = new Thread(timerTask);
                        timerThread.start();
                    }

                    break;

                case MSG_UPDATE:
                    // release nulls both fields, so an update already queued must not touch them.
                    if (dialogManager == null || recorder == null) break;
                    dialogManager.updateVoiceLevel(recorder.getVolumeLevel(3));
                    break;

                case MSG_FINISH:
                    dialogManager.showTooLong();
                    recorder.stopRecording();
                    // The delay leaves the "too long" hint on screen for 500 ms before MSG_RESET
                    // closes the dialog.
                    uiHandler.sendEmptyMessageDelayed(MSG_RESET, 500);

                    if (finishListener != null) {
                        if (new File(recorder.getFilePath()).exists()) {
                            finishListener.onFinished(duration, recorder.getFilePath());
                        } else {
                            errorHandler.sendEmptyMessage(-4);
                        }

                    }
                    recording = false;
                    reset();
                    break;

                case MSG_RESET:
                    recording = false;
                    if (dialogManager == null) {
                        return;
                    }
                    dialogManager.dismissDialog();
                    break;
            }
        }
    };

    private static final int MSG_UPDATE = 0x111;
    private static final int MSG_RESET = 0x112;
    private static final int MSG_FINISH = 0x113;
    private boolean startRequested = false;
    /**
     * Written on the UI thread and read by the timer thread inside its loop.
     */
    private volatile Thread timerThread;

    private DialogManager dialogManager;
    private VoiceRecorder recorder;

    private ArmButtonFinishListener finishListener;

    private String saveDir;

    public AudioRecordArmButton(Context context) {
        this(context, null);
    }

    public AudioRecordArmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new DialogManager(getContext());
        saveDir = AppStateManager.getSharedInstance().getAppCacheDir() + File.separator + "voice";
        recorder = VoiceRecorder.getInstance(true, saveDir);
        recorder.setListener(this);
        recorder.setHandler(errorHandler);
    }

    private void updateState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    setText("按住 说话");
                    setSolid(-1);
                    break;
                case STATE_WILL_CANCEL:
                    setText("松开手指，取消发送");
                    dialogManager.showWantToCancel();
                    break;
                case STATE_WILL_FINISH:
                    setText("松开 结束");
                    setSolid(ColorUtils2.getColor(getContext(), R.color.colorPrimary));
                    // While waiting for MSG_START, recording is still false, so only the text and
                    // colour change.
                    if (recording) {
                        dialogManager.showRecording();
                    }
                    break;
            }
        }
    }

    private void reset() {
        recording = false;
        updateState(STATE_NORMAL);
        recordStarted = false;
        duration = 0f;

    }

    /**
     * Horizontal edges are exact, but vertical ones get CANCEL_OFFSET of slack; for a 100 px tall
     * view, y = -40 stays inside and y = -60 or 160 is out.
     */
    private boolean isOutOfBounds(int x, int y) {
        if (x < 0 || x > getWidth() || y < -CANCEL_OFFSET || y > getHeight() + CANCEL_OFFSET) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The recorder calls this through the listener set in the constructor; posting moves the work
     * onto uiHandler's thread.
     */
    @Override
    public void onRecordStarted() {
        uiHandler.sendEmptyMessage(MSG_START);
    }

    @Override
    public boolean onPreDraw() {
        return false;
    }

    public boolean isCanTouch() {
        return canTouch;
    }

    /**
     * The listener must be set before the first press, because onStart is called on it here
     * without a null check.
     */
    public void beginRecord() {
        startRequested = true;
        updateState(STATE_WILL_FINISH);
        finishListener.onStart();
        recordStarted = true;
        recorder.startRecording();
    }

    /**
     * After this the dialog and recorder are gone, and uiHandler's queue is emptied so no queued
     * message reaches them.
     */
    public void release() {
        recording = false;
        startRequested = false;
        timerThread = null;
        uiHandler.removeCallbacksAndMessages(null);
        if (dialogManager != null) {
            dialogManager.dismissDialog();
            dialogManager = null;
        }
        if (recorder != null) {
            recorder.cancelRecording();
            recorder = null;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            return super.onTouchEvent(event);
        }
        int x, y;
        int action = event.getAction();
        x = (int) event.getX();
        y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                beginRecord();
                break;

            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        updateState(STATE_WILL_CANCEL);
                    } else {
                        updateState(STATE_WILL_FINISH);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lets a release that comes after an error reset, or without a started take,
                // restore the normal state without finishing anything.
                if (!recordStarted) {
                    reset();
                    return super.onTouchEvent(event);
                }
                finishRecording();

        }

        return super.onTouchEvent(event);
    }

    /**
     * startRequested is cleared first so a MSG_START that arrives later does not open a dialog.
     */
    public void finishRecording() {
        startRequested = false;
        // A take shorter than 0.6 s, or one whose start was never reported, takes the too-short
        // branch below.
        if (recording && duration >= 0.6f) {
            switch (state) {
                case STATE_WILL_FINISH:
                    dialogManager.dismissDialog();
                    recorder.stopRecording();
                    if (finishListener != null) {
                        // Rounds to one decimal place, half up; accumulated floats such as
                        // 2.3000002 become 2.3.
                        float validDuration = new BigDecimal(duration).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                        if (new File(recorder.getFilePath()).exists()) {
                            finishListener.onFinished(validDuration, recorder.getFilePath());
                        } else {
                            errorHandler.sendEmptyMessage(-4);
                        }
                    }
                    break;

                // A release in the cancel state discards the take without calling the listener.
                case STATE_WILL_CANCEL:
                    recorder.cancelRecording();
                    dialogManager.dismissDialog();
                    break;
            }
        } else {
            dialogManager.showTooShort();
            ArmsUtils.snackbarText("录音时长太短");
            recorder.cancelRecording();
            // The dialog keeps the too-short hint for 1300 ms before MSG_RESET closes it.
            uiHandler.sendEmptyMessageDelayed(MSG_RESET, 1300);
        }

        recording = false;
        reset();
    }

    public void setAudioFinishRecorderListener(ArmButtonFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }
}
