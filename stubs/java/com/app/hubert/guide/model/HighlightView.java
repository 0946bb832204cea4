/* Stand-in for NewbieGuide (com.app.hubert.guide): a view highlighted in a shape, with corner radius and padding. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighlightView implements HighLight {

    private final View view;
    private final int padding;

    public HighlightView(View view, Shape shape, int round, int padding) {
        this.view = view;
        this.padding = padding;
    }

    @Override
    public RectF getRectF(View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        target.getLocationInWindow(origin);
        float left = at[0] - origin[0] - padding;
        float top = at[1] - origin[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
