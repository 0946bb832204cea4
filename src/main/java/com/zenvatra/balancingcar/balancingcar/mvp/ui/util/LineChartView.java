/*
 * Custom view that draws each series in a list as connected line segments spanning the full view
 * width. setSeries stores the list and schedules a redraw, and draw then plots every series in its
 * own color with the one shared paint prepared by initPaint. Values are mapped vertically so that
 * 0 sits near the bottom edge and the largest value near the top edge, with 1 used as the top when
 * no value exceeds it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LineChartView extends View {

    private Paint paint = new Paint();
    private ArrayList<LineChartSeries> series;

    private void initPaint() {
        paint.setAntiAlias(true);   //指定是否使用抗锯齿功能
        paint.setDither(true);     //指定是否使用图像抖动处理
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);   //设置绘制时各图形的结合方式
        paint.setStrokeCap(Paint.Cap.ROUND);     //当画笔样式为STROKE或STROKE|FILL时，设置笔刷的图形样式
        paint.setStrokeWidth(3);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public LineChartView(Context context) {
        super(context);
        initPaint();
    }

    public void setSeries(ArrayList<LineChartSeries> datas) {
        series = datas;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (series == null || series.size() == 0)
            return;
        // The loop walks a shallow copy of the list, so it reads the same list of series
        // throughout one draw pass.
        ArrayList<LineChartSeries> seriesList = (ArrayList<LineChartSeries>)series.clone();

        // Subtracting 10 here and adding 5 to every y below leaves a 5-pixel margin at the top and
        // at the bottom.
        int height = getHeight() - 10;
        for (LineChartSeries s : seriesList) {
            String name = s.name;
            int color = s.color;
            ArrayList<Float> values = s.values;

            paint.setColor(color);

            // A line needs at least two points; a series with fewer is skipped after its color has
            // been set.
            if (values.size() <= 1)
                continue;

            // The division is done in integers before being widened to float. For a width of 100
            // and 4 values, gap is 33, so the last point lands at x = 99 instead of 100.
            float gap = getWidth() / (values.size() - 1);

            // Starting at 1 means series whose values are all at or below 1 are plotted as
            // fractions of the height without scaling. For values [2, 4], maxValue becomes 4, so
            // the points are drawn at 0.5 and 1.0 of the height.
            float maxValue = 1;
            for (int i = 1; i < values.size(); i++)
                maxValue = Math.max(maxValue, Math.max(values.get(i), values.get(i - 1)));

            if (maxValue <= 1) {
                for (int i = 0; i < values.size()-1; i++) {
                    canvas.drawLine(gap * i, height * (1 - values.get(i)) + 5, gap * (i + 1), height * (1 - values.get(i + 1)) + 5, paint);
                }
            } else {
                for (int i = 0; i < values.size()-1; i++) {
                    canvas.drawLine(gap * i, height * (1 - values.get(i) / maxValue) + 5, gap * (i + 1), height * (1 - values.get(i + 1) / maxValue) + 5, paint);
                }
            }
        }
    }

    public static class LineChartSeries {
        public String name="line";
        public int color=0xff000000;
        public ArrayList<Float> values=new ArrayList<>();
    }
}
