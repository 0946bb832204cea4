package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

/**
 * A button that runs a busy phase. A tap reports onAnimationStart; start() then keeps the button
 * disabled for the busy phase and reports onAnimationEnd when it is over, or onAnimationCancel
 * when the button leaves the screen first.
 */
public class LoginButton extends AppCompatButton {

    public interface AnimationButtonListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();
    }

    /**
     * Length of the busy phase in milliseconds.
     */
    private static final long DURATION = 2000;

    private AnimationButtonListener listener;
    private boolean running;

    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            running = false;
            setEnabled(true);
            if (listener != null) {
                listener.onAnimationEnd();
            }
        }
    };

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!running && listener != null) {
                    listener.onAnimationStart();
                }
            }
        });
    }

    public void setAnimationButtonListener(AnimationButtonListener listener) {
        this.listener = listener;
    }

    public void start() {
        running = true;
        setEnabled(false);
        removeCallbacks(endRunnable);
        postDelayed(endRunnable, DURATION);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (running) {
            running = false;
            removeCallbacks(endRunnable);
            if (listener != null) {
                listener.onAnimationCancel();
            }
        }
    }
}
