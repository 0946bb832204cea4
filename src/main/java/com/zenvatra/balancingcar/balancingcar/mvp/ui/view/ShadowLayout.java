/*
 * Paints a white rounded rectangle with a shadow layer in onDraw, inset from the edges by the
 * shadow radius so the blur has room. The children are padded by the same inset so they sit on the
 * panel. The shadow radius is 5 dp and the corner radius is 8 dp.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card container: its children sit on a white rounded panel with a soft grey shadow around it.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF panel = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 5 * density;
        cornerRadius = 8 * density;
        // A shadow layer on a shape needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A FrameLayout skips onDraw unless this is cleared.
        setWillNotDraw(false);
        int inset = (int) shadowRadius;
        // Adds the inset to whatever padding the attributes gave. At density 2 the shadow radius
        // is 10 px, so 10 px are added on each side.
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset,
                getPaddingRight() + inset, getPaddingBottom() + inset);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, 0x33000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        panel.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(panel, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
