/*
 * Draws a white bar 10 dp tall under a wide green blurred shadow, inset 20 dp from both screen
 * edges.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class BandShadowLayout extends View {
    private Paint paint;

    public BandShadowLayout(Context context) {
        this(context, null);
    }

    public BandShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BandShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    private void initPaint() {
        // Shadow layers on shapes other than text need software rendering on older Android
        // versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        setWillNotDraw(false);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(SizeUtils.dp2px(50), 0, 5, Color.parseColor("#51C716"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The right edge comes from the screen width, not the view's width; on a 1080 px screen at
        // density 3 the bar spans 60 to 1020 px.
        int offset = SizeUtils.dp2px(20);
        int width = ScreenUtils.getScreenWidth() - offset;
        canvas.drawRect(new RectF(offset, 0, width, SizeUtils.dp2px(10)), paint);
    }
}
