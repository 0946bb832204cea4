/*
 * Turns touches into a ball position clamped inside a circle, plus an angle and a percentage
 * distance that a repeating Runnable reports to the listener. ACTION_DOWN starts the report chain,
 * which notifies and reposts itself every updateInterval while touching is true. ACTION_MOVE only
 * moves the ball and updates degrees and distance, which the next report sends. On release the
 * chain is removed, distance 0 is reported at once, and a 150 ms animation slides the ball back to
 * the centre.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A joystick: a ball dragged inside a ring. While it is held, every update interval the listener
 * hears the direction (degrees counter-clockwise from the right, 0 to 359) and the distance from
 * the centre (0 to 100, in percent of the ring); on release the ball springs back and the listener
 * hears distance 0.
 */
public class SteeringWheelView extends View {

    public interface SteeringWheelListener {
        void onSteeringChanged(View view, int degrees, int distance, int oldDistance);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SteeringWheelListener listener;
    private TimeInterpolator interpolator;
    private long updateInterval = 100;
    private float ballX;
    private float ballY;
    private int degrees;
    private int distance;
    private int oldDistance;
    private boolean touching;

    /**
     * Reposts itself only while touching is true. removeCallbacks on down, up and detach keep at
     * most one chain pending.
     */
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            notifyListener();
            if (touching) {
                postDelayed(this, updateInterval);
            }
        }
    };

    public SteeringWheelView(Context context) {
        this(context, null);
    }

    public SteeringWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.LTGRAY);
        ballPaint.setColor(Color.WHITE);
    }

    /**
     * @param updateInterval milliseconds between two reports while the ball is held
     */
    public SteeringWheelView setUpdateInterval(long updateInterval) {
        this.updateInterval = updateInterval;
        return this;
    }

    public SteeringWheelView setListener(SteeringWheelListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shapes the ball's way back to the centre.
     */
    public SteeringWheelView setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return getHeight() / 2f;
    }

    private float ballRadius() {
        return Math.min(getWidth(), getHeight()) / 6f;
    }

    /**
     * This is how far the ball's centre may move from the view's centre while the whole ball stays
     * inside. A 300 px view gives a 50 px ball and 100 px of travel.
     */
    private float travel() {
        return Math.min(getWidth(), getHeight()) / 2f - ballRadius();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ballX = centerX();
        ballY = centerY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                moveBall(event.getX(), event.getY());
                // Clearing any pending report first keeps a new press from starting a second
                // chain.
                removeCallbacks(report);
                post(report);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBall(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                removeCallbacks(report);
                release();
                return true;
            default:
                return true;
        }
    }

    private void moveBall(float x, float y) {
        float dx = x - centerX();
        // Y is flipped so that up is positive, which gives counter-clockwise angles measured from
        // the right.
        float dy = centerY() - y;
        double length = Math.hypot(dx, dy);
        float travel = travel();
        // Before the view has a size, travel is 0 or less and the touch is ignored. This also
        // avoids dividing by zero below.
        if (travel <= 0) {
            return;
        }
        // A touch beyond the travel circle is scaled back onto it. With 100 px of travel, a touch
        // 200 px to the right puts the ball 100 px right, with distance 100 and degrees 0.
        if (length > travel) {
            dx = (float) (dx * travel / length);
            dy = (float) (dy * travel / length);
            length = travel;
        }
        ballX = centerX() + dx;
        ballY = centerY() - dy;
        // atan2 gives -180 to 180 degrees; adding 360 and taking the remainder maps a
        // straight-down -90 to 270.
        degrees = ((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))) + 360) % 360;
        distance = (int) (length * 100 / travel);
        invalidate();
    }

    private void release() {
        distance = 0;
        // Reports distance 0 at once, keeping the last degrees, instead of waiting for a report
        // tick.
        notifyListener();
        final float fromX = ballX;
        final float fromY = ballY;
        ValueAnimator back = ValueAnimator.ofFloat(1f, 0f);
        back.setDuration(150);
        if (interpolator != null) {
            back.setInterpolator(interpolator);
        }
        back.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // The animated factor runs from 1 to 0, moving the ball along the line from where it
            // was released to the current centre.
            ballX = centerX() + (fromX - centerX()) * f;
            ballY = centerY() + (fromY - centerY()) * f;
            invalidate();
        });
        back.start();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onSteeringChanged(this, degrees, distance, oldDistance);
        }
        // This is updated even with no listener, so it holds the distance of the last report.
        oldDistance = distance;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(report);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pulling the radius in by the stroke width keeps the ring inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
        canvas.drawCircle(centerX(), centerY(), radius, ringPaint);
        canvas.drawCircle(ballX, ballY, ballRadius(), ballPaint);
    }
}
