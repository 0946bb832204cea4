/*
 * Turns an ImageConfig into a Glide request: loadImage picks the image source, builds
 * RequestOptions from the config's flags, adds the cross-fade and listener, and starts the load
 * into the config's ImageView, while clear cancels loads on the given views and empties Glide's
 * disk and memory caches when asked. Both methods return at once when the context or the config is
 * null.
 */
package com.zenvatra.balancingcar.balancingcar.app.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用 Glide 按 ImageConfig 加载和清除图片
 */
public class GlideImageLoader implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfig config) {
        if (ctx == null || config == null) {
            return;
        }
        // The source is chosen in this order: file, then a nonzero resource id, then the URL; a
        // config with both a nonzero resource id and a URL loads the resource, and the URL is used
        // only when no file and no resource are set.
        Object model = config.getFile() != null ? config.getFile()
                : config.getResImage() != 0 ? Integer.valueOf(config.getResImage()) : config.getUrl();
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(ctx).load(model);
        RequestOptions options = new RequestOptions().diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()));
        if (config.isCenterCrop()) {
            options = options.centerCrop();
        }
        if (config.isFitCenter()) {
            options = options.fitCenter();
        }
        if (config.isCircle()) {
            options = options.transform(new CircleCrop());
        }
        if (config.isRounded()) {
            options = options.transform(new RoundedCorners(config.getImageRadius()));
        }
        // The transformations are added in a fixed order: circle, rounded corners, blur, then the
        // config's own transformation.
        if (config.hasBlur()) {
            options = options.transform(new BlurTransformation(config.getBlurValue()));
        }
        if (config.getTransformation() != null) {
            options = options.transform(config.getTransformation());
        }
        // Zero means no drawable for placeholder, error and fallback, so each of these options is
        // set only for a nonzero id.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            options = options.fallback(config.getFallback());
        }
        if (config.isOverrideSize()) {
            options = options.override(config.getOverrideWidth(), config.getOverrideHeight());
        }
        // This is set on every call, so a false value explicitly keeps the memory cache in use.
        options = options.skipMemoryCache(config.isSkipMemoryCache());
        request = request.apply(options);
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (config.getRequestListener() != null) {
            request = request.listener(config.getRequestListener());
        }
        // Without an ImageView the request is built but into is never called, so nothing is
        // loaded.
        if (config.getImageView() != null) {
            request.into(config.getImageView());
        }
    }

    @Override
    public void clear(@Nullable Context ctx, @Nullable ImageConfig config) {
        if (ctx == null || config == null) {
            return;
        }
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                Glide.with(ctx).clear(imageView);
            }
        }
        if (config.isClearDisk()) {
            // Glide's disk cache has to be cleared off the main thread, so the work runs on the io
            // scheduler; clearMemory below runs on the caller's thread.
            Completable.fromAction(() -> Glide.get(ctx).clearDiskCache())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
        if (config.isClearMemory()) {
            Glide.get(ctx).clearMemory();
        }
    }

    /**
     * 0 all, 1 none, 2 resource, 3 data, 4 automatic
     */
    private static DiskCacheStrategy diskCacheStrategy(int cacheStrategy) {
        // Maps the config's integer code to a Glide strategy; for example, 3 gives DATA, while 0
        // and any code outside 1 to 4, such as 9, fall through to ALL.
        switch (cacheStrategy) {
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            case 4:
                return DiskCacheStrategy.AUTOMATIC;
            default:
                return DiskCacheStrategy.ALL;
        }
    }
}
