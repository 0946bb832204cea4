/* Stand-in for rv_gallery (com.ryan.rv_gallery): a plain RecyclerView that reports taps on its items and the item nearest its centre; there is no paging or scaling effect. */
package com.ryan.rv_gallery;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class GalleryRecyclerView extends RecyclerView {

    private OnItemClickListener itemClickListener;

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = getChildAdapterPosition(v);
                    if (itemClickListener != null && position != NO_POSITION) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * This and the next three setters ignore their arguments and only return this for chaining,
     * while in the library they set the fling speed, the page margins and the scaling animation
     * between pages.
     */
    public GalleryRecyclerView initFlingSpeed(int speed) {
        return this;
    }

    public GalleryRecyclerView initPageParams(int pageMargin, int leftPageVisibleWidth) {
        return this;
    }

    public GalleryRecyclerView setAnimFactor(float factor) {
        return this;
    }

    public GalleryRecyclerView setAnimType(int type) {
        return this;
    }

    public GalleryRecyclerView setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public int getScrolledPosition() {
        int center = getWidth() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
