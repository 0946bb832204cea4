// Stands in for GSYVideoPlayer's GSYRenderView: the player's video surface, a plain TextureView
// on which no video is drawn.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Matrix;
import android.view.TextureView;

public class GSYRenderView {
    private final TextureView view;

    public GSYRenderView(Context context) {
        view = new TextureView(context);
    }

    public TextureView getShowView() {
        return view;
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    public void setRotation(float rotation) {
        view.setRotation(rotation);
    }

    public void setTransform(Matrix transform) {
        view.setTransform(transform);
    }

    public void requestLayout() {
        view.requestLayout();
    }

    public void invalidate() {
        view.invalidate();
    }
}
