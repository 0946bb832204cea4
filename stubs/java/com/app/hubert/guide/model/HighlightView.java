/* Stand-in for NewbieGuide (com.app.hubert.guide): a view highlighted on a guide page, grown by its padding. */
package com.app.hubert.guide.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class HighlightView implements HighLight {

    private final View view;
    private final int padding;

    public HighlightView(View view, int padding) {
        this.view = view;
        this.padding = padding;
    }

    @Override
    public RectF getRectF(View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        target.getLocationInWindow(origin);
        Rect r = new Rect(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + view.getWidth(), at[1] - origin[1] + view.getHeight());
        r.inset(-padding, -padding);
        return new RectF(r);
    }
}
