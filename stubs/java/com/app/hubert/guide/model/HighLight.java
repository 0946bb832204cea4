/* Stand-in for NewbieGuide (com.app.hubert.guide): the shape a view is highlighted in. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    /** Where the highlighted view is, in the coordinates of the given view (the guide layer). */
    RectF getRectF(View target);

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
