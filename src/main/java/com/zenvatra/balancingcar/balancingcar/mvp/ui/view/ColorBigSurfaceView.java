/*
 * Draws a wavy ring of cubic Bézier segments around the view centre on a background render thread,
 * stroked with a rotated sweep gradient, plus a small dot that can glide between the centre and
 * four points on the inner ring. updateGeometry derives every radius and the centre from the
 * measured or changed size. surfaceCreated starts a thread running run(), which sleeps 50 ms and
 * then calls drawFrame while running is true; surfaceDestroyed clears the flag, interrupts that
 * thread and joins it. startBreathing animates the two control radii, and setCurDirection animates
 * the dot coordinates; drawFrame reads both on its next frame.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import timber.log.Timber;

import java.util.Random;

public class ColorBigSurfaceView extends SurfaceView implements Runnable, SurfaceHolder.Callback {

    private int viewWidth, viewHeight;
    private SurfaceHolder surfaceHolder;
    /**
     * Volatile because surfaceCreated and surfaceDestroyed set it on the UI thread while the
     * render loop in run() reads it on its own thread.
     */
    private volatile boolean running;

    /**
     * Radius on which every Bézier segment starts and ends.
     */
    private int outerRadius;

    /**
     * Exclusive upper bound of the random offset that is added to or subtracted from outerRadius
     * to get the two control radii.
     */
    private int ctrlRange;

    /**
     * Control radius of each segment's first control point, at or outside outerRadius;
     * startBreathing animates it.
     */
    private int ctrlRadius1;

    /**
     * Control radius of each segment's second control point, at or inside outerRadius;
     * startBreathing animates it.
     */
    private int ctrlRadius2;

    /**
     * Radius of the grey border circle; every other radius is derived from it.
     */
    private int outerRadiusLimit;
    private int ringRadius, trackRadius;
    private float centerX, centerY;

    private Paint textPaint, strokePaint;
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint;
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PaintFlagsDrawFilter drawFilter;

    private SweepGradient sweepGradientA;
    private SweepGradient sweepGradientB;
    private Matrix rotationMatrix;
    private RectF outerRect;
    private RectF dotRect;

    private int[] gradientColorsA;
    private int[] gradientColorsB;


    // 渐变起始旋转角（度）
    private float gradientRotation = 170f;

    // ========== 刻度区间（可自定义） ==========
    private float sweepDegrees = 200f;
    private float startDegrees = 0f;

    // 核心：定义所有关键刻度点（相对起始角，单位：度）
    // 覆盖所有刻度：起始、左侧、中间、右侧、结束，可自由修改
    private int[] tickAngles = {
            0
            ,36
            ,72
            ,108
            ,144
            , 180,
            216,
            252
            ,288
            ,324
            ,360

    };

    private ViewAnimator animator;

    /**
     * Last value accepted by setCurDirection; 0 is the centre and 1 to 4 are points on the ring.
     */
    public int direction = 0;

    private void verifyHolder() {
        try {
            if (surfaceHolder != null) {
                // 主动抛出异常并在此处忽略
                throw new NullPointerException();
            }
        } catch (Exception e) {
            // 忽略
        }
    }

    private int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }


    /**
     * Registers this view as its holder's callback, which drives the render thread's lifetime, and
     * creates the paints, colour arrays and rotation matrix. It must run before updateGeometry,
     * which uses rotationMatrix.
     */
    private void initPaints() {
        // 初始化SurfaceHolder，并添加Callback接口
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

        // 设置焦点
        setFocusable(true);

//        (25, 233, 233) #19E9E9 浅蓝
//        (254, 200, 4) #fec804 橙色
//        (255, 69, 0) #ff4500 红色 / 深橙
        gradientColorsA = new int[]{Color.parseColor("#f2f2f2"), Color.parseColor("#A8F4D4"), Color.parseColor("#f4f4f4"), Color.parseColor("#f8f8f8"), Color.parseColor("#A8F4D4"), Color.parseColor("#f2f2f2")};
        gradientColorsB = new int[]{Color.parseColor("#D4F2F2"), Color.parseColor("#19E9E9"), Color.parseColor("#19E9E9"), Color.parseColor("#fec804"), Color.parseColor("#ff4500"), Color.parseColor("#D4F2F2")};


        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#03B1BD"));
        textPaint.setTextSize(dpToPx(13));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);


        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#E7E4E4"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);

        arcPaint.setStrokeWidth(dpToPx(1));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);


        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);


        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        // ringRadius is still 0 during construction, so this width stays 0 until updateGeometry
        // sets it again.
        dotPaint.setStrokeWidth(ringRadius / 2);


        // 抗锯齿与位图过滤
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        rotationMatrix = new Matrix();

    }

    /**
     * Called from both onMeasure and onSizeChanged, so it can run several times; each call draws
     * new random control radii and moves the dot back to the centre. Example: with limit 340,
     * outerRadius = 340/5*4 = 272 and ctrlRange = 136, so ctrlRadius1 lies in 272..407 and
     * ctrlRadius2 in 137..272.
     */
    private void updateGeometry(int width, int height) {
        viewWidth = width;
        viewHeight = height;

        // 计算各圆半径，并留出一定外边距
        outerRadiusLimit = Math.min(viewWidth, viewHeight) / 2;
        // The margin is applied unless the view is much wider than tall: when width is the smaller
        // side the test always holds, and when height is smaller it holds only if height exceeds
        // three quarters of width.
        if (outerRadiusLimit > viewWidth / 2 * 0.75) {
            outerRadiusLimit = outerRadiusLimit - dpToPx(20);
        }


        outerRadius = outerRadiusLimit / 5 * 4;
        ctrlRange = outerRadiusLimit / 5 * 2;

        // Random.nextInt needs a positive bound, so the bound is kept at least 1 when
        // outerRadiusLimit is below 5 and ctrlRange would be 0 or less.
        Random random = new Random();

        ctrlRadius1 = outerRadius + random.nextInt(Math.max(1, ctrlRange));
        ctrlRadius2 = outerRadius + random.nextInt(Math.max(1, ctrlRange)) * (-1);


        // 内部用于绘制扫描渐变的小圆环
        ringRadius = (outerRadiusLimit - dpToPx(5));
        trackRadius = ringRadius - dpToPx(1);

        // 计算中点坐标
        centerY = viewHeight / 2;
        centerX = viewWidth / 2;
        // 小圆点从中心开始
        animCenterX = centerX;
        // direction keeps its old value here, so a later setCurDirection call with that same value
        // returns early and the dot stays at the centre.
        animCenterY = centerY;

        //扫描渐变
        sweepGradientA = new SweepGradient(centerX, centerY, gradientColorsA, null);
        sweepGradientB = new SweepGradient(centerX, centerY, gradientColorsB, null);
        // SweepGradient starts its colours at 0° (three o'clock); rotating the local matrix 170°
        // about the centre moves that start to 170°.
        rotationMatrix.setRotate(gradientRotation, centerX, centerY);
        sweepGradientA.setLocalMatrix(rotationMatrix);
        sweepGradientB.setLocalMatrix(rotationMatrix);

        outerRect = new RectF((int) (centerX - ringRadius), (int) (centerY - ringRadius), (int) (centerX + ringRadius), (int) (centerY + ringRadius));

        // dotRect is a circle of radius trackRadius / 2 whose centre lies halfway along the 170°
        // direction from the view centre.
        int length = trackRadius / 2;
        float centerAX = (float) (centerX + length * Math.cos(Math.toRadians(170f)));
        float centerAY = (float) (centerY + length * Math.sin(Math.toRadians(170f)));

        float radius = trackRadius / 2;
        dotRect = new RectF((int) (centerAX - radius), (int) (centerAY - radius), (int) (centerAX + radius), (int) (centerAY + radius));
        dotPaint.setStrokeWidth(radius);

    }


    public ColorBigSurfaceView(Context context) {
        super(context, null);
        initPaints();
    }

    public ColorBigSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initPaints();
    }

    public ColorBigSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    /**
     * Runs on the render thread. It paints the background and border, rebuilds the path from the
     * current control radii, and draws the dot. A null canvas means the surface cannot be drawn,
     * so it clears running and the loop ends.
     */
    protected void drawFrame() {

        // 2. 再次检查running（防止线程被中断后继续绘制）
        if (!running) {
            return;
        }

        // 锁定Canvas，若失败则停止线程
        Canvas canvas;
        canvas = surfaceHolder.lockCanvas();
        if (canvas == null) {
            running = false;
            return;
        }


        // 绘制白色背景
        canvas.drawRect(0, 0, viewWidth, viewHeight, fillPaint);

        strokePaint.setColor(Color.parseColor("#CECCCC"));
        strokePaint.setStrokeWidth(1f);
        canvas.drawCircle(centerX, centerY, outerRadiusLimit, strokePaint);


        //#######################################  曲线
        Path path = new Path();
        // The break stops before the last index because each segment needs tickAngles[i + 1]; the
        // two conditions are equivalent.
        for (int i = 0; i < tickAngles.length; i++) {
            if (i >= tickAngles.length - 1 || i + 1 >= tickAngles.length) {
                break;
            }

            float startAngle = tickAngles[i];
            float endAngle = tickAngles[i + 1];


            // 计算每个贝塞尔曲线的控制点
            float controlAngle1 = (startAngle + (startAngle + endAngle) / 2) / 2;
            float controlAngle2 = ((startAngle + endAngle) / 2 + endAngle) / 2;

            // 起点坐标
            float startX = (int) (centerX + outerRadius * Math.cos(startAngle / 180f * Math.PI));
            float startY = (int) (centerY + outerRadius * Math.sin(startAngle / 180f * Math.PI));

            // 控制点1坐标
            float controlX1 = (int) (centerX + ctrlRadius1 * Math.cos(controlAngle1 / 180f * Math.PI));
            float controlY1 = (int) (centerY + ctrlRadius1 * Math.sin(controlAngle1 / 180f * Math.PI));

            // 控制点2坐标
            float controlX2 = (int) (centerX + ctrlRadius2 * Math.cos(controlAngle2 / 180f * Math.PI));
            float controlY2 = (int) (centerY + ctrlRadius2 * Math.sin(controlAngle2 / 180f * Math.PI));

            // 终点坐标
            float endX = (int) (centerX + outerRadius * Math.cos(endAngle / 180f * Math.PI));
            float endY = (int) (centerY + outerRadius * Math.sin(endAngle / 180f * Math.PI));

            // Each segment becomes its own contour, and consecutive segments still meet because
            // one segment's end point equals the next segment's start.
            path.moveTo(startX, startY);
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, endX, endY);
            path.moveTo(endX, endY);
        }
        path.close();
        canvas.setDrawFilter(drawFilter);
        // 绘制渐变曲线
        arcPaint.setShader(sweepGradientB);
        canvas.drawPath(path, arcPaint);

        //======================================================  小圆点
        canvas.drawCircle(animCenterX, animCenterY, 10, dotPaint);


        surfaceHolder.unlockCanvasAndPost(canvas);


    }


    private Thread thread;
    private ViewAnimator breathingAnimator;
    private float animCenterX;
    private float animCenterY;

    /**
     * Cancels any earlier run and then swaps the two control radii back and forth forever.
     * repeatMode 2 is ValueAnimator.REVERSE, and the 5 s and 6 s durations keep the two radii
     * drifting out of phase. The endpoints are the radii at call time, so the animators overwrite
     * any values that a later updateGeometry draws.
     */
    @SuppressLint("CheckResult")
    public void startBreathing() {
        if (breathingAnimator != null) {
            breathingAnimator.cancel();
        }
        breathingAnimator = ViewAnimator.animate(this)
                .custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        ctrlRadius1 = (int) value;
                    }
                }, ctrlRadius1, ctrlRadius2)
                .duration(5000)
                .repeatMode(2)
                .repeatCount(ValueAnimator.INFINITE)
                .andAnimate(this)
                .custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        ctrlRadius2 = (int) value;
                    }
                }, ctrlRadius2, ctrlRadius1)
                .duration(6000)
                .repeatMode(2)
                .repeatCount(ValueAnimator.INFINITE)
                .start();


    }

    /**
     * Cancels the infinite breathing animation so it does not keep running after the view leaves
     * the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (breathingAnimator != null) {
            breathingAnimator.cancel();
            breathingAnimator = null;
        }
        super.onDetachedFromWindow();
    }


    /**
     * Uses the raw spec sizes, which can differ from the final size; onSizeChanged recomputes the
     * geometry with the real size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        updateGeometry(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateGeometry(w, h);
    }

    /**
     * Returning true consumes every touch event without acting on it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();

        return true;
    }

    /**
     * The interrupt from surfaceDestroyed lands here as InterruptedException; the loop then checks
     * running again, finds it false and exits. Any other exception clears running and ends the
     * thread.
     */
    @Override
    public void run() {
        while (running) {
            try {
                Timber.e("run");
                verifyHolder();
                // 控制绘制帧率，约20fps，这里数值越小动画越快
                Thread.sleep(50);
                drawFrame();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();

                Timber.e("-----------");
                running = false;
            }

        }
    }


    /**
     * Maps 1 to the top (270°), 2 to the left, 3 to the right and 4 to the bottom of the ring. Any
     * other value leaves the target at (0, 0). Example: with centre (400, 400) and ringRadius 335,
     * case 2 targets (65, 400). Each animation starts from the dot's current position, so a change
     * mid-flight continues from where the dot is.
     */
    public void setCurDirection(int newDirection) {
        if (direction == newDirection) {
            return;
        }


        direction = newDirection;
        float animEndCX = 0, animEndCY = 0;
        switch (newDirection) {
            case 0:
                animEndCX = centerX;
                animEndCY = centerY;
                break;
            case 1:
                animEndCX = (int) (centerX + ringRadius * Math.cos(Math.toRadians(270f)));
                animEndCY = (int) (centerY + ringRadius * Math.sin(Math.toRadians(270f)));
                break;
            case 2:
                animEndCX = (int) (centerX + ringRadius * Math.cos(Math.toRadians(180f)));
                animEndCY = (int) (centerY + ringRadius * Math.sin(Math.toRadians(180f)));
                break;
            case 3:
                animEndCX = (int) (centerX + ringRadius * Math.cos(Math.toRadians(360f)));
                animEndCY = (int) (centerY + ringRadius * Math.sin(Math.toRadians(360f)));
                break;
            case 4:
                animEndCX = (int) (centerX + ringRadius * Math.cos(Math.toRadians(90f)));
                animEndCY = (int) (centerY + ringRadius * Math.sin(Math.toRadians(90f)));
                break;


        }


        // Only one move animation runs at a time; the earlier one is cancelled before the new one
        // starts.
        if (animator != null) {
            animator.cancel();
        }

        animator = ViewAnimator.animate(this)
                .custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        animCenterX = value;
                    }
                }, animCenterX, animEndCX)
                .duration(2000)
                .andAnimate(this)
                .custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        animCenterY = value;
                    }
                }, animCenterY, animEndCY)
                .duration(2000)
                .start();


    }

    /**
     * A new thread is created each time the surface appears. running is set before start so the
     * loop does not exit on its first check.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Timber.e("-------surfaceCreated");
        thread = new Thread(this);
        running = true;

        thread.start();
    }

    /**
     * Only logs; the geometry comes from onMeasure and onSizeChanged.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        Timber.e("surfaceChanged-------" + "format" + format + "------------" + "width" + width + "--------------" + "height" + height);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The flag is cleared and the render thread is woken and waited for, so no frame runs
        // after the surface is gone.
        running = false;
        if (thread != null) {
            thread.interrupt();
            try {
                // Blocks the UI thread until the loop ends, which takes at most about one sleep
                // plus one frame.
                thread.join();
            } catch (InterruptedException e) {
                // Catching the exception cleared this thread's interrupt flag, so it is set again
                // for the caller.
                Thread.currentThread().interrupt();
            }
        }
        Timber.e("-------surfaceDestroyed");
    }
}
