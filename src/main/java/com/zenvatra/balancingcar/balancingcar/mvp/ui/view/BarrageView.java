/*
 * Random placement, a random left speed and a random colour are given to each added text item. The
 * worker thread moves every item left by its own step and requests a redraw, and onDraw paints
 * each item's text in its colour. The worker thread, UI-thread drawing and callers of addBarrage
 * all use the same item list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws text items that drift left. A thread started in the constructor advances them every 600 ms
 * and ends when the view is detached; it starts again when the view is attached.
 */
public class BarrageView extends View implements Runnable {
    private Paint paint;

    /**
     * 弹幕集合
     */
    private List<BarrageItem> items = new CopyOnWriteArrayList<>();

    Random random = new Random();

    private Thread worker;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
        worker = new Thread(this);
        worker.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already started a worker, so the first attach starts none; only a
        // reattach after detaching creates a new one.
        if (worker == null) {
            worker = new Thread(this);
            worker.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        super.onDetachedFromWindow();
    }

    private void initPaint() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(30);
    }

    public void addBarrage(String content) {
        // x falls in [-30, width - 30); before layout the width is 0, so the item starts at -30.
        float x = random.nextFloat() * getWidth() - 30;
        // For a 500 px tall view, a draw of 0.5 gives y = 225 + 40 = 265; when the height is 0 the
        // abs keeps y between 40 and 90.
        float y = Math.abs(random.nextFloat() * (getHeight() - 50)) + 40;
        // The step per 600 ms tick is in [0, 50) px, so an item can also stay still.
        float perStep = random.nextFloat() * 50;

        // nextInt(255) yields 0 to 254 for each channel.
        int red = random.nextInt(255);
        int green = random.nextInt(255);
        int blue = random.nextInt(255);
        BarrageItem item = new BarrageItem(content, x, y, perStep, Color.rgb(red, green, blue));
        items.add(item);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BarrageItem item : items) {
            paint.setColor(item.getTextColor());
            canvas.drawText(item.getContent(), item.getX(), item.getY(), paint);
        }
    }

    @Override
    public void run() {

        // An interrupt during sleep ends the loop through the catch; one that arrives between
        // sleeps is caught by this check.
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(600);
                for (BarrageItem item : items) {
                    item.advance();
                }

                // postInvalidate is used because this code runs off the UI thread.
                postInvalidate();
            } catch (InterruptedException e) {
                return;
            }
        }

    }

    class BarrageItem {

        /**
         * 弹幕内容
         */
        private String content;

        /**
         * 弹幕文本位置
         */
        private float x, y;

        /**
         * 弹幕文本颜色
         */
        private int textColor;

        /**
         * 弹幕向前移动的速度
         */
        private float perStep;

        public BarrageItem(String content, float x, float y, float perstep, int textColor) {
            this.content = content;
            this.x = x;
            this.y = y;
            this.perStep = perstep;
            this.textColor = textColor;
        }

        public String getContent() {
            return content;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getPerStep() {
            return perStep;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        /**
         * Decreasing x moves the text left by perStep pixels on each worker tick.
         */
        public void advance() {
            this.x -= perStep;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }
}
