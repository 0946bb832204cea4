// Stand-in for Baidu Map SDK's MapStatus (com.baidu.mapapi, not served: native): centre, zoom and tilt of a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final float overlook;
    public final float rotate;

    MapStatus(LatLng target, float zoom, float overlook, float rotate) {
        this.target = target;
        this.zoom = Math.max(4f, Math.min(21f, zoom));
        this.overlook = overlook;
        this.rotate = rotate;
    }

    /**
     * Unlike Baidu's Builder, which offers rotate(float), this one has no rotate setter, so rotate
     * stays 0 or the copied value.
     */
    public static final class Builder {
        private LatLng target;
        private float zoom = 12f;
        private float overlook;
        private float rotate;

        public Builder() {
        }

        public Builder(MapStatus status) {
            target = status.target;
            zoom = status.zoom;
            overlook = status.overlook;
            rotate = status.rotate;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook, rotate);
        }
    }
}
