/*
 * Implements a second press-and-hold voice recording button in which a long press, not the
 * touch-down, starts the VoiceRecorder. Touch-down only sets startRequested and the pressed look.
 * The recorder's start callback posts MSG_START, which opens the dialog and runs a 100 ms timer
 * thread that counts duration and posts volume updates, and ends the take through MSG_FINISH at
 * MAX_DURATION. Drags outside the bounds choose the cancel state, and onTouchEvent handles the
 * release itself. The UI thread and the timer thread share the recording and duration fields.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.VoiceRecorder;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 按住录音的按钮
 */
public class AudioRecordButton extends SuperTextView implements VoiceRecorder.RecordListener {
    /**
     * onStart runs when the long press starts the recorder; onFinished gets seconds and the file
     * path, only if that file exists.
     */
    public interface ButtonFinishListener {
        public void onFinished(float time, String filePath);

        void onStart();
    }

    /**
     * Distinct values compared for equality, not bit flags.
     */
    private static final int STATE_NORMAL = 0b0001;             //默认状态
    private static final int STATE_WILL_FINISH = 0b0010;        //按下录音
    private static final int STATE_WILL_CANCEL = 0b0011;        //取消
    private int state = STATE_NORMAL;                           //初始状态
    private boolean recording = false;                          //是否开始录音
    private float duration = 0f;                                //录音时长

    private boolean recordStarted;                              //录音是否已开始
    /**
     * Pixels of vertical slack before a drag counts as leaving the button.
     */
    private static final int CANCEL_OFFSET = 50;

    private static final int MAX_DURATION = 60;

    /**
     * Given to the recorder as its handler and also posted to here when a finished file is
     * missing; it closes the dialog, discards the take and resets the button.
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
            // Runs until recording is cleared by release, a release of the finger, MSG_FINISH or
            // the limit branch below.
            while (recording) {
                try {
                    Thread.sleep(100);
                    // Each 100 ms sleep adds 0.1 s, so about 6 ticks reach the 0.6 s minimum and
                    // about 600 reach 60.
                    duration += 0.1f;
                    uiHandler.sendEmptyMessage(MSG_UPDATE);

                    if (duration >= MAX_DURATION) {
                        // Clamped so the listener gets exactly 60 seconds.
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
     * Built on the thread that constructs the view, so the timer thread's posts run their dialog
     * work there.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After release both fields are null; this drops any message still queued.
            if (dialogManager == null || recorder == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START:
                    // A finger already lifted or cancelled has cleared startRequested, so a late
                    // start report opens no dialog or timer.
                    if (startRequested) {
                        // Removes a pending delayed reset from an earlier too-short take so it
                        // does not close the new dialog.
                        uiHandler.removeMessages(MSG_RESET);
                        duration = 0f;
                        dialogManager.showRecordingDialog();
                        recording = true;

                        new Thread(timerTask).start();
                    }

                    break;

                case MSG_UPDATE:
                    dialogManager.updateVoiceLevel(recorder.getVolumeLevel(3));
                    break;

                case MSG_FINISH:
                    recorder.stopRecording();
                    dialogManager.showTooLong();
                    // The "too long" hint stays up for 1300 ms before MSG_RESET closes the dialog.
                    uiHandler.sendEmptyMessageDelayed(MSG_RESET, 1300);

                    if (finishListener != null) {
                        if (new File(recorder.getFilePath()).exists()) {
                            finishListener.onFinished(duration, recorder.getFilePath());
                        } else {
                            errorHandler.sendEmptyMessage(-4);
                        }

                    }
                    // The button returns to normal right away while the dialog waits for
                    // MSG_RESET.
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

    private DialogManager dialogManager;
    private VoiceRecorder recorder;

    private ButtonFinishListener finishListener;

    private String saveDir;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new DialogManager(getContext());
        saveDir = AppStateManager.getSharedInstance().getAppCacheDir() + File.separator + "voice";
        recorder = VoiceRecorder.getInstance(saveDir);
        recorder.setListener(this);
        recorder.setHandler(errorHandler);
        // Recording starts only after a long press, which View.onTouchEvent detects; this is why
        // every touch path ends in super.onTouchEvent.
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reapplies saveDir on every start, so a value given through setSaveDir is used
                // from the next long press on.
                recorder.setDir(saveDir);
                // The listener must be set before the first long press, since onStart is called
                // here without a null check.
                finishListener.onStart();
                recordStarted = true;
                recorder.startRecording();

                // Returning false leaves the press unconsumed.
                return false;
            }
        });
    }

    private void updateState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    // The idle and pressed looks share this grey; only the cancel state changes
                    // the fill.
                    setSolid(Color.parseColor("#9b9b9b"));
                    setText("按住 说话");
                    break;
                case STATE_WILL_CANCEL:
                    setSolid(-1);
                    setText("松开手指，取消发送");
                    dialogManager.showWantToCancel();
                    break;
                case STATE_WILL_FINISH:
                    setSolid(Color.parseColor("#9b9b9b"));
                    setText("松开 结束");
                    // Before MSG_START arrives, only the text changes.
                    if (recording) {
                        dialogManager.showRecording();
                    }
                    break;
            }
        }
    }

    /**
     * Also resets the state shown on the button, so an error or finish leaves it ready for the
     * next press.
     */
    private void reset() {
        recording = false;
        updateState(STATE_NORMAL);
        recordStarted = false;
        duration = 0f;

    }

    /**
     * For a 100 px tall view, y = -40 still counts as inside, while y = -60 or 160 counts as out;
     * x has no slack.
     */
    private boolean isOutOfBounds(int x, int y) {
        if (x < 0 || x > getWidth() || y < -CANCEL_OFFSET || y > getHeight() + CANCEL_OFFSET) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The recorder calls this through the listener set in the constructor; the post moves the work
     * to uiHandler's thread.
     */
    @Override
    public void onRecordStarted() {
        uiHandler.sendEmptyMessage(MSG_START);
    }

    @Override
    public boolean onPreDraw() {
        return false;
    }


    /**
     * After this the dialog and recorder are gone, and the handler's queue is emptied so no queued
     * message uses them.
     */
    public void release() {
        recording = false;
        startRequested = false;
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
        int x, y;
        int action = event.getAction();
        x = (int) event.getX();
        y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Marks that the finger is down so a start report from the recorder is accepted;
                // the recorder itself starts in the long-click listener.
                startRequested = true;
                updateState(STATE_WILL_FINISH);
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
                // Cancel discards any running take and resets the button; clearing startRequested
                // makes a later MSG_START be ignored.
                startRequested = false;
                if (recordStarted) {
                    recorder.cancelRecording();
                    dialogManager.dismissDialog();
                }
                reset();
                break;

            case MotionEvent.ACTION_UP:
                startRequested = false;
                // A release before the long press fired has no take to finish.
                if (!recordStarted) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // Takes shorter than 0.6 s, or whose start was never reported, go to the too-short
                // branch.
                if (recording && duration >= 0.6f) {
                    switch (state) {
                        case STATE_WILL_FINISH:
                            dialogManager.dismissDialog();
                            recorder.stopRecording();
                            if (finishListener != null) {
                                // Rounded half up to one decimal place, so 2.3000002 becomes 2.3.
                                float validDuration = new BigDecimal(duration).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                                if (new File(recorder.getFilePath()).exists()) {
                                    finishListener.onFinished(validDuration, recorder.getFilePath());
                                } else {
                                    errorHandler.sendEmptyMessage(-4);
                                }
                            }

                            break;

                        case STATE_WILL_CANCEL:
                            recorder.cancelRecording();
                            dialogManager.dismissDialog();
                            break;
                    }
                } else {
                    dialogManager.showTooShort();
                    ArmsUtils.snackbarText("录音时长太短");
                    recorder.cancelRecording();
                    // The too-short hint stays for 1300 ms before MSG_RESET closes the dialog.
                    uiHandler.sendEmptyMessageDelayed(MSG_RESET, 1300);
                }

                recording = false;
                reset();

        }

        return super.onTouchEvent(event);
    }

    public void setAudioFinishRecorderListener(ButtonFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }
}
