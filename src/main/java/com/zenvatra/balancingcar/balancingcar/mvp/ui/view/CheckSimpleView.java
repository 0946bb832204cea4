/*
 * Draws a toggle as a filled circle at one end plus a rounded outline on the other side. Checking
 * moves the circle to the right and gives both shapes a cyan gradient; unchecked they are light
 * gray. A click calls toggle, which goes through setChecked: it rebuilds the shader and outline
 * bounds, redraws, and notifies the listener. All geometry comes from the size, with radius =
 * width / 4.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import timber.log.Timber;

public class CheckSimpleView extends View implements Checkable {

    private Paint paint;

    private int radius, viewWidth, viewHeight;
    private RectF bounds;
    private int[] gradientColors;

    private boolean checked;

    private CheckedChangeListener listener;

    /**
     * Called on every setChecked, even when the state does not change.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * Instantiates a new check simple view.
     *
     * @param context the context
     */
    public CheckSimpleView(Context context) {
        this(context, null);
    }


    public CheckSimpleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckSimpleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);

        bounds = new RectF();
        // A two-slot array that is overwritten on each gradient update.
        gradientColors = new int[2];

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e("---");
                toggle();
            }
        });

    }

    /**
     * Example: w = 100, h = 50 gives radius 25 and radius / 2 = 12. When checked, the outline is
     * (12, 12, 63, 38) and the gradient spans x 50 to 100. When unchecked, the outline is (37, 12,
     * 88, 38) and the gradient spans x 0 to 50.
     */
    private void updateGradient() {
        gradientColors[0] = checked ? Color.rgb(11, 219, 242) : Color.LTGRAY;
        gradientColors[1] = checked ? Color.rgb(55, 248, 223) : Color.LTGRAY;
        LinearGradient lg = new LinearGradient(checked ? viewWidth / 2 : 0, 0, checked ? viewWidth : viewWidth / 2, viewHeight, gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(lg);

        if (checked) {
            bounds.set(radius / 2, radius / 2, viewWidth - radius - radius / 2, viewHeight - radius / 2);
        } else {
            bounds.set(radius + radius / 2, radius / 2, viewWidth - radius / 2, viewHeight - radius / 2);
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(radius);
        if (checked) {
            // The circle is centered at y = radius, so it reaches down to w / 2. Heights below
            // half the width clip it.
            canvas.drawCircle(viewWidth - radius, radius, radius, paint);
        } else {
            canvas.drawCircle(radius, radius, radius, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The circle and the outline share the paint, and with it the gradient shader.
        canvas.drawRoundRect(bounds, radius / 2, radius / 2, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;
        // Geometry depends on the new size, so the shader and bounds are rebuilt here.
        this.radius = w / 4;
        updateGradient();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setChecked(boolean checked) {
        Timber.e("checked" + checked);
        this.checked = checked;
        updateGradient();
        invalidate();

        if (listener != null) {
            listener.onCheckedChanged(this.checked);
        }

    }

    /**
     * Replaces any earlier listener. Passing null stops the notifications.
     */
    public void setOnCheckedChangeListener(CheckedChangeListener changeListener) {
        listener = changeListener;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());

    }
}
