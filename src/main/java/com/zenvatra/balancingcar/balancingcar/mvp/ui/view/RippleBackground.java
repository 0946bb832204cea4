/*
 * Runs a repeating three-second ValueAnimator from 0 to 1; its value, stored in phase, drives
 * three circles that onDraw paints behind the children. startRippleAnimation creates the animator
 * only once. stopRippleAnimation cancels the animator and drops it, and onDraw draws rings only
 * while an animator exists. Detaching cancels the animator but keeps it, so reattaching starts it
 * again.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.zenvatra.balancingcar.balancingcar.R;

/**
 * A container that, while its ripple runs, draws rings spreading out from its centre behind its
 * children, each ring fading as it grows.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless this is cleared, so without it no rings would appear.
        setWillNotDraw(false);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startRippleAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each ring is offset by a third of the cycle and wraps at 1. At phase 0.5 the
            // fractions are 0.5, 0.83 and 0.17, so the rings stay spread a third of the radius
            // apart.
            float fraction = (phase + i / (float) RIPPLE_COUNT) % 1f;
            // Alpha falls linearly as the ring grows, so a ring at fraction 0.75 is drawn at a
            // quarter of the base alpha.
            paint.setAlpha((int) (baseAlpha * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        // Restoring the base alpha keeps the next frame from starting with a faded value.
        paint.setAlpha(baseAlpha);
    }
}
