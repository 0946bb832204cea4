/*
 * Keeps the last adapter passed to setAdapter in actualAdapter and can swap in a placeholder
 * adapter of ten shimmering grey rows. showShimmerAdapter and hideShimmerAdapter call
 * super.setAdapter directly, so the stored adapter is not overwritten. shimmerShowing tells
 * hideShimmerAdapter whether there is anything to restore.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * An ObservableRecyclerView that can show shimmering grey placeholder rows while its data loads.
 * showShimmerAdapter puts the placeholders up; hideShimmerAdapter or setAdapter puts the real
 * adapter back.
 */
public class ShimmerRecyclerView extends ObservableRecyclerView {

    private static final int PLACEHOLDER_COUNT = 10;

    private Adapter actualAdapter;
    private boolean shimmerShowing;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        // Setting a real adapter while placeholders show ends the shimmer state, so a later
        // hideShimmerAdapter leaves this adapter in place.
        shimmerShowing = false;
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        shimmerShowing = true;
        // Each call creates a new placeholder adapter.
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmerAdapter() {
        // Restores whatever setAdapter last received, which is null if setAdapter was never
        // called. A call made while no placeholders are showing does nothing.
        if (shimmerShowing) {
            shimmerShowing = false;
            super.setAdapter(actualAdapter);
        }
    }

    /**
     * Builds placeholder rows and starts each row's shimmer when it is bound. Its item count is
     * fixed and it holds no data.
     */
    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // The margin is 10 dp and rows are eight margins high. At density 3 a row is 240 px,
            // with a grey block inset 30 px on every side.
            int margin = (int) (10 * context.getResources().getDisplayMetrics().density);
            ShimmerLayout shimmer = new ShimmerLayout(context);
            shimmer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, margin * 8));
            View block = new View(context);
            block.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(margin, margin, margin, margin);
            shimmer.addView(block, params);
            return new RecyclerView.ViewHolder(shimmer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ShimmerLayout) holder.itemView).startShimmerAnimation();
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
