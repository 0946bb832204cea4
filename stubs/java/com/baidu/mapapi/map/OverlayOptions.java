// Stand-in for Baidu Map SDK's OverlayOptions (com.baidu.mapapi, not served: native).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay getOverlay();
}
