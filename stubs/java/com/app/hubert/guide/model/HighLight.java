/* Stand-in for NewbieGuide (com.app.hubert.guide): a highlighted view and the shape it is highlighted in. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    /** Where the highlighted view lies within target. */
    RectF getRectF(View target);
}
