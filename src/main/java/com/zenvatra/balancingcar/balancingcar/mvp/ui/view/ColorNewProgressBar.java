/*
 * Draws a circular gauge whose 200-degree scale runs clockwise from 170 degrees through 0 to 10
 * degrees. The gauge has tick marks, five labels, a gradient progress arc, a pointer wedge, and
 * the current value shown at the center as whole and fractional digits. Callers push values
 * through updateValue, which may raise the maximum in steps of 5 and then animates from the
 * previous value; each animation frame rewrites currentSweep and currentValue and invalidates, so
 * onDraw reads only those fields. Geometry and gradients are rebuilt by layoutViews from both
 * onMeasure and onSizeChanged, and onDraw relies on the rectangles it creates. Touches are handled
 * only while AppStateManager.isVoiceAssistantOpen() is true and canTouch is set: holding still
 * reports progress to a TouchLongPressListener every 10 ms and signals a long press after about
 * 500 ms.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Angles follow the Canvas convention: 0 degrees points right and values grow clockwise because y
 * grows downward, so 270 degrees is straight above the center.
 */
public class ColorNewProgressBar extends View {

    //控件的宽高
    private int viewWidth, viewHeight;
    //总的半径
    private int outerRadius;
    //  ---- 外层的渐变色弧形 ---- /
    //圆弧的半径 arcRadius < outerRadius
    private int arcRadius;
    //头端的半径
    private int trackRadius;
    //圆弧的圆心坐标
    private float centerX;
    private float centerY;
    //画笔
    private Paint textPaint;//刻度的画笔
    private Paint tickPaint;//画圆圈和点的画笔
    private Paint valuePaint;//中间进度画笔
    private Paint progressPaint;//进度条画笔
    private Paint knobPaint;//旋钮的画笔
    private Drawable kmIcon;//公里图标
    private Drawable speedIcon;//速度图标
    /**
     * Once installed on the canvas in onDraw, this adds anti-aliasing and bitmap filtering to what
     * is drawn after it, which is the progress arc and the icon.
     */
    private PaintFlagsDrawFilter drawFilter;
    /**
     * Built in layoutViews around the view center and rotated by startAngle, so the first color
     * sits where the scale begins.
     */
    private SweepGradient progressGradient;
    private SweepGradient knobGradient;
    /**
     * Shared by both gradients; its rotation about the center is set once per layout.
     */
    private Matrix gradientMatrix;
    //arc 画弧形的矩形
    private RectF progressRect;
    private RectF knobRect;//旋钮的矩形
    //渐变
    private int[] progressColors;
    private int[] knobColors;
    //=======其他=======
    private float startAngle = 170;//开始角度
    private float sweepAngle = 200;//圆弧经过的角度
    private float currentSweep = 0; //当前圆弧经过的角度
    private float lastValue = 0;    //上一次进度
    private float maxValues = 20;       //最大进度
    private float currentValue = 0;    //当前进度
    private int animDuration = 300;   //动画执行的时长
    private String nowTotalTime = "00 ′s";
    private boolean enabledTime = true;
    // --- 触摸 ---
    private TouchLongPressListener touchLongPressListener;
    /**
     * Ticks of the current hold; disposed when the hold drifts, is confirmed or ends.
     */
    private Disposable pressDisposable;
    /**
     * Set once the finger drifts past 10 px or lifts; a pending tick that sees it disposes the
     * ticks.
     */
    private boolean movedAway = false;
    private float downX, downY;
    /**
     * Latest finger position, refreshed by ACTION_MOVE and compared with downX/downY on each tick.
     */
    private float currentX, currentY;
    /**
     * True from the tick that confirms the hold until ACTION_UP or ACTION_CANCEL.
     */
    private boolean longPressed = false;
    private long downTime;
    /**
     * When false, onTouchEvent hands every event to the default View handling.
     */
    private boolean canTouch = true;

    /**
     * 动态设置距离大小
     *
     * @param dip
     * @return
     */
    private int dp(float dip) {
        // Converts density-independent pixels to pixels; the 10 px touch tolerance and a few 1–3
        // px sizes are used raw instead.
        return SizeUtils.dp2px(dip);
    }

    /**
     * Every constructor only builds paints, colors and icons; sizes stay zero until layoutViews
     * runs.
     */
    public ColorNewProgressBar(Context context) {
        super(context, null);
        initPaints();
    }

    public ColorNewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initPaints();
    }

    public ColorNewProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A SweepGradient spreads these stops evenly around the full circle; the knob gradient
        // uses nine stops in the same way.
        progressColors = new int[]{Color.parseColor("#D4F2F2"), Color.parseColor("#19E9E9"), Color.parseColor("#19E9E9")};
        knobColors = new int[]{Color.parseColor("#D4F2F2"), Color.parseColor("#19E9E9"), Color.parseColor("#19E9E9"), Color.parseColor("#fec804"), Color.parseColor("#ff4500"), Color.WHITE, Color.WHITE, Color.WHITE, Color.parseColor("#D4F2F2")};
        kmIcon = ArmsUtils.getDrawablebyResource(getContext(), R.mipmap.icon_ble_km);
        speedIcon = ArmsUtils.getDrawablebyResource(getContext(), R.mipmap.icon_ble_speed_time);
        // 创建数字和标签的画笔
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#03B1BD"));
        textPaint.setTextSize(dp(13));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        //创建内外圆弧，刻度的画笔
        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor("#E7E4E4"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setAntiAlias(true);
        // 创建进度条圆弧画笔
        progressPaint.setStrokeWidth(dp(5));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        // 创建显示文字画笔
        valuePaint = new Paint();
        valuePaint.setTextSize(dp(45));
        valuePaint.setColor(Color.parseColor("#03B1BD"));
        valuePaint.setAntiAlias(true);
        knobPaint.setAntiAlias(true);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setStrokeWidth(arcRadius / 2);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        gradientMatrix = new Matrix();
    }

    // 通过计算移动范围判断是否是触摸
    static boolean isNearTouch(float downX, float downY, float upX, float upY) {
        // Both axes must stay within 10 raw pixels; for example, down at (0,0) and up at (8,11)
        // gives false because y moved 11.
        float x = Math.abs(upX - downX);
        float y = Math.abs(upY - downY);
        return x <= 10 && y <= 10 ? true : false;
    }

    /**
     * 设置角度值，并执行动画
     *
     * @param from
     * @param to
     * @param anim_duration
     */
    private void animateTo(float from, float to, int anim_duration) {
        // ViewAnimator feeds values interpolated from `from` to `to`, and each is turned into a
        // sweep proportional to maxValues: with maxValues 20, value 15 gives 15/20 × 200 = 150
        // degrees. Because currentValue is overwritten on each frame, a call made mid-animation
        // starts from the value on screen.
        ViewAnimator.animate(this)
                .custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        float v = value / maxValues;
                        currentSweep = sweepAngle * v;
                        currentValue = value;
                        view.invalidate();
                    }
                }, from, to)
                .duration(anim_duration).start();
    }

    /**
     * 设置彩色满圆渐变
     * @param w
     * @param h
     */
    private void layoutViews(int w, int h) {
        this.viewWidth = w;
        this.viewHeight = h;
        //根据宽高比较小的值作为绘制圆的半径
        outerRadius = Math.min(viewWidth, viewHeight) / 2;
        // viewWidth / 2 is integer division before the 0.75 factor. The radius shrinks by 20 dp
        // unless the view is much wider than tall: 400×400 gives 200 > 150, so it becomes 200
        // minus 20 dp, while 400×200 keeps 100.
        if (outerRadius > viewWidth / 2 * 0.75) {
            outerRadius -= dp(20);
        }
        // arcRadius carries the progress arc; trackRadius, 1 dp inside it, is where every tick
        // starts, and it also sets the knob size.
        arcRadius = outerRadius - dp(2);
        trackRadius = arcRadius - dp(1);
        centerY = viewHeight / 2;
        centerX = viewWidth / 2;
        progressGradient = new SweepGradient(centerX, centerY, progressColors, null);
        knobGradient = new SweepGradient(centerX, centerY, knobColors, null);
        // SweepGradient begins its colors at 0 degrees; rotating by startAngle moves that start to
        // 170 degrees, so the first color matches the zero of the scale.
        gradientMatrix.setRotate(startAngle, centerX, centerY);
        progressGradient.setLocalMatrix(gradientMatrix);
        knobGradient.setLocalMatrix(gradientMatrix);
        progressRect = new RectF((int) (centerX - arcRadius), (int) (centerY - arcRadius), (int) (centerX + arcRadius), (int) (centerY + arcRadius));
        // Initial knob rectangle; onDraw calls set on it every frame, so it must exist before the
        // first draw.
        int k = trackRadius / 2;
        float x = (float) (centerX + k * Math.cos(2.96705972839036));
        float y = (float) (centerY + k * Math.sin(2.96705972839036));
        knobRect = new RectF((int) (x - k), (int) (y - k), (int) (x + k), (int) (y + k));
        knobPaint.setStrokeWidth(k);
    }

    public float getMaxValues() {
        return maxValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getVisibility() == View.GONE) return;
        // These radii step inward from trackRadius: short ticks end 3 dp in, long ticks end at
        // value_radius 12 dp in, and labels sit 29 dp in.
        int number_radius = trackRadius - dp(29);//数字半径，圆环中心到数字中心距离
        int value_radius = trackRadius - dp(12);//实时刷新的数字半径
        int icon_radius = trackRadius -dp(3);//短刻度终点半径
        int sl = dp(8);//底部刻度的宽度
        //画笔的宽度
        int strokeWidth = dp(5);
        //画笔的宽度
        int mScaleWidth = dp(1);
        //当前角度
        int currentAngle = (int) currentSweep + 170;
        // 绘制刻度和文字
        tickPaint.setColor(Color.parseColor("#CECCCC"));
        tickPaint.setStrokeWidth(1);
        // A thin ring at outerRadius and a thick ring at value_radius frame the scale.
        canvas.drawCircle(centerX, centerY, outerRadius, tickPaint);
        tickPaint.setColor(Color.parseColor("#19E9E9"));
        tickPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, value_radius, tickPaint);
        //绘制头部圆
        int k = trackRadius / 2;
        // currentAngle is currentSweep plus 170, truncated to whole degrees. The knob rectangle is
        // a circle of radius k = trackRadius/2 centered k along that angle, so it spans from the
        // gauge center out to trackRadius. The filled 6-degree wedge drawn from its center
        // therefore points from mid-radius out to the tick ring.
        float x = (float) (centerX + k * Math.cos(currentAngle / 180.0 * Math.PI));
        float y = (float) (centerY + k * Math.sin(currentAngle / 180.0 * Math.PI));
        knobRect.set((int) (x - k), (int) (y - k), (int) (x + k), (int) (y + k));
        knobPaint.setStrokeWidth(k);
        knobPaint.setShader(knobGradient);
        canvas.drawArc(knobRect, currentAngle - 3, 6, true, knobPaint);
        // Whole degrees from 0 to 360 are visited, but only the scale range, 170 to 360 plus 0 to
        // 10, is drawn.
        for (int i = 0; i <= 360; i++) {
            //1. 计算起点坐标
            if (i <= 10 || i >= 170) {
                // Past 360 the angle wraps: with maxValues 20, value 20 gives 370, so every degree
                // from 170 up and 0 to 10 are lit; value 15 gives 320, so only 170 to 320 are lit.
                if (currentAngle > 360) {//超过360度
                    if (i <= 10) {//0度之后的刻度
                        if (i <= currentAngle - 360) {
                            tickPaint.setColor(Color.parseColor("#19E9E9"));
                        } else {
                            tickPaint.setColor(Color.parseColor("#CECCCC"));
                        }
                    } else {//刻度为正常显示
                        tickPaint.setColor(Color.parseColor("#19E9E9"));
                    }
                } else {//当前角度小于360
                    if (i <= currentAngle && i >= 170) {
                        tickPaint.setColor(Color.parseColor("#19E9E9"));
                    } else {
                        tickPaint.setColor(Color.parseColor("#CECCCC"));
                    }
                }
                float srx = (float) (centerX + trackRadius * Math.cos(i / 180.0 * Math.PI));
                float sry = (float) (centerY + trackRadius * Math.sin(i / 180.0 * Math.PI));
                // 2. 根据起点计算终点
                if (i == 170 || i == 220 || i == 320 || i == 10) {
                    // 主刻度的终点，比普通刻度的长
                    float eex = (float) (centerX + (value_radius) * Math.cos(i / 180.0 * Math.PI));
                    float eey = (float) (centerY + (value_radius) * Math.sin(i / 180.0 * Math.PI));
                    // The scale splits into four 50-degree steps at 170, 220, 270, 320 and 10,
                    // labelled 0, a quarter, a half, three quarters and all of maxValues. Labels
                    // are truncated to int, so maxValues 25 gives 6, 12 and 18 at the middle
                    // stops.
                    int num = 0;
                    tickPaint.setStrokeWidth(strokeWidth);
                    // 绘制起点到终点的线
                    canvas.drawLine(srx, sry, eex, eey, tickPaint);
                    // 刻度数字
                    if (i == 170) {//两侧两个值
                        num = 0;
                    } else if (i == 10) {
                        num = (int) (maxValues);
                    } else if (i == 220) {
                        num = (int) (maxValues / 4f);
                    } else if (i == 320) {
                        num = (int) ((maxValues / 4f) * 3);
                    }
                    float value_x = (float) (centerX + number_radius * Math.cos(i / 180.0 * Math.PI));
                    float value_y = (float) (centerY + number_radius * Math.sin(i / 180.0 * Math.PI));
                    canvas.drawText(String.valueOf(num), value_x, value_y, textPaint);
                } else if (i == 270) {  // 底部的刻度
                    // 270 degrees lies straight above the center because canvas y grows downward;
                    // this tick is 8 dp wide and ends 2 px past value_radius.
                    float eex = (float) (centerX + (value_radius + 2) * Math.cos(i / 180.0 * Math.PI));
                    float eey = (float) (centerY + (value_radius + 2) * Math.sin(i / 180.0 * Math.PI));
                    tickPaint.setStrokeWidth(sl);
                    canvas.drawLine(srx, sry, eex, eey, tickPaint);
                    float textX = (float) (centerX + number_radius * Math.cos(i / 180.0 * Math.PI));
                    float textY = (float) (centerY + number_radius * Math.sin(i / 180.0 * Math.PI));
                    int num = (int) ((maxValues / 4f) * 2);   //底部的刻度值保持中间
                    canvas.drawText(String.valueOf(num), textX, textY, textPaint);
                } else if (i % 5 == 0) {
                    // 每5度一个短刻度
                    float eex = (float) (centerX + icon_radius * Math.cos(i / 180.0 * Math.PI));
                    // Remaining multiples of 5 get 1 dp ticks from trackRadius to 3 dp inside it.
                    float eey = (float) (centerY + icon_radius * Math.sin(i / 180.0 * Math.PI));
                    tickPaint.setStrokeWidth(mScaleWidth);

                    // 绘制起点到终点的线
                    canvas.drawLine(srx, sry, eex, eey, tickPaint);
                }
            }
        }
        // ----- 中间实时刷新显示的数字 -------
        int middleTextSize = value_radius / 3;
        // Digit size follows the ring, a third of value_radius, and the same value places the icon
        // below.
        valuePaint.setTextSize(middleTextSize);
        int currentNum = (int) currentValue;   // 只取整数
        valuePaint.setTextAlign(Paint.Align.RIGHT);

        canvas.drawText(String.valueOf(currentNum), centerX - dp(10), centerY + dp(3), valuePaint);
        // The fraction shows two digits from 10 upward and one digit below that, truncated rather
        // than rounded: 12.25 draws "12" left of center and "25" right of it, while 3.5 draws "3"
        // and "5".
        int float_pint = (int) ((currentValue - currentNum) * (currentNum >= 10 ? 100 : 10));
        String float_pint_str = String.valueOf(float_pint);
        // A value of 10 or more would otherwise show a single digit, such as "0" or "5".
        if (currentNum >= 10 && float_pint < 10)
            float_pint_str = "0" + float_pint;
        valuePaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(float_pint_str, centerX + dp(10), centerY + dp(3), valuePaint);
        // A small dot at the center separates the two parts.
        canvas.drawCircle(centerX, centerY, 3, valuePaint);
        // ---- 综合部分-------------
        canvas.setDrawFilter(drawFilter);

        // The progress arc runs from startAngle over currentSweep degrees along arcRadius, on the
        // outer end of the ticks.
        progressPaint.setShader(progressGradient);
        canvas.drawArc(progressRect, startAngle, currentSweep, false, progressPaint);
        //绘制图标

        kmIcon.setBounds((int) (centerX - dp(20)), (int) (centerY + middleTextSize - dp(5)), (int) (centerX + dp(20)), (int) (centerY + middleTextSize + dp(5)));
        // The icon box is 40 dp by 10 dp, centered horizontally, with its middle middleTextSize
        // below the center.
        kmIcon.draw(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes, not the measured ones, so the rectangles onDraw needs exist before
        // the first draw; onSizeChanged repeats the layout with the final size.
        int x = View.MeasureSpec.getSize(widthMeasureSpec);
        int y = View.MeasureSpec.getSize(heightMeasureSpec);
        layoutViews(x, y);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutViews(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without the voice-assistant flag, touches fall through to the default View handling.
        if (!AppStateManager.isVoiceAssistantOpen()) {
            return super.onTouchEvent(event);
        }
        if (!canTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                movedAway = false;
                longPressed = false;
                downX = event.getX();
                downY = event.getY();
                currentX = event.getX();
                currentY = event.getY();
                downTime = event.getDownTime();

                // intervalRange emits 0 to 50, the first at once and then every 10 ms, so tick 50
                // lands about 500 ms after the press. Ticks are observed on the main thread, which
                // also delivers touch events, so they share movedAway, longPressed and the
                // positions with ACTION_MOVE and ACTION_UP.
                pressDisposable = Observable.intervalRange(0, 51, 0, 10, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                timber.log.Timber.e(throwable);
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // A drift, a release or an already confirmed long press stops the
                                // ticks.
                                if (event == null || movedAway || longPressed) {
                                    pressDisposable.dispose();
                                } else {
                                    float x = Math.abs(currentX - downX);
                                    float y = Math.abs(currentY - downY);
                                    // This needs both axes within 10 px at tick 50. Drift along
                                    // either axis beyond that is cancelled by ACTION_MOVE.
                                    if (x <= 10 && y <= 10 && aLong == 50) {
                                        timber.log.Timber.e("---长按得到");
                                        longPressed = true;
                                    }
                                    // On the confirming tick, start() fires before
                                    // onProgress(1.0); earlier ticks report aLong/50, so tick 25
                                    // reports 0.5.
                                    if (touchLongPressListener != null && longPressed)
                                        touchLongPressListener.start();
                                    if (touchLongPressListener != null)
                                        touchLongPressListener.onProgress(aLong / 50f);
                                    if (longPressed) {
                                        pressDisposable.dispose();
                                    }
                                }
                            }
                        });


                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                currentY = event.getY();
                // Checked only until the first drift or long press, so a hold triggers this cancel
                // at most once.
                if (!longPressed && !movedAway) {
                    float x = Math.abs(currentX - downX);
                    float y = Math.abs(currentY - downY);
                    // This cancels when either axis exceeds 10 px.
                    if (x > 10 || y > 10) {
                        longPressed = false;
                        movedAway = true;
                        if (touchLongPressListener != null) touchLongPressListener.onCancel();
                        if (pressDisposable != null && !pressDisposable.isDisposed())
                            pressDisposable.dispose();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every release calls onCancel; stop follows only when a long press fired, and
                // movedAway makes any pending tick dispose itself.
                movedAway = true;
                if (touchLongPressListener != null) touchLongPressListener.onCancel();
                if (touchLongPressListener != null && longPressed) touchLongPressListener.stop();
                longPressed = false;
                if (pressDisposable != null && !pressDisposable.isDisposed())
                    pressDisposable.dispose();
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view once past the guards.
        return true;
    }

    /**
     * True only between the confirming tick and the release.
     */
    public boolean isLongPressed() {
        return longPressed;
    }

    /**
     * 对外设置速度进度接口
     *
     * @param currentValues
     */
    public void updateValue(float currentValues, String nowTotalTime) {
        // nowTotalTime is stored even when the value is unchanged.
        this.nowTotalTime = nowTotalTime;
        if (currentValue == currentValues) return;
        // Raises the maximum in steps of 5 by recursion until the value fits: maxValues 20 and
        // value 32 go to 25, 30, then 35. The maximum never shrinks here.
        if (currentValues > maxValues) {
            setMaxValues(maxValues + 5);
            updateValue(currentValues, nowTotalTime);
            return;
        }
        // Negative values are drawn as zero.
        if (currentValues < 0) currentValues = 0f;
        // During a running animation, currentValue holds the value on screen, so the new animation
        // starts from there.
        lastValue = currentValue;
        currentValue = currentValues;
        animateTo(lastValue, currentValues, animDuration);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setEnabledTime(boolean enabled) {
        enabledTime = enabled;
    }

    public void setMaxValues(float maxValues) {
        // Does not redraw or recompute currentSweep; the labels change on the next draw and the
        // arc on the next animation.
        this.maxValues = maxValues;
    }

    public void setNowTotalTime(String nowTotalTime) {
        this.nowTotalTime = nowTotalTime;
    }

    public void setTouchLongPressListener(TouchLongPressListener touchLongPressListener) {
        this.touchLongPressListener = touchLongPressListener;
    }

    /**
     * Calls arrive on the main thread. onProgress comes on each tick and start when the hold is
     * confirmed. onCancel comes on drift and again on release, with stop after it only if start
     * had fired.
     */
    public interface TouchLongPressListener {
        void start();

        void stop();

        void onCancel();

        void onProgress(float time);
    }
}
