/*
 * Holds the options for one Glide image load, on top of the base config's url, target, placeholder
 * and error image. Values are set on the nested ImageConfigBuilder and copied once by the private
 * constructor in build(). Afterwards only fit-center, override size, resource id and file can
 * still change, through the instance setters. Getters expose each option to the loading code.
 * hasBlur and isRounded derive yes/no flags from the blur and radius numbers.
 */
package com.zenvatra.balancingcar.balancingcar.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Options for one image load. The url, target view, placeholder and error image go into the
 * inherited fields url, imageView, placeholder and errorPic; the rest are kept here.
 */
public class ImageConfig extends com.jess.arms.http.imageloader.ImageConfig {
	/**
	 * Holds the array given to setImageViews as is; a varargs call with separate views creates a
	 * fresh array, but passing an existing array shares it.
	 */
	private ImageView[] imageViews;//批量要传入多个ImageView的时候
	private int fallback;//设置url为null的占位符
	private int cacheStrategy;//缓存策略
	private int imageRadius;//图片圆角大小
	private int blurValue;//高斯模糊效果
	private Transformation transformation;//用户自己对图片效果进行处理
	private boolean crossFade;//交叉淡入
	private boolean centerCrop;//使用CenterCrop
	private boolean circle;//显示为圆形
	private boolean clearMemory;//清除内存中缓存
	private boolean clearDisk;//清除磁盘缓存
	private boolean skipMemoryCache;//不读写内存缓存
	private int resImage;//加载资源文件
	private File file;//加载指定文件的图片
	private boolean overrideSize;//是否自定义大小
	private int overrideWidth;//自定义大小
	private int overrideHeight;//自定义大小
	private boolean fitCenter;//使用fitCenter
	private RequestListener requestListener;//加载回调 通过requestListener的回调来知道此时图片加载的情况

	/**
	 * Can switch fit-center off again after build, which the builder's no-argument setFitCenter
	 * cannot do.
	 */
	public void setFitCenter(boolean fitCenter) {
		this.fitCenter = fitCenter;
	}

	/**
	 * Changing width or height here leaves overrideSize as it was, so isOverrideSize() reports the
	 * old flag unless setOverrideSize(true) is also called.
	 */
	public void setOverrideHeight(int overrideHeight) {
		this.overrideHeight = overrideHeight;
	}

	public void setOverrideWidth(int overrideWidth) {
		this.overrideWidth = overrideWidth;
	}

	public void setOverrideSize(boolean overrideSize) {
		this.overrideSize = overrideSize;
	}

	/**
	 * Replaces the resource id chosen on the builder.
	 */
	public void setResImage(int resImage) {
		this.resImage = resImage;
	}

	public int getBlurValue() {
		return blurValue;
	}

	public int getCacheStrategy() {
		return cacheStrategy;
	}

	public int getFallback() {
		return fallback;
	}

	public File getFile() {
		return file;
	}

	public int getImageRadius() {
		return imageRadius;
	}

	public ImageView[] getImageViews() {
		return imageViews;
	}

	public int getOverrideHeight() {
		return overrideHeight;
	}

	public int getOverrideWidth() {
		return overrideWidth;
	}

	public RequestListener getRequestListener() {
		return requestListener;
	}

	public int getResImage() {
		return resImage;
	}

	public Transformation getTransformation() {
		return transformation;
	}

	public boolean hasBlur() {
		// Any positive blur counts: 5 gives true, while 0 and negative values give false, and 0 is
		// the default when setBlurValue is never called.
		return blurValue > 0 ? true : false;
	}

	public boolean isSkipMemoryCache() {
		return skipMemoryCache;
	}

	public boolean isCenterCrop() {
		return centerCrop;
	}

	public boolean isCircle() {
		return circle;
	}

	public boolean isClearDisk() {
		return clearDisk;
	}

	public boolean isClearMemory() {
		return clearMemory;
	}

	public boolean isCrossFade() {
		return crossFade;
	}

	public boolean isFitCenter() {
		return fitCenter;
	}

	public boolean isRounded() {
		// Same rule as hasBlur: a radius of 8 gives true, 0 or less gives false.
		return imageRadius > 0 ? true : false;
	}

	public boolean isOverrideSize() {
		return overrideSize;

	}

	/**
	 * Replaces the file chosen on the builder; null clears it.
	 */
	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * Copies each builder field once, so later builder changes do not reach this instance, except
	 * through the imageViews array, transformation and listener, which are shared by reference.
	 */
	private ImageConfig(ImageConfigBuilder builder) {
		requestListener = builder.requestListener;
		skipMemoryCache = builder.skipMemoryCache;
		overrideSize = builder.overrideSize;
		overrideWidth = builder.overrideWidth;
		overrideHeight = builder.overrideHeight;
		resImage = builder.resImage;
		file = builder.file;
		fitCenter=builder.fitCenter;
		url = builder.url;
		imageView = builder.imageView;
		placeholder = builder.placeholder;
		errorPic = builder.errorPic;
		fallback = builder.fallback;
		cacheStrategy = builder.cacheStrategy;
		imageRadius = builder.imageRadius;
		blurValue = builder.blurValue;
		transformation = builder.transformation;
		imageViews = builder.imageViews;
		crossFade = builder.crossFade;
		centerCrop = builder.centerCrop;
		circle = builder.circle;
		clearMemory = builder.clearMemory;
		clearDisk = builder.clearDisk;
	}

	/**
	 * The only way to get a builder, since its constructor is private.
	 */
	public static ImageConfigBuilder newBuilder() {
		return new ImageConfigBuilder();
	}
	/************************************************************************************************
	 *                                        构建器                                                  *
	 ***********************************************************************************************/
	public final static class ImageConfigBuilder {
		private RequestListener requestListener;//是否加载成功的回调
		private String url;//图片地址
		private ImageView imageView;//要加载的目标
		private ImageView[] imageViews;//批量要传入多个ImageView的时候
		private int placeholder;//占位符
		private int errorPic;//设置加载失败的占位符
		private int fallback;//设置url为null的占位符
		private int cacheStrategy;//缓存策略
		private int imageRadius;//图片圆角大小
		private int blurValue;//高斯模糊效果
		private Transformation transformation;//用户自己对图片效果进行处理
		private boolean crossFade;//交叉淡入
		private boolean centerCrop;//使用CenterCrop
		private boolean circle;//显示为圆形
		private boolean clearMemory;//清除内存中缓存
		private boolean clearDisk;//清除磁盘缓存
		private boolean skipMemoryCache;//不读写内存缓存
		private int resImage;//加载资源文件
		private File file;//加载指定文件的图片
		private boolean overrideSize;//是否传入大小
		private int overrideWidth;//传入大小
		private int overrideHeight;//传入大小
		private boolean fitCenter;//使用fitCenter

		private ImageConfigBuilder() {
		}

		public ImageConfigBuilder setFallback(int fallback) {
			this.fallback = fallback;
			return this;

		}

		public ImageConfigBuilder setFile(File file) {
			this.file = file;
			return this;
		}

		/**
		 * Only turns fit-center on; no builder call turns it off.
		 */
		public ImageConfigBuilder setFitCenter() {
			this.fitCenter = true;
			return this;
		}


		/**
		 * A value above 0 makes isRounded() true.
		 */
		public ImageConfigBuilder setImageRadius(int imageRadius) {
			this.imageRadius = imageRadius;
			return this;
		}

		public ImageConfigBuilder setImageView(ImageView imageView) {
			this.imageView = imageView;
			return this;
		}

		public ImageConfigBuilder setImageViews(ImageView...  imageViews) {
			this.imageViews = imageViews;
			return this;
		}


		public ImageConfigBuilder setCenterCrop(boolean centerCrop) {
			this.centerCrop = centerCrop;
			return this;
		}

		public ImageConfigBuilder setCircle(boolean isCircle) {
			this.circle = isCircle;
			return this;
		}

		public ImageConfigBuilder setClearDisk(boolean clearDisk) {
			this.clearDisk = clearDisk;
			return this;
		}

		public ImageConfigBuilder setSkipMemoryCache(boolean skipMemoryCache) {
			this.skipMemoryCache = skipMemoryCache;
			return this;
		}

		public ImageConfigBuilder setClearMemory(boolean clearMemory) {
			this.clearMemory = clearMemory;
			return this;
		}

		public ImageConfigBuilder setCrossFade(boolean crossFade) {
			this.crossFade = crossFade;
			return this;
		}

		/**
		 * The only builder call that sets overrideSize, always to true, together with both
		 * dimensions; setOverrideSize(200, 100) gives width 200 and height 100.
		 */
		public ImageConfigBuilder setOverrideSize(int overrideWidth, int overrideHeight) {
			this.overrideSize = true;
			this.overrideWidth = overrideWidth;
			this.overrideHeight = overrideHeight;
			return this;
		}

		public ImageConfigBuilder setPlaceholder(int placeholder) {
			this.placeholder = placeholder;
			return this;

		}

		public ImageConfigBuilder setRequestListener(RequestListener requestListener) {
			this.requestListener = requestListener;
			return this;
		}

		public ImageConfigBuilder setResImage(int resImage) {
			this.resImage = resImage;
			return this;
		}

		public ImageConfigBuilder setTransformation(Transformation transformation) {
			this.transformation = transformation;
			return this;
		}

		/**
		 * Stored unchecked, null included.
		 */
		public ImageConfigBuilder setUrl(String url) {
			this.url = url;
			return this;
		}

		/**
		 * A positive value turns hasBlur() on.
		 */
		public ImageConfigBuilder setBlurValue(int blurValue) {
			this.blurValue = blurValue;
			return this;
		}

		/**
		 * Each call makes a new ImageConfig from the builder's current values, so one builder can
		 * produce several configs.
		 */
		public ImageConfig build() {
			return new ImageConfig(this);
		}

		/**
		 * Kept as a plain int; its meaning is left to the code that reads getCacheStrategy().
		 */
		public ImageConfigBuilder setCacheStrategy(int cacheStrategy) {
			this.cacheStrategy = cacheStrategy;
			return this;
		}

		public ImageConfigBuilder setErrorPic(int errorPic) {
			this.errorPic = errorPic;
			return this;
		}
	}
}
