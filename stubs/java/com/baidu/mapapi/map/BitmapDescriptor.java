// Stand-in for Baidu Map SDK's BitmapDescriptor (com.baidu.mapapi, not served: native): a marker's picture.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The drawn picture, or null for one made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The resource it was made from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
