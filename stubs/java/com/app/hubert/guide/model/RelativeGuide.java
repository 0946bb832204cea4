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
    public HighLight highLight;

    /** Where the guide layout goes: its margins in the guide layer and its gravity there. */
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
        MarginInfo marginInfo = new MarginInfo();
        marginInfo.gravity = Gravity.CENTER;
        if (highLight != null) {
            // beside the highlighted area, on the gravity side
            RectF rect = highLight.getRectF(viewGroup);
            marginInfo.gravity = Gravity.START | Gravity.TOP;
            marginInfo.leftMargin = (int) (gravity == Gravity.LEFT ? rect.left - padding : gravity == Gravity.RIGHT ? rect.right + padding : rect.left);
            marginInfo.topMargin = (int) (gravity == Gravity.TOP ? rect.top - padding : gravity == Gravity.BOTTOM ? rect.bottom + padding : rect.top);
        }
        offsetMargin(marginInfo, viewGroup, view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, marginInfo.gravity);
        params.setMargins(marginInfo.leftMargin, marginInfo.topMargin, marginInfo.rightMargin, marginInfo.bottomMargin);
        view.setLayoutParams(params);
        return view;
    }

    /** Lets a subclass move the guide layout before it is placed. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Called with the inflated layout, so a subclass can fill it. */
    protected void onLayoutInflated(View view) {
    }
}
