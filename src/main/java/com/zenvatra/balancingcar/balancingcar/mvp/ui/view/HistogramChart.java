package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * A bar chart, one fixed-width bar per item, so a long series is wider than the screen and is
 * scrolled. Each item is a map with the bar's label under "startPileNo" and its value (a Number)
 * under "upCount". The value is written above its bar, the labels go into a row of TextViews
 * beneath the chart.
 */
public class HistogramChart extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float slotWidth;
    private final float textHeight;
    private List<HashMap<String, Object>> data = new ArrayList<>();
    private String unit = "";
    private boolean decimal;
    private boolean refresh;
    private float maxValue;

    public HistogramChart(Context context) {
        this(context, null);
    }

    public HistogramChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        slotWidth = 40 * density;
        textHeight = 18 * density;
        barPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Asks for the scale to be worked out again from the data on the next drawing.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * @param textLayout receives one label per bar, each as wide as a bar's slot
     * @param unit       written after each value; null for none
     * @param decimal    true writes values with one decimal, false as whole numbers
     */
    public void setHistogramData(List<HashMap<String, Object>> data, LinearLayout textLayout, String unit, boolean decimal) {
        this.data = data == null ? new ArrayList<HashMap<String, Object>>() : data;
        this.unit = unit == null ? "" : unit;
        this.decimal = decimal;
        refresh = true;
        if (textLayout != null) {
            textLayout.removeAllViews();
            for (HashMap<String, Object> item : this.data) {
                TextView label = new TextView(getContext());
                label.setText(String.valueOf(item.get("startPileNo")));
                label.setTextSize(10);
                label.setTextColor(Color.GRAY);
                label.setGravity(Gravity.CENTER);
                textLayout.addView(label, new LinearLayout.LayoutParams((int) slotWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Drops the data; the chart draws empty afterwards.
     */
    public void release() {
        data = new ArrayList<>();
        maxValue = 0;
        invalidate();
    }

    private static float valueOf(HashMap<String, Object> item) {
        Object value = item.get("upCount");
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (slotWidth * data.size()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (refresh) {
            maxValue = 0;
            for (HashMap<String, Object> item : data) {
                maxValue = Math.max(maxValue, valueOf(item));
            }
            refresh = false;
        }
        float chartHeight = getHeight() - getPaddingBottom() - getPaddingTop() - textHeight;
        float barWidth = slotWidth / 2;
        for (int i = 0; i < data.size(); i++) {
            float value = valueOf(data.get(i));
            float barHeight = maxValue > 0 ? chartHeight * value / maxValue : 0;
            float centerX = getPaddingLeft() + slotWidth * i + slotWidth / 2;
            float bottom = getHeight() - getPaddingBottom();
            canvas.drawRect(centerX - barWidth / 2, bottom - barHeight, centerX + barWidth / 2, bottom, barPaint);
            String text = (decimal ? String.format(Locale.getDefault(), "%.1f", value) : String.valueOf((int) value)) + unit;
            canvas.drawText(text, centerX, bottom - barHeight - textHeight / 3, textPaint);
        }
    }
}
