/* Stand-in for NewbieGuide (com.app.hubert.guide): the layout shown beside a highlighted view. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

public class RelativeGuide {

    public int layout;
    public int gravity;
    public int padding;
    /** The highlighted view this layout stands beside; set by GuidePage.addHighLight. */
    public HighLight highLight;

    /** Where the layout goes in the guide layer. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public View getGuideLayout(ViewGroup viewGroup, Controller controller) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        onLayoutInflated(view);
        if (highLight != null) {
            // beside the highlighted view on the gravity side, padding further away
            RectF rect = highLight.getRectF(viewGroup);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            MarginInfo margin = new MarginInfo();
            margin.gravity = Gravity.LEFT | Gravity.TOP;
            margin.leftMargin = (int) (gravity == Gravity.LEFT ? rect.left - view.getMeasuredWidth() - padding
                    : gravity == Gravity.RIGHT ? rect.right + padding : rect.left);
            margin.topMargin = (int) (gravity == Gravity.TOP ? rect.top - view.getMeasuredHeight() - padding
                    : gravity == Gravity.BOTTOM ? rect.bottom + padding : rect.top);
            offsetMargin(margin, viewGroup, view);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, margin.gravity);
            params.setMargins(margin.leftMargin, margin.topMargin, margin.rightMargin, margin.bottomMargin);
            view.setLayoutParams(params);
        }
        return view;
    }

    /** Called with the computed margins before the layout is placed, so a subclass can move it. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Called with the inflated layout, so a subclass can fill it. */
    protected void onLayoutInflated(View view) {
    }
}
