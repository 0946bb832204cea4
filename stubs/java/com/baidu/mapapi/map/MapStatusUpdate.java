// Stand-in for Baidu Map SDK's MapStatusUpdate (com.baidu.mapapi, not served: native): a change of the map status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    interface Change {
        MapStatus apply(MapStatus status);
    }

    private final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }

    MapStatus apply(MapStatus status) {
        return change.apply(status);
    }
}
