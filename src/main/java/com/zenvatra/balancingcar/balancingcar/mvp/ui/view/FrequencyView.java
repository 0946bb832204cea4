/*
 * Animates five vertically centred bars by reposting one frame runnable every 100 ms. Each frame
 * gives every bar a random height until endTime passes, then sets all bars to the resting 0.2 and
 * stops reposting. start and stop only move endTime and restart the loop.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;

import java.util.Random;

/**
 * Bars that jump while a voice message plays: start() runs them for the given time, stop() lays
 * them flat.
 */
public class FrequencyView extends View {

    private static final int BAR_COUNT = 5;
    private static final long FRAME_MILLIS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bar heights as fractions of the view height, from 0.2 at rest up to 1.0.
     */
    private final float[] levels = new float[BAR_COUNT];
    private final Random random = new Random();
    /**
     * Wall-clock end of the motion in milliseconds. A value of 0 makes the next frame the resting
     * one.
     */
    private long endTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            boolean running = System.currentTimeMillis() < endTime;
            for (int i = 0; i < BAR_COUNT; i++) {
                // nextFloat lies in [0, 1), so a moving bar spans from 20% to just under 100% of
                // the height.
                levels[i] = running ? 0.2f + random.nextFloat() * 0.8f : 0.2f;
            }
            invalidate();
            if (running) {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public FrequencyView(Context context) {
        this(context, null);
    }

    public FrequencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        for (int i = 0; i < BAR_COUNT; i++) {
            levels[i] = 0.2f;
        }
    }

    /**
     * @param duration how long the bars move, in milliseconds
     */
    public void start(long duration) {
        endTime = System.currentTimeMillis() + duration;
        // Removing first keeps a single frame chain running when start or stop is called again.
        removeCallbacks(frame);
        post(frame);
    }

    public void stop() {
        endTime = 0;
        removeCallbacks(frame);
        post(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending frame, so the detached view stops reposting itself.
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BAR_COUNT;
        float barWidth = slot / 2;
        for (int i = 0; i < BAR_COUNT; i++) {
            float barHeight = getHeight() * levels[i];
            // Example: a width of 100 gives slots of 20 and bars of 10, so bar 0 spans 5 to 15 and
            // bar 4 spans 85 to 95.
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, (getHeight() - barHeight) / 2, left + barWidth, (getHeight() + barHeight) / 2, paint);
        }
    }
}
