/*
 * Draws its text centred, twice, with each pass clipped to one side of a split point, so part of
 * the text shows in changeColor and the rest in originColor. onDraw places the split progress
 * times the text width in from the chosen edge. onMeasure sizes the view to the text plus padding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;

/**
 * A tab label whose text is coloured in part: the share given by progress is drawn in the primary
 * colour, the rest in the normal colour. Direction 0 colours from the left, 1 from the right. The
 * text and its size come from android:text and android:textSize.
 */
public class ColorTrackView extends View {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * Colour of the part of the text not yet reached by progress.
     */
    private int originColor = Color.DKGRAY;
    private int changeColor;
    /**
     * Between 0 and 1 the split stays inside the text; values outside that range move it past an
     * end.
     */
    private float progress;
    private int direction = DIRECTION_LEFT;

    public ColorTrackView(Context context) {
        this(context, null);
    }

    public ColorTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        changeColor = ContextCompat.getColor(context, R.color.colorPrimary);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        if (attrs != null) {
            // TypedArray indexes follow this array: 0 is textSize, 1 is text. Without the
            // attributes, 15 sp and an empty string are used.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.text});
            textSize = a.getDimension(0, textSize);
            text = a.getString(1) == null ? "" : a.getString(1);
            a.recycle();
        }
        paint.setTextSize(textSize);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // requestLayout because the measured width depends on the text; invalidate to redraw it.
        requestLayout();
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setDirection(int direction) {
        // Does not redraw; the new direction shows on the next draw.
        this.direction = direction;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        // Ascent is negative, so descent minus ascent is the full line height.
        int height = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = paint.measureText(text);
        float startX = (getWidth() - textWidth) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the ascent-to-descent box vertically. With a height of 60, ascent -40 and
        // descent 10, the baseline is (60 - 10 + 40) / 2 = 45, so the box spans 5 to 55.
        float baseline = (getHeight() - fm.descent - fm.ascent) / 2;
        // A text 100 px wide starting at 50, with progress 0.3, splits at 80 for DIRECTION_LEFT
        // and at 120 otherwise.
        float split = direction == DIRECTION_LEFT
                ? startX + textWidth * progress
                : startX + textWidth * (1 - progress);
        // The first pass covers everything left of the split and the second covers the rest up to
        // the view's width, so the two colours meet exactly at the split.
        drawPart(canvas, startX, baseline, direction == DIRECTION_LEFT ? changeColor : originColor, 0, split);
        drawPart(canvas, startX, baseline, direction == DIRECTION_LEFT ? originColor : changeColor, split, getWidth());
    }

    private void drawPart(Canvas canvas, float x, float baseline, int color, float left, float right) {
        // save and restore keep each pass's clip from affecting the other pass.
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        paint.setColor(color);
        canvas.drawText(text, x, baseline, paint);
        canvas.restore();
    }
}
