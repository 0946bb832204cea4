/*
 * Clips its own drawing and its children's to a rounded rectangle, which gives the HUD bubble its
 * round background. roundMode picks which corners are rounded, MODE_NONE draws without a clip, and
 * draw rebuilds the cached path lazily through updatePath. The radius defaults to 15 and is used
 * as canvas pixels, with no unit conversion.
 */
package com.example.hudprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class WisdomHUDRoundView extends RelativeLayout {
    final static public int MODE_NONE = 0;    final static public int MODE_ALL = 1;
    final static public int MODE_LEFT = 2;
    final static public int MODE_TOP = 3;
    final static public int MODE_RIGHT = 4;
    final static public int MODE_BOTTOM = 5;
    private int cornerRadius;   //圆角大小
    private int roundMode = MODE_ALL;   //圆角模式
    private Path path;  //路径
    /**
     * Cache keys for the path. lastRoundMode starts at 0, unlike the default MODE_ALL, so the
     * first clipped draw always builds the path.
     */
    private int lastWidth;
    private int lastHeight;
    private int lastRadius;
    private int lastRoundMode;
    public WisdomHUDRoundView(Context context) {
        super(context);
        init();
    }

    private void updatePath() {
        // The path is rebuilt only when the width, height, radius or roundMode changes.
        if (getWidth() == lastWidth && getHeight() == lastHeight && lastRadius == cornerRadius
                && lastRoundMode == roundMode)
            return;

        lastWidth = getWidth();
        lastHeight = getHeight();
        lastRadius = cornerRadius;
        lastRoundMode = roundMode;
        path.reset();
        switch (roundMode) {
            case MODE_NONE:
                break;
            case MODE_ALL:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), cornerRadius,
                        cornerRadius, Path.Direction.CW);
                break;
            case MODE_LEFT:
                // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left,
                // so this rounds only the two left corners.
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{
                                cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius,},
                        Path.Direction.CW);

                break;
            case MODE_RIGHT:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{
                                0, 0, cornerRadius,
                                cornerRadius, cornerRadius, cornerRadius, 0, 0,},
                        Path.Direction.CW);
                break;
            case MODE_TOP:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{
                                cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0,},
                        Path.Direction.CW);
                break;
            case MODE_BOTTOM:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{
                                0, 0, 0, 0, cornerRadius,
                                cornerRadius, cornerRadius, cornerRadius,},
                        Path.Direction.CW);
                break;
        }
    }


    private void init() {
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        setCornerRadius(15);
    }

    public WisdomHUDRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void draw(Canvas canvas) {

        if (roundMode != MODE_NONE) {
            // Saving and restoring to the count keeps the clip from leaking into later drawing on
            // the same canvas.
            int sc = canvas.save();
            updatePath();
            // Clipping before super.draw also trims children that reach past the corners.
            canvas.clipPath(path);
            super.draw(canvas);
            canvas.restoreToCount(sc);
        } else
            super.draw(canvas);

    }

    /**
     * Setters only store the value; the path picks it up at the next draw.
     */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }

    public void setRoundMode(int mode) {
        this.roundMode = mode;
    }
}
