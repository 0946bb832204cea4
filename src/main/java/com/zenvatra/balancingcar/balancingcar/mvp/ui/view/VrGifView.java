/*
 * A GIF view that shows one of three cached animations for a device, which the user can scale with
 * two fingers or seek by dragging after a long press. setDeviceType loads the round, run and turn
 * GIFs and must succeed first; until then deviceType stays -1 and ready is false, so
 * updateCarState, pinching and dragging do nothing. updateCarState picks the shown GIF from a
 * numeric state and can seek the turn GIF to a frame computed from an angle. onTouchEvent routes
 * to the pinch or drag handler, which share touchState, lastEventTime and the moveThreshold
 * throttle.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarCodeFragment;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class VrGifView extends GifImageView {
    private boolean scaleEnabled;
    private boolean dragEnabled;
    /**
     * Set by setTouch; when true and neither mode is on, touch events are declined.
     */
    private boolean touchBlocked;
    private boolean ready;//是否渲染完成，准备就绪，否则不设置缩放
    public static final int MOVE_MODE_SLOW = 1;
    public static final int MOVE_MODE_MEDIUM = 2;
    public static final int MOVE_MODE_FAST = 3;
    private int moveMode;
    private int slowMoveThreshold = 100;
    private int mediumMoveThreshold = 250;
    private int fastMoveThreshold = 500;
    /**
     * Minimum milliseconds between move events that take effect. It stays 0 until setMoveMode
     * runs, which setDeviceType calls.
     */
    private int moveThreshold;
    private float lastX;
    private float deltaX;
    private int seekPosition;//要自动seek的位置
    private int gifDuration;
    private int turnFrameCount;
    private float seekScale;
    private int lastAngle;
    private float touchX;
    private float pinchRatio = 1;
    /**
     * The distance that the next pinch ratio is measured against; it moves to the latest distance
     * after each accepted step.
     */
    private float initialPinchDistance = 0;
    private boolean pinchSpreading;
    private ObjectAnimator scaleAnimator;
    private float currentScale = 1;
    /**
     * Time in ms of the last applied event, used by both handlers for throttling and seeded from
     * the down time when a pinch or long press starts.
     */
    private float lastEventTime;
    private float downX;
    private float downY;
    private float currentX;
    private float currentY;
    /**
     * IDLE becomes DRAGGING after a long press, DRAGGING becomes LONG_PRESSED on finger up, and
     * LONG_PRESSED returns to IDLE after a delay unless a move resumes dragging; a wide second
     * finger sets PINCHING from any state.
     */
    private int touchState = 0;
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_PINCHING = 2;
    private static final int STATE_LONG_PRESSED = 3;
    private GifDrawable roundGif;
    private GifDrawable runGif;
    private GifDrawable turnGif;
    /**
     * The last state passed to updateCarState, reset to -1 on reload; long-press dragging works
     * only while it is 0.
     */
    private int lastCarState = -1;
    private Animator.AnimatorListener scaleListener;

    /**
     * -1 means no complete GIF set is loaded.
     */
    private int deviceType = -1;


    public VrGifView(Context context) {
        this(context, null);
    }

    public VrGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VrGifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The ObjectAnimator in animateScale calls this setter through the property name "scale"; it
     * scales both axes equally around the pivot.
     */
    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Animates from the current scale to the current scale times ratio over 50 ms; for example, at
     * 1.2 a ratio of 1.25 goes to 1.5.
     */
    private void animateScale(float ratio) {
        scaleAnimator = ObjectAnimator.ofFloat(this, "scale", currentScale, currentScale * ratio);
        // The target is stored before the animation runs. Ratios are measured from the distance
        // at the last applied scale, so each move multiplies in only its own change.
        this.currentScale *= ratio;
        scaleAnimator.setDuration(50/*ms*/);
        // The listener from setScale(true) clears ready while the animation runs, so pinch steps
        // that arrive meanwhile are rejected.
        if (scaleListener != null) {
            scaleAnimator.addListener(scaleListener);
        }
        scaleAnimator.start();
    }

    /**
     * The pending long-press check started on ACTION_DOWN; it is disposed on finger up or when
     * control is not allowed.
     */
    private Disposable pressTimer;

    /**
     * Accepts a ratio only when ready and when its direction agrees with pinchSpreading. Both come
     * from the same distance, so the only other case rejected is a ratio of exactly 1, where
     * spreading is false.
     */
    private boolean isPinchAllowed(float pinchRatio) {
        if (!ready)
            return false;
        if (pinchSpreading) {
            if (pinchRatio > 1) {
                return true;
            } else {
                return false;
            }
        } else {
            if (pinchRatio < 1) {
                return true;
            } else {
                return false;
            }
        }
    }

    //两点触控的距离
    private float getPinchDistance(MotionEvent event) {
        // If the second pointer is missing, getX(1) throws before x is assigned, so both stay 0
        // and the distance is 0.
        float x = 0;
        float y = 0;
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Told true when a long press starts dragging and false when it ends or is aborted; while it
     * is null, long presses are ignored.
     */
    private BleCarCodeFragment.PressListener pressListener;

    public void setPressListener(BleCarCodeFragment.PressListener pressListener) {
        this.pressListener = pressListener;
    }

    private float downTime;

    //长按后左右拖动，按拖动距离 seek 环绕动画
    private void handleDragTouch(MotionEvent event) {
        // Works only while a device is loaded and the last car state is 0; otherwise ACTION_DOWN
        // cancels any pending check and returns.
        int evAction = event.getAction() & MotionEvent.ACTION_MASK;
        switch (evAction) {
            case MotionEvent.ACTION_DOWN:
                //长按事件
                if (deviceType == -1 || lastCarState != 0) {
                    //当设备不为可长按控制的状态,取消长按标识
                    if (pressTimer != null) {
                        pressTimer.dispose();
                    }
                    return;
                }
                downX = event.getX();
                downY = event.getY();
                // currentX and currentY start at the down point and are updated on every move, so
                // the timer can tell whether the finger wandered.
                currentX = event.getX();
                currentY = event.getY();
                // These are copied into finals for the timer callback, which runs later on the
                // main thread.
                final int downPointerCount = event.getPointerCount();
                final float pressX = event.getX();
                final long pressDownTime = event.getDownTime();
                // Fires once after 100 ms. A move of more than 10 px on either axis since down
                // means the touch was not a long press.
                pressTimer = Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {
                            Timber.e(throwable);
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                double lengthX = Math.abs(currentX - downX);
                                double lengthY = Math.abs(currentY - downY);
                                if (lengthX > 10 || lengthY > 10) {
                                    return;
                                }
                                Timber.e("---长按得到");
                                if (pressListener == null) {
                                    return;
                                }
                                // Dragging starts only from idle with one finger at down. lastX
                                // and lastEventTime are seeded from the down event so the first
                                // move measures from there.
                                if (touchState == STATE_IDLE && downPointerCount == 1) {
                                    touchState = STATE_DRAGGING;
                                    if (roundGif != null) {
                                        roundGif.stop();
                                    }
                                    lastX = pressX;
                                    lastEventTime = pressDownTime;
                                    downTime = pressDownTime;
                                    pressListener.onPressChanged(true);
                                }
                            }
                        });
                break;
            case MotionEvent.ACTION_UP:
                //算法模拟手势结束，触发长按抬起来
                if (touchState == STATE_DRAGGING) {
                    // DRAGGING becomes LONG_PRESSED rather than IDLE, which leaves a window in
                    // which a new touch's move resumes the drag.
                    touchState = STATE_LONG_PRESSED;
                }
                // Ends the press after 650 ms while the device still accepts control, or after 50
                // ms otherwise. A move that arrives first sets DRAGGING again, so the check below
                // fails and the press goes on.
                Observable.timer((deviceType != -1 && lastCarState == 0) ? 650 : 50, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {
                            Timber.e(throwable);
                        })
                        .subscribe(aLong -> {
                            if (pressListener != null && touchState == STATE_LONG_PRESSED) {
                                pressListener.onPressChanged(false);
                                touchState = STATE_IDLE;
                                if (roundGif != null) {
                                    roundGif.start();
                                }
                            }
                        });
                // Cancels a long-press check that is still pending, so a quick tap never starts
                // dragging.
                if (pressTimer != null) {
                    pressTimer.dispose();
                }
                long upTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_MOVE:
                // Coordinates are tracked before the state check so that the pending long-press
                // timer sees movement even while idle.
                currentX = event.getX();
                currentY = event.getY();

                if (touchState != STATE_DRAGGING && touchState != STATE_LONG_PRESSED) {
                    return;
                }
                // If the device was reloaded or the car left state 0 during a drag, the drag is
                // dropped and the listener is told it ended.
                if (deviceType == -1 || lastCarState != 0) {
                    touchState = STATE_IDLE;
                    if (pressListener != null) {
                        pressListener.onPressChanged(false);
                    }
                    if (pressTimer != null) {
                        pressTimer.dispose();
                    }
                    return;
                }

                // Only moves more than moveThreshold ms after the last applied one take effect.
                if ((event.getEventTime() - lastEventTime) > moveThreshold) {
                    Timber.e("---ACTION_MOVE");
                    // Resuming from LONG_PRESSED resets lastX to this point, so the first delta is
                    // 0 instead of a jump across the lift.
                    if (touchState == STATE_LONG_PRESSED) {
                        lastX = event.getX();
                    }
                    touchX = event.getX();
                    deltaX = touchX - lastX;
                    lastX = touchX;
                    touchState = STATE_DRAGGING;
                    if (roundGif != null) {
                        if (roundGif.isRunning()) {
                            roundGif.stop();
                        }
                        // Each seek is measured from where the animation actually is.
                        seekPosition = roundGif.getCurrentPosition();
                    }
                    // deltaX in px times seekScale in ms per px shifts the position, and a result
                    // below 0 wraps by one duration. Example: at 200 ms, a delta of -100 px with
                    // scale 2.78 gives -78, plus 3000 is 2922.
                    if (seekPosition + (deltaX * seekScale) < 0) {
                        seekPosition = (int) (seekPosition + (deltaX * seekScale + gifDuration));
                    } else {
                        seekPosition = (int) (seekPosition + (deltaX * seekScale));
                    }
                    // Clamps whatever is still negative, as after a drag longer than one full
                    // duration.
                    if (seekPosition < 0) {
                        seekPosition = 0;
                    }
                    if (roundGif != null) {
                        roundGif.seekTo(seekPosition);
                    }
                    lastEventTime = event.getEventTime();
                }
                break;
        }
    }

    /**
     * Scales the view from changes in two-finger distance; each accepted step is measured against
     * the distance of the step before.
     */
    private void handlePinchTouch(MotionEvent event) {
        int evAction = event.getAction() & MotionEvent.ACTION_MASK;
        switch (evAction) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends pinching; a new second finger must come down to start
                // again.
                pinchRatio = 0;
                if (touchState == STATE_PINCHING) {
                    touchState = STATE_IDLE;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    initialPinchDistance = getPinchDistance(event);
                    lastEventTime = event.getDownTime();
                    // A second finger within 50 px of the first does not start pinching, though
                    // its distance is still recorded.
                    if (initialPinchDistance > 50) {
                        touchState = STATE_PINCHING;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState != STATE_PINCHING) {
                    return;
                }
                // Guards the division below against a zero starting distance.
                if (initialPinchDistance > 0) {
                    if ((event.getEventTime() - lastEventTime) > moveThreshold) {
                        float distance = getPinchDistance(event);
                        if (distance > initialPinchDistance) {
                            pinchSpreading = true;
                        } else {
                            pinchSpreading = false;
                        }
                        pinchRatio = getPinchDistance(event) / initialPinchDistance;
                        if (isPinchAllowed(pinchRatio)) {
                            animateScale(pinchRatio);
                            // The baseline moves only after an accepted step, so rejected steps
                            // keep measuring from the old distance. Example: baseline 200 and
                            // distance 250 give ratio 1.25, and the next ratio is measured from
                            // 250.
                            initialPinchDistance = distance;
                        }
                        lastEventTime = event.getEventTime();
                    }
                }
                break;
        }
    }

    /**
     * Scale mode comes before drag mode, and either one consumes every event; otherwise
     * touchBlocked makes the view decline the event instead of passing it to GifImageView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleEnabled) {
            handlePinchTouch(event);
            return true;
        } else if (dragEnabled) {
            handleDragTouch(event);
            return true;
        } else {
            if (!touchBlocked) {
                return super.onTouchEvent(event);
            } else {
                return false;
            }
        }
    }

    /**
     * The same type is ignored. Otherwise the old drawables are passed to recycle() and dropped before
     * the new set loads.
     */
    public synchronized void setDeviceType(int type) {
        Timber.e("--deviceType is " + type);
        if (deviceType == type) {
            Timber.e("--deviceType is same -ignore---");
            return;
        }
        // Cleared first so updateCarState and dragging stay off during the reload and after a
        // failed one. Keeping deviceType at -1 until success also keeps the same-type check from
        // skipping a retry.
        ready = false;
        deviceType = -1;
        lastCarState = -1;
        // Unknown types keep these default names, the same as type 11.
        String[] deviceSource = {"n_2_car_round", "n_2_car_run", "n_2_car_bflr"};
        switch (type) {
            case 1:
                deviceSource[0] = "n_car_round";
                deviceSource[1] = "n_car_run";
                deviceSource[2] = "n_car_bflr";
                break;
            case 11:
                deviceSource[0] = "n_2_car_round";
                deviceSource[1] = "n_2_car_run";
                deviceSource[2] = "n_2_car_bflr";
                break;
            case 20:
                deviceSource[0] = "icon_ble_yuyin_say";
                deviceSource[1] = "icon_ble_yuyin_say";
                deviceSource[2] = "icon_ble_yuyin_say";
                break;
            case 2:
            case 3:
                deviceSource[0] = "k_car_round";
                deviceSource[1] = "k_car_run";
                deviceSource[2] = "k_car_bflr";
                break;
            case 4:
                deviceSource[0] = "h_car_round";
                deviceSource[1] = "h_car_round";
                deviceSource[2] = "h_car_round";
                break;
            default:
                break;
        }
        if (roundGif != null) {
            roundGif.recycle();
            roundGif = null;
        }
        if (runGif != null) {
            runGif.recycle();
            runGif = null;
        }
        if (turnGif != null) {
            turnGif.recycle();
            turnGif = null;
        }
        try {
            // Each path is the cache directory, the resource name, the app version code and
            // ".gif"; a missing or bad file throws IOException.
            roundGif = new GifDrawable(AppStateManager.getSharedInstance().getAppCacheDir() + File.separator + deviceSource[0] + AppUtils.getAppVersionCode() + ".gif");
            runGif = new GifDrawable(AppStateManager.getSharedInstance().getAppCacheDir() + File.separator + deviceSource[1] + AppUtils.getAppVersionCode() + ".gif");
            turnGif = new GifDrawable(AppStateManager.getSharedInstance().getAppCacheDir() + File.separator + deviceSource[2] + AppUtils.getAppVersionCode() + ".gif");
        } catch (IOException e) {
            e.printStackTrace();
            Timber.e("初始化动画资源失败");
        }
        // If any file failed, this returns with deviceType -1 and ready false; drawables that did
        // load stay assigned.
        if (roundGif == null || runGif == null || turnGif == null)
            return;
        gifDuration = roundGif.getDuration();
        turnFrameCount = turnGif.getNumberOfFrames();
        // Each successful load resets the move throttle to the slow 100 ms step.
        setMoveMode(MOVE_MODE_SLOW);
        ready = true;
        // Milliseconds of animation per dragged pixel. Float division, so 3000 ms over
        // 1080 px gives about 2.78.
        seekScale = (float) gifDuration / ScreenUtils.getScreenWidth();
        deviceType = type;
    }

    /**
     * 小车控制
     */
    public void updateCarState(int carCurState, int carCurAngle, float maxCarAngle) {
        // Ignored until a device is loaded, and also while ready is false, which includes the run
        // of a scale animation.
        if (deviceType <= 0 || !ready) {
            Timber.e("未初始化动画资源");
            return;
        }
        // Integer division; for example, 80 turn frames give 10 per segment.
        int frame45Count = turnFrameCount / 8;//每 45 度对应的帧数
        switch (carCurState) {
            case 0:
                // State 0 shows the round GIF, switching drawables only on entry, and keeps it
                // playing.
                if (lastCarState != carCurState) {
                    setImageDrawable(roundGif);
                }
                roundGif.start();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                roundGif.stop();
                runGif.stop();
                if (lastCarState != 1 || lastCarState != 2
                        || lastCarState != 3 || lastCarState != 4) {
                    setImageDrawable(turnGif);
                    turnGif.stop();
                }
                Timber.e("--carCurAngle" + carCurAngle);
                // Scales the angle to a frame offset within one segment using float division, so
                // 15 out of a maximum 30 with 10 frames per segment gives 5.
                carCurAngle = (int) (carCurAngle / maxCarAngle * frame45Count);
                Timber.e("qian----换算后的比例角度：" + carCurAngle);

                // Adds a base segment per state: state 1 starts at segment 2, state 4 at 4, state
                // 3 at 6 and state 2 at 0. Example: state 3 with offset 5 and 10 frames per
                // segment seeks frame 65.
                switch (carCurState) {
                    case 1:
                        carCurAngle = carCurAngle + 2 * frame45Count;
                        break;
                    case 3:
                        carCurAngle = carCurAngle + 6 * frame45Count;
                        break;
                    case 4:
                        carCurAngle = carCurAngle + 4 * frame45Count;
                        break;
                }
                turnGif.seekToFrame(carCurAngle);
                break;
            // States 5 and 6 both show the run GIF; 5 plays it and 6 holds it still.
            case 5:
                roundGif.stop();
                turnGif.stop();
                if (lastCarState != 5 || lastCarState != 6) {
                    setImageDrawable(runGif);
                }
                runGif.start();
                break;
            case 6:
                roundGif.stop();
                turnGif.stop();
                if (lastCarState != 5 || lastCarState != 6) {
                    setImageDrawable(runGif);
                }
                runGif.stop();
                break;
        }
        // Recorded for every state, including ones not handled above; a value of 0 here is what
        // enables long-press dragging.
        lastCarState = carCurState;
        // For states 1 to 4 this holds the frame index computed above, not the input angle.
        this.lastAngle = carCurAngle;
    }

    /**
     * Has no effect while scaling is enabled, because onTouchEvent checks scaling first.
     */
    public void setDrag(boolean drag) {
        this.dragEnabled = drag;
    }

    /**
     * 设置拖动速度(档位有：1-3档)
     */
    public void setMoveMode(int moveMode) {
        // Sets the minimum gap between applied move events to 100, 250 or 500 ms; any other value
        // falls back to medium.
        switch (moveMode) {
            case MOVE_MODE_SLOW:
                this.moveMode = MOVE_MODE_SLOW;
                moveThreshold = slowMoveThreshold;
                break;
            case MOVE_MODE_MEDIUM:
                this.moveMode = MOVE_MODE_MEDIUM;
                moveThreshold = mediumMoveThreshold;
                break;
            case MOVE_MODE_FAST:
                this.moveMode = MOVE_MODE_FAST;
                moveThreshold = fastMoveThreshold;
                break;
            default:
                this.moveMode = MOVE_MODE_MEDIUM;
                moveThreshold = mediumMoveThreshold;
                break;
        }
    }

    /**
     * Enabling installs a listener that animateScale attaches to each animator. It clears ready at
     * start and sets it at end, so pinch steps and car updates wait for the running step.
     */
    public void setScale(boolean scale) {
        scaleEnabled = scale;
        if (scaleEnabled) {
            scaleListener = new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    ready = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ready = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            };
        }
    }

    /**
     * True makes the view decline touch events when neither scale mode nor drag mode is on.
     */
    public void setTouch(boolean touch) {
        this.touchBlocked = touch;
    }
}
