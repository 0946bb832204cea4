/*
 * Draws a draggable ball icon over a round control area and turns the user's drag into an angle, a
 * power percentage and a four-way direction for a listener. Touch handling depends on the current
 * mode. In control mode, a press near the center starts a repeating timer that reports the ball's
 * state, moves drag the ball while keeping it inside the ring, and release glides the ball back to
 * center and then reports zeroed values. Voice and lock modes only report press and release, and
 * applyMode swaps the icon for each mode. The center and radii come from layout, so touches before
 * layout measure against zero values.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.jess.arms.utils.ArmsUtils;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SteeringWheelNewView extends View {
    private static final String TAG = "SteeringWheelView";
    /**
     * Mode values passed to applyMode. Only CONTROL, VOICE and LOCK have touch handling, and the
     * CHARGE icon is also shown for VOICE when the smart API is unavailable.
     */
    public final static int MODE_NONE = 0;
    public final static int MODE_CONTROL = 1;
    public final static int MODE_VOICE = 2;
    public final static int MODE_LOCK = 3;
    public final static int MODE_CHARGE = 4;

    /**
     * applyMode assigns the same drawable to both fields. The pressed look comes from the larger
     * scale drawBall uses while touching.
     */
    private Drawable pressedDrawable;
    private Drawable normalDrawable;
    private ObjectAnimator resetAnimator;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Period of the control-mode ticker. Observable.interval also waits one period before its
     * first emission, so the first report comes about 100 ms after the press.
     */
    private long intervalMillis = 100;
    /**
     * Outer radius from updateLayout. The ball's centre can travel up to radius - ballRadius from
     * the center, and that travel is the 100% reference for power.
     */
    private float radius;
    /**
     * Half the icon's intrinsic width, set in applyMode.
     */
    private float ballRadius;
    /**
     * Degrees from 0 to 360, counterclockwise from the right, with up as 90 because screen y is
     * inverted in moveBall.
     */
    private double angle;
    private float ballX;
    private float ballY;
    /**
     * Ball distance as a percentage of the travel radius. It reaches about 100 when the ball is
     * clamped to the edge.
     */
    private int power;
    private int color;
    /**
     * 0 means no direction. Values 1 to 4 are the up, left, right and down sectors chosen in
     * updateDirection.
     */
    private int direction = 0;
    /**
     * Holds the requested mode even when applyMode shows the charge icon in its place.
     */
    private int mode = MODE_NONE;
    private float centerX;
    private float centerY;
    private int viewWidth, viewHeight;
    /**
     * Set only by a down event within 35% of the travel radius. It gates moves and selects the
     * pressed size in drawBall.
     */
    private boolean touching;
    private SteeringWheelListener listener;
    /**
     * Control-mode ticker. It is disposed before a new one starts and on release, so only one runs
     * at a time.
     */
    private Disposable tickSubscription;
    private static int sCounter;
    private static int sFlag;

    /**
     * Returns the outer radius after the possible 20dp reduction, not the ball travel radius.
     */
    public float getmRadius() {
        return radius;
    }

    private TimeInterpolator interpolator;

    public SteeringWheelNewView(Context context) {
        super(context);
        initPaint(null, 0);
    }

    public SteeringWheelNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs, 0);
    }

    public SteeringWheelNewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(attrs, defStyle);
    }

    /**
     * A null interpolator falls back to an overshoot interpolator, so the ball briefly passes the
     * center before settling. Returns this so calls can be chained.
     */
    public SteeringWheelNewView setInterpolator(TimeInterpolator interpolator) {
        if (interpolator != null)
            this.interpolator = interpolator;
        else
            this.interpolator = new OvershootInterpolator();
        return this;
    }

    public void setOnSteeringListener(SteeringWheelListener listener) {
        this.listener = listener;
    }

    int tickCount = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBall(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        updateLayout(width, height);
    }

    @Override
    protected void onSizeChanged(
            int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateLayout(width, height);
    }

    /**
     * Returns the distance as an integer percentage of the travel radius. For example, with radius
     * 200 and ballRadius 50 the travel is 150, so a touch 45 px from center gives 30, which passes
     * the below-35 press check.
     */
    private int calculateDistance(int x, int y) {
        int distance = (int) (Math.sqrt(Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2)) * 100 / (radius - ballRadius));
        Logger.e("当前的距离：" + distance + "当前方向" + direction);
        //此处返回距离百分比
        return distance;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // NONE and CHARGE ignore events, but returning true still consumes the whole gesture in
        // every mode.
        switch (mode) {
            case MODE_CONTROL:
                handleRingTouch(ev);
                break;
            case MODE_VOICE:
                handleVoiceTouch(ev);
                break;
            case MODE_LOCK:
                handleLockTouch(ev);
                break;
        }
        return true;
    }

    long elapsedA = 0;
    long elapsedB = 0;

    /**
     * The down event only arms the press and starts the ticker without moving the ball. Moves
     * position the ball, and up or cancel reports release even when the down was not accepted.
     */
    private void handleRingTouch(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                tickCount = 0;
                touching = false;
                if (listener != null)
                    listener.onPressStateChanged(false);
                // The ticker is stopped before the glide, so values changing during the animation
                // are not reported. Only the animator's end or cancel callbacks send the zeroed
                // state.
                disposeTicker();
                animateBallToCenter();
            }
            break;
            case MotionEvent.ACTION_DOWN:
                // 限制可控范围
                touching = calculateDistance(x, y) < 35 ? true : false;

                if (!touching)
                    return;
                // Observable.interval emits on RxJava's computation scheduler by default, so
                // onWheelMoved calls made by this ticker arrive off the UI thread.
                tickCount = 0;
                disposeTicker();
                //根据间隔周期，发送控制命令
                tickSubscription = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                notifyListener();
                            }
                        });
                // Cancelling the glide fires onAnimationCancel and then onAnimationEnd. Both
                // blocks zero the state and notify the listener before new moves arrive.
                if (resetAnimator != null && resetAnimator.isRunning())
                    resetAnimator.cancel();
                if (listener != null)
                    listener.onPressStateChanged(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (!touching)
                    return;
                moveBall(x, y);

            }
            break;
            default:
                break;
        }
    }

    /**
     * ObjectAnimator resolves the property names "BallX" and "BallY" to setBallX and setBallY by
     * reflection. Each frame therefore recomputes power and direction and redraws. Angle is left
     * unchanged until the callbacks below.
     */
    private void animateBallToCenter() {
        resetAnimator = ObjectAnimator
                .ofPropertyValuesHolder(this,
                        PropertyValuesHolder
                                .ofFloat("BallX", ballX, centerX),
                        PropertyValuesHolder
                                .ofFloat("BallY", ballY, centerY))
                .setDuration(150);
        resetAnimator.setInterpolator(getInterpolator());
        resetAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Zeroes the state and sends it three times. notifyListener drops these calls
                // unless the view is in control mode.
                angle = 0;
                power = 0;
                //移动小球回到中心点
                direction = 0;
                notifyListener();
                notifyListener();
                notifyListener();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                angle = 0;
                power = 0;
                //移动小球回到中心点
                direction = 0;
                notifyListener();
                notifyListener();
            }
        });
        resetAnimator.start();
    }

    /**
     * The ball is pinned to the center on every event, so voice mode never moves it or sends wheel
     * updates. It only reports press state.
     */
    private void handleVoiceTouch(MotionEvent ev) {
        ballX = centerX;
        ballY = centerY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                touching = false;
                disposeTicker();
                animateBallToCenter();
                if (listener != null)
                    listener.onPressStateChanged(false);
            }
            break;
            case MotionEvent.ACTION_DOWN:
                // 限制可控范围
                touching = calculateDistance((int) ev.getX(), (int) ev.getY()) < 35 ? true : false;

                if (!touching)
                    return;
                if (listener != null)
                    listener.onPressStateChanged(true);
                break;
            default:
                break;
        }
    }

    /**
     * Like voice mode, except release is reported through onReleased. The down event only changes
     * the drawn size and reports nothing.
     */
    private void handleLockTouch(MotionEvent ev) {
        ballX = centerX;
        ballY = centerY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                touching = false;
                disposeTicker();
                animateBallToCenter();
                if (listener != null)
                    listener.onReleased();
            }
            break;
            case MotionEvent.ACTION_DOWN:
                // 限制可控范围
                touching = calculateDistance((int) ev.getX(), (int) ev.getY()) < 35 ? true : false;

                break;
            default:
                break;
        }
    }

    /**
     * Reports the angle truncated to an int along with power and direction. It is called from the
     * ticker and the glide callbacks, and it is silent outside control mode.
     */
    private void notifyListener() {
        Logger.d("SteeringWheelView" + "run: " + mode);
        //不是控制小车模式 返回
        if (mode != MODE_CONTROL)
            return;
        if (listener != null) {
            listener.onWheelMoved(this, (int) angle, power, direction);
        }

    }

    /**
     * Compares squared distances, which avoids a square root and gives the same result because
     * both sides are non-negative.
     */
    private boolean isOutsideRing(int x, int y) {
        return Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2) > Math.pow(radius - ballRadius, 2);
    }

    private void drawBall(Canvas canvas) {
        // Both branches normally draw the same drawable, because applyMode assigns it to both
        // fields.
        Drawable ballDrawable = (touching ? pressedDrawable : normalDrawable);
        if (ballDrawable == null) {
            Logger.e("-----drawable empty----");
            return;
        }
        double drawableWidth;
        double drawableHeight;
        //计算出小球新位置的top left right bottom 值
        drawableWidth = touching ? ballDrawable
                .getIntrinsicWidth() / 1.7 : ballDrawable.getIntrinsicWidth() / 2.1;
        drawableHeight = touching ? ballDrawable
                .getIntrinsicHeight() / 1.7 : ballDrawable.getIntrinsicHeight() / 2.1;
        int left = (int) (ballX - drawableWidth);
        int top = (int) (ballY - drawableHeight);
        int right = (int) (ballX + drawableWidth);
        int bottom = (int) (ballY + drawableHeight);
        ballDrawable.setBounds(left, top, right, bottom);
        ballDrawable.draw(canvas);
    }

    private int updateDirection() {
        // Below 30% power no direction is reported, which gives the stick a dead zone around the
        // center.
        if (power < 30) {
            direction = 0;
            return direction;
        }
        if (Math.abs(centerX - ballX) < 1e-8 && Math.abs(centerY - ballY) < 1e-8)
            this.direction = 0;
        else {
            // Each sector spans 90 degrees centered on an axis. For example, 30 or 350 degrees
            // gives 3 (right), 100 gives 1 (up), 200 gives 2 (left), and 280 gives 4 (down).
            if (angle <= 45 || angle > 315)
                this.direction = 3;
            else if (angle > 45 && angle <= 135)
                this.direction = 1;
            else if (angle > 135 && angle <= 225)
                this.direction = 2;
            else
                this.direction = 4;
        }

        return direction;
    }


    /**
     * Same percentage formula as calculateDistance, applied to the ball's position after clamping.
     */
    private void updatePower() {
        this.power = (int) (Math.sqrt(Math.pow(ballX - centerX, 2) + Math.pow(ballY - centerY, 2)) * 100 / (radius - ballRadius));
    }

    private void disposeTicker() {
        if (tickSubscription != null) {
            tickSubscription.dispose();
            tickSubscription = null;
        }
    }

    private void initPaint(AttributeSet attrs, int defStyle) {
        color = Color.RED;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
    }

    private TimeInterpolator getInterpolator() {
        if (interpolator == null)
            interpolator = new OvershootInterpolator();
        return interpolator;
    }

    /**
     * Each branch finds the angle from the arctangent within its quadrant. If the finger is past
     * the travel radius, the ball is placed on the travel circle at that same angle.
     * Floating-point division makes a zero denominator give an infinite ratio, so a touch straight
     * above the center yields 90 degrees.
     */
    private void moveBall(int x, int y) {
        ballX = x;
        ballY = y;
        boolean isOut = false;
        isOut = isOutsideRing(x, y);

        //计算第一象限角度和距离
        if (ballX >= centerX && ballY < centerY) {
            // The result is 0 to 90 degrees.
            angle = Math.toDegrees(Math.atan((centerY - ballY) / (ballX - centerX)));

            if (isOut) {
                ballX = (float) (centerX + Math.cos(Math.toRadians(angle)) * (radius - ballRadius));
                ballY = (float) (centerY - Math.sin(Math.toRadians(angle)) * (radius - ballRadius));
            }
            updatePower();
            updateDirection();
            invalidate();
            return;
        }
        //计算第二象限角度和距离
        if (ballX < centerX && ballY <= centerY) {
            // The result is 90 to 180 degrees.
            angle = 180 - Math.toDegrees(Math.atan((centerY - ballY) / (centerX - ballX)));
            if (isOut) {
                ballX = (float) (centerX - Math.cos(Math.toRadians(180 - angle)) * (radius - ballRadius));
                ballY = (float) (centerY - Math.sin(Math.toRadians(180 - angle)) * (radius - ballRadius));
            }
            updatePower();
            updateDirection();
            invalidate();
            return;
        }
        //计算第三象限角度和距离
        if (ballX <= centerX && ballY > centerY) {
            // The result is 180 to 270 degrees.
            angle = 270 - Math.toDegrees(Math.atan((centerX - ballX) / (ballY - centerY)));
            if (isOut) {
                ballX = (float) (centerX - Math.cos(Math.toRadians(angle - 180)) * (radius - ballRadius));
                ballY = (float) (centerY + Math.sin(Math.toRadians(angle - 180)) * (radius - ballRadius));
            }
            updatePower();
            updateDirection();
            invalidate();
            return;
        }
        //计算第四象限的角度和距离
        if (ballX > centerX && ballY >= centerY) {
            // The result is 270 to 360 degrees, and this branch falls through to the shared
            // updates below. For example, with center (200,200) and travel 150, a touch at
            // (400,200) gives angle 360, is clamped to (350,200), and yields power 100 and
            // direction 3.
            angle = 360 - Math.toDegrees(Math.atan((ballY - centerY) / (ballX - centerX)));
            if (isOut) {
                ballX = (float) (centerX + Math.cos(Math.toRadians(360 - angle)) * (radius - ballRadius));
                ballY = (float) (centerY + Math.sin(Math.toRadians(360 - angle)) * (radius - ballRadius));
            }
        }
        // A touch exactly on the center matches no branch and keeps the previous angle. Power is
        // then 0, so direction becomes 0.
        updatePower();
        updateDirection();
        invalidate();

    }

    /**
     * Runs from both onMeasure and onSizeChanged, so it can run several times per layout. Each run
     * re-centers the ball and calls onSizeReady.
     */
    private void updateLayout(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // Integer division happens before the value is stored in the float, so odd sizes lose half
        // a pixel.
        radius = Math.min(width, height) / 2;
        // The half-width is divided as an integer before scaling by 0.75. For a 400x400 view the
        // radius is 200, which exceeds 150, so 20dp is subtracted. A square view always takes this
        // reduction.
        if (radius > viewWidth / 2 * 0.75) {
            radius -= SizeUtils.dp2px(20);
        }
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        this.ballX = centerX;
        this.ballY = centerY;
        if (listener != null) {
            listener.onSizeReady();
        }

    }

    /**
     * Used as the animator target during the glide back to center. The change check skips
     * redundant recomputation and redraws.
     */
    public void setBallX(float ballX) {
        if (ballX != this.ballX) {
            this.ballX = ballX;
            updatePower();
            updateDirection();
            invalidate();
        }
    }

    public void setBallY(float ballY) {
        if (this.ballY != ballY) {
            this.ballY = ballY;
            updatePower();
            updateDirection();
            invalidate();
        }
    }

    /**
     * Listener for updates
     */
    public interface SteeringWheelListener {
        /**
         * Called after every layout update, once the center and radii are set.
         */
        void onSizeReady();

        /**
         * Called only in control mode, with angle in degrees, power as a percentage and direction
         * from 0 to 4.
         */
        void onWheelMoved(SteeringWheelNewView steeringWheel, int angle, int power, int direction);

        /**
         * Called only when a lock-mode gesture ends.
         */
        void onReleased();

        /**
         * Reported by control and voice modes on press and on release.
         */
        void onPressStateChanged(boolean pressed);
    }

    /**
     * Skips all work when the mode is unchanged. Use applyMode with force set to reload the icon
     * anyway.
     */
    public void setModeType(int mode) {
        applyMode(mode, false);
    }

    public void applyMode(int mode, boolean force) {
        if (this.mode != mode || force) {
            // The requested mode is stored before the voice substitution. A voice request can
            // therefore show the charge icon while touches are still handled as voice.
            this.mode = mode;
            if(mode == MODE_VOICE){
                mode = AppStateManager.canUseSmartApi() ? MODE_VOICE : MODE_CHARGE;
            }
            switch (mode) {
                case MODE_LOCK:
                    normalDrawable = ArmsUtils.getDrawablebyResource(getContext(), R.mipmap.icon_ble_lock_go);
                    break;
                case MODE_CONTROL:
                    normalDrawable = ArmsUtils.getDrawablebyResource(getContext(), R.mipmap.icon_ble_control_go);
                    break;
                case MODE_VOICE:
                    normalDrawable = ArmsUtils.getDrawablebyResource(getContext(), R.mipmap.icon_ble_yuyin_go);
                    break;
                case MODE_CHARGE:
                    normalDrawable = ArmsUtils.getDrawablebyResource(getContext(), R.mipmap.icon_ble_chongzhi);
                    break;
            }
            // MODE_NONE keeps the previous icon and ball radius without redrawing.
            if (mode == MODE_NONE) {
                return;
            }
            if (normalDrawable == null) {
                Logger.e("--mBallDrawable err---");
                return;
            }
            this.pressedDrawable = normalDrawable;
            // Shifting right by one halves the integer width. This radius sets the travel limit
            // used by moveBall and the power formulas.
            ballRadius = normalDrawable.getIntrinsicWidth() >> 1;
            invalidate();
        }
    }

}
