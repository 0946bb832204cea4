/* Stand-in for PanoramaImageView (com.gjiazhe.panoramaimageview): the gyroscope observer; no sensor is read here, so the picture stays centred. */
package com.gjiazhe.panoramaimageview;

import android.content.Context;

public class GyroscopeObserver {

    public void register(Context context) {
    }

    public void unregister() {
    }
}
