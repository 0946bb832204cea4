/*
 * Draws a wavy ring of cubic Bézier segments around the view centre in onDraw, stroked with a
 * rotated sweep gradient, together with a grey border circle and a dot at the centre.
 * updateGeometry recomputes the radii, centre and gradients from onMeasure and onSizeChanged,
 * drawing new random control radii each time. There is no thread or animation here, so the shape
 * changes only when the framework calls onDraw after such an update.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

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
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Random;

public class ColorBigView extends View {

    public interface SweepController {
        void start();

        void stop();

        void onReset();

        void onValueChanged(float value);
    }

    private int viewWidth, viewHeight;
    private Paint textPaint, strokePaint;
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint labelPaint;
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PaintFlagsDrawFilter drawFilter;

    private SweepGradient sweepGradientA;
    private SweepGradient sweepGradientB;
    private Matrix rotationMatrix;
    private RectF outerRect;
    private RectF dotRect;

    private int[] gradientColorsA;
    private int[] gradientColorsB;

    private int outerRadiusLimit;
    private int ringRadius, trackRadius;
    private float centerX, centerY;

    /**
     * These four geometry fields are package-private rather than private, so other classes in this
     * package can read or change them.
     */
    int outerRadius;

    int ctrlRange;

    int ctrlRadius1;

    int ctrlRadius2;

    // 渐变起始旋转角（度）
    private float gradientRotation = 170f;

    // ========== 刻度区间（可自定义） ==========
    private float sweepDegrees = 200f;
    private float startDegrees = 0f;


    private int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }


    /**
     * Creates the paints, colour arrays and rotation matrix; it must run before updateGeometry,
     * which uses rotationMatrix.
     */
    private void initPaints() {
//        (25, 233, 233) #19E9E9
        gradientColorsA = new int[]{Color.parseColor("#D4F2F2"), Color.parseColor("#19E9E9"), Color.parseColor("#19E9E9")};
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


        labelPaint = new Paint();
        labelPaint.setTextSize(dpToPx(45));
        labelPaint.setColor(Color.parseColor("#03B1BD"));
        labelPaint.setAntiAlias(true);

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
     * Uses the same margin rule as the surface view, but with wider proportions: outerRadius is
     * three quarters of the limit, ctrlRange is half of it, and the ring sits 2 dp inside the
     * border.
     */
    private void updateGeometry(int width, int height) {
        viewWidth = width;
        viewHeight = height;

        // 计算各圆半径，并留出一定外边距
        outerRadiusLimit = Math.min(viewWidth, viewHeight) / 2;
        // The margin is applied unless the view is much wider than tall, that is unless height is
        // at most three quarters of width.
        if (outerRadiusLimit > viewWidth / 2 * 0.75) {
            outerRadiusLimit = outerRadiusLimit - dpToPx(20);
        }


        outerRadius = outerRadiusLimit / 4 * 3;
        ctrlRange = outerRadiusLimit / 2;

        Random random = new Random();

        // With limit 400, ctrlRadius1 is 300..499 and ctrlRadius2 is 101..300. A ctrlRange
        // below 1 is treated as 1, so both radii then equal outerRadius.
        ctrlRadius1 = outerRadius + random.nextInt(Math.max(1, ctrlRange));
        ctrlRadius2 = outerRadius + random.nextInt(Math.max(1, ctrlRange)) * (-1);


        // 内部用于绘制扫描渐变的小圆环
        ringRadius = (outerRadiusLimit - dpToPx(2));
        trackRadius = ringRadius - dpToPx(1);

        // 计算中点坐标
        centerY = viewHeight / 2;
        centerX = viewWidth / 2;

        //扫描渐变
        sweepGradientA = new SweepGradient(centerX, centerY, gradientColorsA, null);
        sweepGradientB = new SweepGradient(centerX, centerY, gradientColorsB, null);
        // Moves the gradient's 0° colour start to 170° around the centre.
        rotationMatrix.setRotate(gradientRotation, centerX, centerY);
        sweepGradientA.setLocalMatrix(rotationMatrix);
        sweepGradientB.setLocalMatrix(rotationMatrix);

        outerRect = new RectF((int) (centerX - ringRadius), (int) (centerY - ringRadius), (int) (centerX + ringRadius), (int) (centerY + ringRadius));

        // dotRect is a circle of radius trackRadius / 2 whose centre lies halfway along the 170°
        // direction.
        double angleA = Math.toRadians(170f);
        int length = trackRadius / 2;
        float centerAX = (float) (centerX + length * Math.cos(angleA));
        float centerAY = (float) (centerY + length * Math.sin(angleA));

        float radius = trackRadius / 2;
        dotRect = new RectF((int) (centerAX - radius), (int) (centerAY - radius), (int) (centerAX + radius), (int) (centerAY + radius));
        dotPaint.setStrokeWidth(radius);

    }


    public ColorBigView(Context context) {
        super(context, null);
        initPaints();
    }

    public ColorBigView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initPaints();
    }

    public ColorBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    /**
     * No background is painted, so whatever lies behind the view shows through. The path is
     * rebuilt on each call from the current control radii.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //###################################### 灰色边框
        strokePaint.setColor(Color.parseColor("#CECCCC"));
        strokePaint.setStrokeWidth(1f);
        canvas.drawCircle(centerX, centerY, outerRadiusLimit, strokePaint);


        //#######################################  曲线
        Path path = new Path();
        // 本地定义刻度点
        int[] tempTickAngles = {0, 20, 50, 80, 90, 150, 190, 250, 340, 360};
        for (int i = 0; i < tempTickAngles.length; i++) {
            if (i >= tempTickAngles.length - 1 || i + 1 >= tempTickAngles.length) {
                break;
            }

            float startAngle = tempTickAngles[i];
            float endAngle = tempTickAngles[i + 1];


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

            // Each segment becomes its own contour, and the segments still meet because each end
            // equals the next start.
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
        canvas.drawCircle(centerX, centerY, 10, dotPaint);


    }


    /**
     * Uses the raw spec sizes; onSizeChanged recomputes with the final size, and each call draws
     * new random control radii.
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


}
