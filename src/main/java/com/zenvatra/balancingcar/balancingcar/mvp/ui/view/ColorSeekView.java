/*
 * Draws a horizontal gradient through the seven COLORS between the paddings, with a ring thumb at
 * position, and maps touches to a position and colour. Down, move and up events set position from
 * the finger's x, redraw, and pass colorAt(position) to the listener. setColor works the other
 * way, searching along the bar for the nearest colour. colorAt interpolates between evenly spaced
 * stops, matching the LinearGradient drawn in onDraw.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour bar running red, yellow, green, cyan, blue, magenta to white. Touching or dragging
 * along it picks the colour under the finger and reports it.
 */
public class ColorSeekView extends View {

    public interface ColorChangeListener {
        void onColorChanged(int color);
    }

    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorChangeListener listener;
    /**
     * Place of the chosen colour along the bar, from 0 to 1.
     */
    private float position;

    public ColorSeekView(Context context) {
        this(context, null);
    }

    public ColorSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        // A 3 dp ring, whose width is also subtracted from the thumb radius so the ring stays
        // inside the view's height.
        thumbPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public void setOnColorChangeListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the thumb to the place on the bar whose colour is closest to color; nothing is
     * reported.
     */
    public void setColor(int color) {
        float best = 0;
        int bestDistance = Integer.MAX_VALUE;
        // Samples 301 evenly spaced places in steps of 1/300 and keeps the one with the smallest
        // squared RGB distance; on a tie, the earlier place wins.
        for (int i = 0; i <= 300; i++) {
            int c = colorAt(i / 300f);
            int dr = Color.red(c) - Color.red(color);
            int dg = Color.green(c) - Color.green(color);
            int db = Color.blue(c) - Color.blue(color);
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i / 300f;
            }
        }
        this.position = best;
        invalidate();
    }

    private static int colorAt(float position) {
        // Position 0.5 scales to 3.0, which gives CYAN. Position 0.25 scales to 1.5, halfway from
        // YELLOW to GREEN, which gives rgb(127, 255, 0).
        float scaled = position * (COLORS.length - 1);
        // Capped so that position 1 uses the last pair with a fraction of 1, returning WHITE
        // instead of reading past the array.
        int index = Math.min((int) scaled, COLORS.length - 2);
        float fraction = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float usable = getWidth() - getPaddingLeft() - getPaddingRight();
            // Ignores the event before layout, or when padding takes the whole width, because the
            // division below would be by zero or a negative number.
            if (usable <= 0) {
                return true;
            }
            // Clamped, so a finger beyond either end picks the colour at that end.
            position = Math.max(0, Math.min(1, (event.getX() - getPaddingLeft()) / usable));
            invalidate();
            if (listener != null) {
                listener.onColorChanged(colorAt(position));
            }
        }
        // Returning true for every event, including the down event, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float height = getHeight();
        // The gradient is rebuilt on each draw so it follows the current width; null positions
        // spread the stops evenly.
        barPaint.setShader(new LinearGradient(left, 0, right, 0, COLORS, null, Shader.TileMode.CLAMP));
        // The bar fills the middle half of the view's height.
        canvas.drawRect(left, height / 4, right, height * 3 / 4, barPaint);
        float x = left + (right - left) * position;
        canvas.drawCircle(x, height / 2, height / 2 - thumbPaint.getStrokeWidth(), thumbPaint);
    }
}
