/* Stand-in for NewbieGuide (com.app.hubert.guide): the layout shown beside a highlighted view. */
package com.app.hubert.guide.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.core.Controller;

public class RelativeGuide {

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
        return view;
    }

    /** Called with the inflated layout, so a subclass can fill it. */
    protected void onLayoutInflated(View view) {
    }
}
