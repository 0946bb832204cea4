/*
 * Draws a light grey track across the view and fills it from the left in the primary colour, in
 * proportion to progress over max. setProgress stores and clamps both values, then redraws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;

/**
 * A flat horizontal bar: a grey track filled from the left by progress / max.
 */
public class LineProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private float max = 100f;

    public LineProgressBar(Context context) {
        this(context, null);
    }

    public LineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setProgress(float progress, float max) {
        this.max = max;
        // Clamped to [0, max]; a negative max leaves progress at 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // A max of 0 or less draws the track alone, which also avoids dividing by zero.
        if (max > 0) {
            // Example: width 200, progress 30 and max 120 fill 50 px.
            canvas.drawRect(0, 0, getWidth() * progress / max, getHeight(), progressPaint);
        }
    }
}
