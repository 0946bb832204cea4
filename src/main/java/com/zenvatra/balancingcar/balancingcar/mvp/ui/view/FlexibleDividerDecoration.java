/*
 * Base for RecyclerView dividers. onDraw strokes a line for each visible child and getItemOffsets
 * reserves room for it, both only for items that have a later item in the adapter. The subclass
 * decides where the line lies and how much room is kept. Colour and thickness come per position
 * from the providers copied out of the Builder, whose checkBuilderParams fills in defaults before
 * the decoration is made.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线的基类：在每个 Item 之后画一条分割线（最后一个 Item 之后不画），位置由子类的
 * {@link #getDividerBound} 给出，为分割线留出的空间由 {@link #setItemOffsets} 给出。
 * 分割线是一条指定颜色、指定粗细的线。
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected enum DividerType {
        DRAWABLE, COLOR, SPACE
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected DividerType dividerType = DividerType.COLOR;
    protected PaintProvider paintProvider;
    protected ColorProvider colorProvider;
    protected DrawableProvider drawableProvider;
    protected SizeProvider sizeProvider;
    /**
     * True draws the divider over the item's edge instead of in a gap after it.
     */
    protected boolean positionInsideItem;
    private final Paint paint = new Paint();

    /**
     * Only the colour and size providers are taken from the builder. Both must be non-null, which
     * checkBuilderParams ensures before construction.
     */
    protected FlexibleDividerDecoration(Builder builder) {
        colorProvider = builder.colorProvider;
        sizeProvider = builder.sizeProvider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Walks only the children currently laid out, mapping each one back to its adapter
        // position.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(parent, position)) {
                continue;
            }
            Rect bounds = getDividerBound(position, parent, child);
            // The Paint is shared by all children, so colour and stroke width are set again for
            // each one.
            paint.setColor(colorProvider.dividerColor(position, parent));
            paint.setStrokeWidth(sizeProvider.dividerSize(position, parent));
            // The stroke width gives the divider its thickness, centred on the line described by
            // the bound.
            c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(parent, position)) {
            setItemOffsets(outRect, position, parent);
        } else {
            // The last item, and any view with no adapter position, gets no extra room.
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Worked case: with 5 items, positions 0 to 3 return true and 4 returns false. With no adapter
     * or an empty one, the count is 0 and nothing qualifies. NO_POSITION (-1) is excluded
     * explicitly.
     */
    private static boolean hasDivider(RecyclerView parent, int position) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && position < count - 1;
    }

    /**
     * The span just after the item within its row, from 1 to spanCount; spanCount means the item
     * ends its row.
     */
    protected int getSpanPosition(GridLayoutManager layoutManager, int position) {
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        // Example: with spanCount 3, an item at span index 1 with span size 2 gives 3, so it ends
        // its row.
        return lookup.getSpanIndex(position, layoutManager.getSpanCount()) + lookup.getSpanSize(position);
    }

    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    /**
     * T is the concrete builder type, so chained calls return the subclass and its own build
     * method stays reachable.
     */
    public static class Builder<T extends Builder<T>> {
        protected Resources resources;
        private ColorProvider colorProvider;
        private SizeProvider sizeProvider;

        public Builder(Context context) {
            resources = context.getResources();
        }

        @SuppressWarnings("unchecked")
        public T color(final int color) {
            // Wraps the single colour in a provider that ignores the position.
            colorProvider = new ColorProvider() {
                @Override
                public int dividerColor(int position, RecyclerView parent) {
                    return color;
                }
            };
            // The cast is unchecked, but it holds while each subclass declares itself as T, as
            // HorizontalDividerItemDecoration.Builder does.
            return (T) this;
        }

        /**
         * @param size thickness in pixels
         */
        @SuppressWarnings("unchecked")
        public T size(final int size) {
            sizeProvider = new SizeProvider() {
                @Override
                public int dividerSize(int position, RecyclerView parent) {
                    return size;
                }
            };
            return (T) this;
        }

        /**
         * Unset values fall back to a light grey line one pixel thick.
         */
        protected void checkBuilderParams() {
            if (colorProvider == null) {
                color(Color.LTGRAY);
            }
            if (sizeProvider == null) {
                size(1);
            }
        }
    }
}
