/* Stand-in for PanoramaImageView (com.gjiazhe.panoramaimageview): a plain ImageView that shows the centre of its picture; it does not follow the gyroscope. */
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PanoramaImageView extends AppCompatImageView {

    public PanoramaImageView(Context context) {
        this(context, null);
    }

    public PanoramaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setGyroscopeObserver(GyroscopeObserver observer) {
    }

    public void setEnablePanoramaMode(boolean enable) {
    }
}
