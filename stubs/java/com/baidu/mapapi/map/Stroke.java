// Stand-in for Baidu Map SDK's Stroke (com.baidu.mapapi, not served: native): width and colour of an outline.
package com.baidu.mapapi.map;

public class Stroke {

    public final int strokeWidth;
    public final int color;

    public Stroke(int width, int color) {
        this.strokeWidth = width;
        this.color = color;
    }
}
