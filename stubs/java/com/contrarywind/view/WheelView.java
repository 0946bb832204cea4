/*
 * Stand-in for WheelView 4.x (com.contrarywind): a wheel that draws five items around the selected one
 * between two divider lines. A vertical drag turns it; on release it settles on the nearest item and
 * tells the OnItemSelectedListener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final float LINE_SPACING = 1.8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private String label;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** In sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private int itemHeight() {
        return Math.max(1, (int) (textSize * LINE_SPACING));
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = String.valueOf(item);
        }
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        int count = count();
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        int shift = (int) (dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = currentItem - shift + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight + rest;
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? textColorCenter : textColorOut);
            canvas.drawText(textAt(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(currentItem - Math.round(dragOffset / itemHeight()));
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settle(int index) {
        int count = count();
        index = cyclic ? ((index % count) + count) % count : clamp(index);
        dragOffset = 0;
        boolean changed = index != currentItem;
        currentItem = index;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
