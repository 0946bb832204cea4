/* Stand-in for NewbieGuide (com.app.hubert.guide): a highlighted area and the shape it is highlighted in. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    /** The highlighted area in the coordinates of target. */
    RectF getRectF(View target);

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
