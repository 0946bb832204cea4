/* Stand-in for SuperTextView 3 (com.coorchice.library): a TextView that paints its corner, solid, stroke and gradient background, shows its two drawables beside the text and runs its adjusters. */
package com.coorchice.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class SuperTextView extends AppCompatTextView {

    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private int pressBgColor;
    private int pressTextColor;
    private int textFillColor;
    private Drawable drawable;
    private Drawable drawable2;
    private int drawable2Tint;
    private int drawableWidth;
    private int drawableHeight;
    private int drawableTint;
    private boolean drawableAsBackground;
    private boolean showState = true;
    private boolean showState2 = true;
    private boolean autoAdjust;
    private final List<Adjuster> adjusters = new ArrayList<>();

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        return updateBackground();
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        return updateBackground();
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return updateBackground();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return updateBackground();
    }

    public SuperTextView setShaderEnable(boolean shaderEnable) {
        this.shaderEnable = shaderEnable;
        return updateBackground();
    }

    public SuperTextView setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        return updateBackground();
    }

    public SuperTextView setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        return updateBackground();
    }

    public SuperTextView setPressBgColor(int pressBgColor) {
        this.pressBgColor = pressBgColor;
        return this;
    }

    public SuperTextView setPressTextColor(int pressTextColor) {
        this.pressTextColor = pressTextColor;
        return this;
    }

    public SuperTextView setTextFillColor(int textFillColor) {
        this.textFillColor = textFillColor;
        return this;
    }

    public SuperTextView setDrawable(int drawableRes) {
        return setDrawable(drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable == null ? null : drawable.mutate();
        return updateDrawable();
    }

    public SuperTextView setDrawable2(int drawableRes) {
        this.drawable2 = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes).mutate();
        return updateDrawable();
    }

    public SuperTextView setDrawable2Tint(int drawable2Tint) {
        this.drawable2Tint = drawable2Tint;
        return updateDrawable();
    }

    public SuperTextView setDrawableWidth(float drawableWidth) {
        this.drawableWidth = (int) drawableWidth;
        return updateDrawable();
    }

    public SuperTextView setDrawableHeight(float drawableHeight) {
        this.drawableHeight = (int) drawableHeight;
        return updateDrawable();
    }

    public SuperTextView setDrawableTint(int drawableTint) {
        this.drawableTint = drawableTint;
        return updateDrawable();
    }

    public SuperTextView setDrawableAsBackground(boolean drawableAsBackground) {
        this.drawableAsBackground = drawableAsBackground;
        return updateDrawable();
    }

    public SuperTextView setShowState(boolean showState) {
        this.showState = showState;
        return updateDrawable();
    }

    public SuperTextView setShowState2(boolean showState2) {
        this.showState2 = showState2;
        return updateDrawable();
    }

    public SuperTextView setAdjuster(Adjuster adjuster) {
        adjusters.clear();
        if (adjuster != null) {
            adjusters.add(adjuster);
        }
        invalidate();
        return this;
    }

    public SuperTextView setAutoAdjust(boolean autoAdjust) {
        this.autoAdjust = autoAdjust;
        invalidate();
        return this;
    }

    /** The adjusters are drawn on each frame; this asks for the next frame. */
    public void startAnim() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (autoAdjust) {
            for (Adjuster adjuster : adjusters) {
                adjuster.adjust(this, canvas);
            }
        }
    }

    private SuperTextView updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(corner);
        if (shaderEnable) {
            background.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            background.setColors(new int[]{shaderStartColor, shaderEndColor});
        } else {
            background.setColor(solid);
        }
        background.setStroke((int) strokeWidth, strokeColor);
        setBackground(background);
        return this;
    }

    private SuperTextView updateDrawable() {
        Drawable shown = sized(drawable, drawableWidth, drawableHeight, drawableTint);
        Drawable shown2 = sized(drawable2, 0, 0, drawable2Tint);
        if (drawableAsBackground && shown != null) {
            setBackground(shown);
            shown = null;
        }
        setCompoundDrawables(showState ? shown : null, null, showState2 ? shown2 : null, null);
        return this;
    }

    private static Drawable sized(Drawable drawable, int width, int height, int tint) {
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, Math.max(width > 0 ? width : drawable.getIntrinsicWidth(), 0),
                Math.max(height > 0 ? height : drawable.getIntrinsicHeight(), 0));
        if (tint != 0) {
            DrawableCompat.setTintList(DrawableCompat.wrap(drawable), ColorStateList.valueOf(tint));
        }
        return drawable;
    }

    /** Draws on top of the text view once per frame while auto adjust is on. */
    public static abstract class Adjuster {
        protected abstract void adjust(SuperTextView textView, Canvas canvas);
    }
}
