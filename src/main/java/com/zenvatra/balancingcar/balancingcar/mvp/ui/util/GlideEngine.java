/*
 * Serves SuperTextView image requests by loading the url through Glide, bound to the given
 * context, and handing the finished drawable to the callback.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.coorchice.library.ImageEngine;
import com.coorchice.library.image_engine.Engine;

/**
 * Loads the images that SuperTextView asks for by URL through Glide.
 */
public class GlideEngine implements Engine {

    private final Context context;

    public GlideEngine(Context context) {
        this.context = context;
    }

    @Override
    public void load(String url, final ImageEngine.Callback callback) {
        // Only onResourceReady is overridden, so the callback hears only about successful loads.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onCompleted(resource);
            }
        });
    }
}
