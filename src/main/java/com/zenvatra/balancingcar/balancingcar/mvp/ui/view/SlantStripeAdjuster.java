/*
 * Animates two slanted stripes that slide leftwards across a SuperTextView, moving one fixed step
 * on every adjust call and wrapping to the right edge once fully off the left. The offset and
 * cached density persist between calls, so each instance keeps its own animation position.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * Draws two slanted stripes that move leftwards across the text view on each frame.
 */

public class SlantStripeAdjuster extends SuperTextView.Adjuster {
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    private float             stripeWidthDp;
    private float             offsetX;
    private Paint             paint;
    private Path              stripePath;
    private Path              slantPath;
    private RectF             bounds;
    private float             density;

    public SlantStripeAdjuster() {
        stripeWidthDp = 50;
        // Sentinel for "not yet placed"; the first adjust call replaces it with a random start
        // inside the view width.
        offsetX = -99999f;
        paint = new Paint();
        stripePath = new Path();
        slantPath = new Path();
        bounds = new RectF();
    }

    @Override
    public void adjust(SuperTextView attacher, Canvas canvas) {
        int width = attacher.getWidth();
        int height = attacher.getHeight();
        if (density == 0) {
            density = attacher.getResources().getDisplayMetrics().density;
        }
        if (offsetX == -99999f) {
            offsetX = (float) (Math.random() * width);
        }

        // Each stripe leans by height times tan 60°, about 1.73 × height; with density 2 and
        // height 40 the shape spans 100 + 69 px, so it wraps once the offset drops below -169.
        if (offsetX < 0 - (stripeWidthDp * density + Math.tan(Math.toRadians(60)) * height)) {
            offsetX = width;
        }
        // Moves 1.5 dp per call, e.g. 3 px at density 2.
        offsetX -= density * 1.5;
        stripePath.reset();
        stripePath.moveTo(offsetX, height);
        // The first stripe is three fifths of the stripe width, e.g. 60 px when that width is 100
        // px.
        stripePath.lineTo(offsetX + (int)(stripeWidthDp * density / 5 * 3), height);
        stripePath.lineTo((float) (offsetX + (int)(stripeWidthDp * density / 5 * 3) + Math.tan(Math.toRadians(60)) * height), 0);
        stripePath.lineTo((float) (offsetX + Math.tan(Math.toRadians(60)) * height), 0);
        stripePath.close();

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(attacher.getResources().getColor(R.color.black));
        paint.setStyle(Paint.Style.FILL);

        int unitWidth = (int) (stripeWidthDp * density / 5);
        slantPath.reset();
        // The second stripe starts four fifths in and is one fifth wide, leaving a one-fifth gap
        // after the first.
        slantPath.moveTo(offsetX + unitWidth * 4, height);
        slantPath.lineTo(offsetX + unitWidth * 4 + unitWidth, height);
        slantPath.lineTo((float) (offsetX + unitWidth * 4 + unitWidth + Math.tan(Math.toRadians(60)) * height), 0);
        slantPath.lineTo((float) (offsetX + unitWidth * 4 + height * Math.tan(Math.toRadians(60))), 0);
        slantPath.close();
        stripePath.addPath(slantPath);

        bounds.setEmpty();
        bounds.set(attacher.getStrokeWidth(), attacher.getStrokeWidth(), width - attacher.getStrokeWidth(), height - attacher.getStrokeWidth());

        int saved = canvas.saveLayer(0, 0, width, height, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        paint.setXfermode(xfermode);
        paint.setColor(attacher.getResources().getColor(R.color.color3));
        canvas.drawPath(stripePath, paint);
        // Clears the transfer mode so the reused paint does not carry it into the next call.
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
    }

}
