/* Stand-in for NewbieGuide (com.app.hubert.guide): shows the pages once per label, one after another, as a dimmed layer over the activity holding each page's guide layouts, each beside its highlighted view; a tap moves to the next page. The highlighted views are not cut out of the layer. */
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.RelativeGuide;

public class Controller {

    private final Builder builder;
    private final SharedPreferences preferences;
    private FrameLayout layer;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
        this.preferences = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        if (builder.guidePages.isEmpty() || preferences.getBoolean(builder.label, false)) {
            return;
        }
        preferences.edit().putBoolean(builder.label, true).apply();
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        layer = new FrameLayout(builder.activity);
        layer.setBackgroundColor(0xb2000000);
        layer.setClickable(true);
        layer.setOnClickListener(v -> showPage(current + 1));
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    private void showPage(int index) {
        if (index >= builder.guidePages.size()) {
            remove();
            return;
        }
        current = index;
        layer.removeAllViews();
        for (RelativeGuide guide : builder.guidePages.get(index).getRelativeGuides()) {
            android.view.View view = guide.getGuideLayout(layer, this);
            layer.addView(view, guide.highLight != null ? view.getLayoutParams() : new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void remove() {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
