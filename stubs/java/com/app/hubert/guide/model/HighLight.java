/* Stand-in for NewbieGuide (com.app.hubert.guide): the shape a view is highlighted in. */
package com.app.hubert.guide.model;

public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
