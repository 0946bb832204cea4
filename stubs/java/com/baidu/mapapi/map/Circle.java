// Stand-in for Baidu Map SDK's Circle (com.baidu.mapapi, not served: native): a drawn circle.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {

    LatLng center;
    int radius;
    int fillColor;
    Stroke stroke;

    public LatLng getCenter() {
        return center;
    }

    /** In metres. */
    public int getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Stroke getStroke() {
        return stroke;
    }
}
