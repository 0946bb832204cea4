/*
 * Draws two filled circles side by side whose radii trade off in a looping animation. Every size
 * comes from dotSize, which is 8dp by default or taken from an attribute. Measuring sizes the box
 * from dotSize, and onSizeChanged sets the resting circle positions. The first onDraw starts a
 * reversing ValueAnimator, and each of its updates moves and resizes both circles and redraws.
 * Detaching cancels the animator and arms a restart for the next draw.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Loading indicator of two overlapping dots that grow and shrink in turn.
 */
public class BubbleLoadingView extends View {
    /**
     * This is one direction of the animation. With REVERSE, a full grow-and-shrink takes 1200 ms.
     */
    private static final long ANIMATION_DURATION = 600;
    private int dotSize;
    /**
     * ARGB defaults used when the attributes are absent.
     */
    private int primaryColor = 0xFFF032EE, secondaryColor = 0xFF34EF32;
    private int leftX, leftRadius;
    private int rightX, rightRadius;
    private Paint leftPaint, rightPaint;
    /**
     * These pixels are taken off the width and pull the right circle left, so the two dots
     * overlap.
     */
    private int offset = 3;
    /**
     * Stays true until a draw starts the animator, and goes back to true on detach.
     */
    private boolean animationPending = true;
    private ValueAnimator animator;

    public BubbleLoadingView(Context context) {
        this(context, null);
    }

    public BubbleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //read attributes
        readAttributes(context, attrs, defStyleAttr);
        // Both circles have full dotSize radius until the animator first runs.
        leftRadius = rightRadius = dotSize;

        //paint
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        leftPaint.setStyle(Paint.Style.FILL);
        leftPaint.setColor(primaryColor);

        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        rightPaint.setStyle(Paint.Style.FILL);
        rightPaint.setColor(secondaryColor);
    }

    /**
     * Load attributes of the view.
     *
     * @param context      context.
     * @param attrs        attribute set.
     * @param defStyleAttr default style resource.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = null;
        try {
            // The default is computed first so the dimension read below can fall back to it.
            // Example: density 3 gives 24 px.
            dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BubbleLoadingView, defStyleAttr, 0);
            // Indexes 0 to 2 are positions in the BubbleLoadingView styleable array, so they
            // depend on the order of the declared attributes.
            primaryColor = typedArray.getColor(1, primaryColor);
            secondaryColor = typedArray.getColor(2, secondaryColor);
            dotSize = (int) typedArray.getDimension(0, dotSize);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null)
                typedArray.recycle();
        }
    }

    private int measureHeight(int measureSpec) {
        // Four dot sizes plus padding; for example, dotSize 24 with no padding gives 96. The
        // result is capped by the spec size in every mode except UNSPECIFIED, so a larger EXACTLY
        // size is reduced.
        int defaultH = getPaddingTop() + getPaddingBottom() + dotSize * 2 + 2 * dotSize;
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED)
            return defaultH;
        return Math.min(MeasureSpec.getSize(measureSpec), defaultH);
    }

    private int measureWidth(int measureSpec) {
        // Example: dotSize 24, offset 3 and no padding give 24*2 + 2*24 - 3 = 93.
        int defaultW = getPaddingLeft() + getPaddingRight() + dotSize * 2 + 2 * dotSize - offset;
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED)
            return defaultW;
        return Math.min(MeasureSpec.getSize(measureSpec), defaultW);
    }

    /**
     * start to animate the dots with overlapping.
     */
    public void startAnimation() {
        // dotSize / 4 uses integer division. For dotSize 24 the value runs from 6 to 18. At 6:
        // leftX 30, left radius 18, rightX 51, right radius 6. At 18: leftX 42, left radius 6,
        // rightX 63, right radius 18. The two radii always sum to about dotSize.
        animator = ValueAnimator.ofFloat(dotSize / 4, 3 * dotSize / 4);
        animator.setDuration(ANIMATION_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                leftX = (int) (value + dotSize);
                leftRadius = (int) (dotSize - value);
                rightX = (int) (2 * dotSize - offset + value);
                rightRadius = (int) value;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both circles are centered vertically on the measured height.
        canvas.drawCircle(leftX, getMeasuredHeight() / 2, leftRadius, leftPaint);
        canvas.drawCircle(rightX, getMeasuredHeight() / 2, rightRadius, rightPaint);
        // Starting here ties the animation to the view being drawn. The flag stops a restart on
        // every frame, since each update calls invalidate.
        if (animationPending) {
            startAnimation();
            animationPending = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resting positions. Example: width 93 and dotSize 24 give rightX 69. Once the animator
        // runs, its own formula replaces these.
        leftX = getPaddingLeft() + dotSize;
        rightX = getMeasuredWidth() - dotSize;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the updates from invalidating a detached view. Setting animationPending
        // again makes the next draw start a fresh animator.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animationPending = true;
    }

}
