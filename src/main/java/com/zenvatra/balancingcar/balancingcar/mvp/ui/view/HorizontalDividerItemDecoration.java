/*
 * Puts a horizontal divider under every item except the last. It reserves the divider's thickness
 * below the item and strokes a line centred in that gap. The line follows the child's translation,
 * so it moves with animated items. Instances come only from the nested Builder.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * {@link FlexibleDividerDecoration} 的实现类，在每个 Item 的下方画一条横向的分割线
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    /**
     * Private so that build(), which first fills in the default colour and size, is the only way
     * to create one.
     */
    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    /**
     * A horizontal line half the divider height below the child, following items that are being
     * animated.
     */
    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        int translationX = (int) ViewCompat.getTranslationX(child);
        int translationY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int dividerHeight = sizeProvider.dividerSize(position, parent);
        bounds.left = child.getLeft() + translationX;
        bounds.right = child.getRight() + translationX;
        // Example: child bottom 200, margin 0 and size 4 give a line at 202. Stroked 4 px wide, it
        // covers 200 to 204, exactly the gap that setItemOffsets reserved.
        bounds.top = child.getBottom() + params.bottomMargin + dividerHeight / 2 + translationY;
        bounds.bottom = bounds.top;
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Reserves the thickness below the item only, which is where getDividerBound places the
        // line.
        outRect.set(0, 0, 0, sizeProvider.dividerSize(position, parent));
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            checkBuilderParams();
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
