/* Stand-in for PhotoView (com.github.chrisbanes.photoview): a plain ImageView showing the whole photo, with no zoom, that reports taps on it. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoView extends AppCompatImageView {

    private OnPhotoTapListener photoTapListener;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(v -> {
            if (photoTapListener != null) {
                // Fractions are of the view's size, margins included, unlike PhotoView, which
                // measures them against the shown photo.
                photoTapListener.onPhotoTap(this, getWidth() == 0 ? 0 : lastX / getWidth(), getHeight() == 0 ? 0 : lastY / getHeight());
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }
}
