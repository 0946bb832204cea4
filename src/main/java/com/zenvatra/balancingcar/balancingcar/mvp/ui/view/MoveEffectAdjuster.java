/*
 * Draws a translucent white gradient band over the text view. Each time adjust runs, the band
 * moves a fixed step to the right, and once it passes the right edge it wraps back to just off the
 * left edge.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.coorchice.library.SuperTextView;

/**
 * Sweeps a light band from left to right across the text view, one step per frame.
 */
public class MoveEffectAdjuster extends SuperTextView.Adjuster {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offsetX;

    @Override
    protected void adjust(SuperTextView v, Canvas canvas) {
        int width = v.getWidth();
        int height = v.getHeight();
        if (width == 0) {
            return;
        }
        float bandWidth = width / 3f;
        // A view 300 px wide gives a 100 px band and a 5 px step, so about 60 calls carry the band
        // across the view.
        offsetX += width / 60f;
        if (offsetX > width) {
            offsetX = -bandWidth;
        }
        paint.setShader(new LinearGradient(offsetX, 0, offsetX + bandWidth, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(offsetX, 0, offsetX + bandWidth, height, paint);
    }
}
