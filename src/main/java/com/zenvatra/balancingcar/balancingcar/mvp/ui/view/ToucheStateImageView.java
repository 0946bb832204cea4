/*
 * Wraps an image view with two separate behaviours: touch tracking that turns a held press into
 * start and stop calls, and an endless spin animation switched by startMusicAnim and
 * stopMusicAnim. onTouchEvent posts longPressRunnable on ACTION_DOWN. If the runnable fires before
 * the finger lifts, it sets longPressed and calls start. On ACTION_UP or ACTION_CANCEL the pending
 * runnable is removed, and stop is called only if longPressed was set. A short tap therefore
 * reaches the listener with neither call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * A press-and-hold button: holding it past the long-press time reports start, letting go after
 * that reports stop. While held it is shown pressed. While music plays the image turns round.
 */
public class ToucheStateImageView extends AppCompatImageView {

    /**
     * start comes when the hold passes the long-press timeout; stop comes only after start has
     * already run in the same gesture.
     */
    public interface LongPressListener {
        void start();

        void stop();
    }

    private LongPressListener listener;
    /**
     * Set by longPressRunnable and cleared on down, up and cancel. View.postDelayed runs the
     * runnable on the UI thread, the same thread as onTouchEvent.
     */
    private boolean longPressed;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            if (listener != null) {
                listener.start();
            }
        }
    };

    public ToucheStateImageView(Context context) {
        super(context);
    }

    public ToucheStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * May be null, and both callbacks check for null. A listener swapped in mid-hold receives the
     * stop for a start that went to the old one.
     */
    public void setTouchLongPressListener(LongPressListener listener) {
        this.listener = listener;
    }

    /**
     * Turns about the view's own centre (0.5, 0.5 relative), one full turn per 3000 ms, at
     * constant speed, repeating without end. Calling it again replaces the running animation;
     * stopMusicAnim clears it and the image returns to its unturned angle.
     */
    public void startMusicAnim() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(3000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void stopMusicAnim() {
        clearAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                longPressed = false;
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // Dropping the pending runnable first means a release before the timeout never
                // lets start fire after the finger is already up.
                removeCallbacks(longPressRunnable);
                if (longPressed && listener != null) {
                    listener.stop();
                }
                longPressed = false;
                return true;
            // Every event, moves included, returns true and super.onTouchEvent is never called.
            // The view keeps the whole gesture, but a click listener set on it never fires.
            default:
                return true;
        }
    }
}
