// Stand-in for Baidu Map SDK's PolylineOptions (com.baidu.mapapi, not served: native).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private List<LatLng> points;
    private int color = 0xFF000000;
    private int width = 5;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("points list can not be null");
        }
        if (points.size() < 2 || points.size() > 10000) {
            throw new IllegalArgumentException("points count can not less than 2 or more than 10000");
        }
        if (points.contains(null)) {
            throw new IllegalArgumentException("points list can not contains null");
        }
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        if (width > 0) {
            this.width = width;
        }
        return this;
    }

    @Override
    Overlay getOverlay() {
        if (points == null) {
            throw new IllegalStateException("when you add polyline, you must set the points");
        }
        Polyline p = new Polyline();
        p.points = points;
        p.color = color;
        p.width = width;
        return p;
    }
}
