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

    /** Margins of the guide layout within the guide layer, and the side it keeps to. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    /** The view this guide stands beside; set when the guide is added to a page. */
    protected HighLight highLight;
    public int layout;
    public int gravity;
    public int padding;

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
            MarginInfo info = getMarginInfo(viewGroup);
            offsetMargin(info, viewGroup, view);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, info.gravity);
            params.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
            view.setLayoutParams(params);
        }
        return view;
    }

    private MarginInfo getMarginInfo(ViewGroup viewGroup) {
        MarginInfo info = new MarginInfo();
        RectF rect = highLight.getRectF(viewGroup);
        switch (gravity) {
            case Gravity.LEFT:
                info.gravity = Gravity.END;
                info.rightMargin = (int) (viewGroup.getWidth() - rect.left + padding);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                info.gravity = Gravity.BOTTOM;
                info.bottomMargin = (int) (viewGroup.getHeight() - rect.top + padding);
                info.leftMargin = (int) rect.left;
                break;
            case Gravity.RIGHT:
                info.leftMargin = (int) (rect.right + padding);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.BOTTOM:
            default:
                info.topMargin = (int) (rect.bottom + padding);
                info.leftMargin = (int) rect.left;
                break;
        }
        return info;
    }

    /** Lets a subclass move the guide layout once its place beside the highlight is worked out. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Called with the inflated layout, so a subclass can fill it. */
    protected void onLayoutInflated(View view) {
    }
}
