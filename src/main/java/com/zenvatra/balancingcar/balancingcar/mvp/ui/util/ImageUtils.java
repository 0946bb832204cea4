/*
 * Image helpers for resource lookup, bitmap transforms, compression and loading into views. Static
 * methods resolve drawable ids by name and draw into new bitmaps to round corners, scale, or
 * convert a drawable. Image files are compressed through Luban inside RxJava Observables, and
 * in-memory bitmaps are re-encoded as JPEG at falling quality. Each public instance method builds
 * an ImageConfig from a URL, file or resource, plus any placeholder, error image, crop, size,
 * cache or listener options. It then hands the config to the app component's image loader, which
 * does the actual loading.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.ImageConfig;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 图片工具类
 */

public class ImageUtils {

    /**
     * Created on first call to getInstance; it holds no state, so it only gives access to the
     * instance methods.
     */
    private static ImageUtils instance = null;

    /**
     * 根据名称获取 drawable 资源 id
     */
    public static int getDrawableId(Context context, String name_id) {
        // getIdentifier returns 0 when the app package has no drawable of that name.
        int im_id = context.getResources().getIdentifier(name_id, "drawable", context.getApplicationInfo().packageName);
        return im_id;
    }

    /**
     * 根据名称获取 Drawable，获取失败时返回 null
     */
    public static Drawable getDrawableByName(Context ctx, String name) {
        Drawable drawable = null;
        try {
            int id = ctx.getResources().getIdentifier(name, "drawable", ctx.getApplicationInfo().packageName);
            // An unknown name gives id 0, and getDrawable then throws Resources.NotFoundException,
            // which the catch turns into a null result.
            drawable = ctx.getResources().getDrawable(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public static ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    public static int getResourceId(Context c, String name, String type) {
        // type is a resource type name such as drawable, string or layout; the result is 0 when
        // nothing matches.
        return c.getResources().getIdentifier(name, type, c.getApplicationInfo().packageName);
    }

    /**
     * Paints the source through a clamped BitmapShader into a rounded rectangle the size of the
     * source, with radis as the corner radius in pixels. The RGB_565 output has no alpha channel,
     * so the cut-off corners cannot be transparent.
     */
    public static Bitmap toRoundedBitmap(Bitmap srcBitmap, float radis) {
        if (srcBitmap == null) {
            Timber.e("the srcBitmap is null");
            return null;
        }
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        Shader shader = new BitmapShader(srcBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0, 0, width, height);
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // 通过该bitmap创建一个画布
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(rect, radis, radis, paint);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Sizes the bitmap from the intrinsic size; a drawable without one reports -1, and
        // createBitmap then throws IllegalArgumentException.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // ARGB_4444 keeps transparency, at 4 bits per channel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {

        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Float division, so scaling 200 px to 50 px gives 0.25 where int division would give 0.
        // The two axes scale independently, so the aspect ratio is not kept.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // The matrix is applied to the whole source below, with filtering on for smoother
        // resampling.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        return newbm;

    }

    /**
     * 使用Android提供的 RenderScript 进行模糊处理
     * blurRadius:模糊半径（1~25）
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void blurBackground(Activity activity, Bitmap bitmap, ImageView imageView, int blurRadius) {
        //截取 ImageView 所在区域的背景
        Bitmap blurBitmap = Bitmap.createBitmap(imageView.getMeasuredWidth(), imageView.getMeasuredHeight(), Bitmap.Config.RGB_565);
        // The crop bitmap is sized from the view's measured size, so the view must have been
        // measured; a zero size makes createBitmap throw.
        Canvas canvas = new Canvas(blurBitmap);
        // Shifting by the view's negative left and top puts the part of bitmap under the view at
        // the origin, so blurBitmap becomes a crop matching the view's bounds in its parent.
        canvas.translate(-imageView.getLeft(), -imageView.getTop());
        canvas.drawBitmap(bitmap, 0, 0, null);
        //用 RenderScript 处理
        RenderScript rs;
        rs = RenderScript.create(activity);
        Allocation overlayAlloc = Allocation.createFromBitmap(rs, blurBitmap);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, overlayAlloc.getElement());
        blur.setInput(overlayAlloc);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25. The blur writes back into the
        // same allocation, which is then copied into blurBitmap.
        blur.setRadius(blurRadius);
        blur.forEach(overlayAlloc);
        overlayAlloc.copyTo(blurBitmap);
        Drawable drawable = new BitmapDrawable(activity.getResources(), blurBitmap);
        imageView.setImageDrawable(drawable);
        // Destroyed only after copyTo has filled blurBitmap, so the displayed drawable no longer
        // depends on the RenderScript context.
        rs.destroy();
    }

    public void loadBlurImage(Context context, ImageView imageView, int placeholderResId, String url, int blurValue) {
        // blurValue is only passed through in the config; the image loader decides how it blurs.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder().setUrl(url).setBlurValue(blurValue).setPlaceholder(placeholderResId).setImageView(imageView).build());
    }

    public static boolean isImageFile(final String filepath) {
        //1,将文件路径转换为大写
        String name = filepath.toUpperCase();
        //2,判断是否以图片的后缀名结尾，如果是，则返回true
        return name.endsWith(".PNG") || name.endsWith(".JPG")
                || name.endsWith(".JPEG") || name.endsWith(".BMP")
                || name.endsWith(".GIF") || name.endsWith(".WEBP");
    }

    /**
     * 压缩图片文件,如果不是图片，返回原路径
     *
     * @param filepath 图片文件路径
     */
    public static Observable<File> compressImageFile(final String filepath) {
        if (isImageFile(filepath)) {
            // Compression runs in map, so it happens on subscription and on the subscriber's
            // scheduler. Luban's synchronous get() compresses the single loaded path and its first
            // File is emitted; an IOException from get() reaches the subscriber as onError.
            return Observable.just(filepath).map(path -> {
                return Luban.with(AppStateManager.getInstance().getApplication())
                        .load(path)
                        .get().get(0);
            });
        }
        // Non-image paths are emitted as a File unchanged, with no disk access.
        return Observable.just(new File(filepath));
    }

    /**
     * 压缩图片文件,如果不是图片，返回原路径
     *
     * @param filepaths 图片文件路径集合
     */
    public static Observable<List<File>> compressImageFiles(List<String> filepaths) {
        //1,先将需要压缩的文件分离出来
        Observable<File> zipObservable = Observable.fromIterable(filepaths)
                //1,过滤出所有的图片文件路径
                .filter(path -> {
                    return isImageFile(path);
                })
                //2,使用Luban对相应的图片进行压缩
                .map(path ->
                {
                    //压缩图片,返回结果是压缩后的文件
                    List<File> zipFiles = Luban.with(AppStateManager.getInstance().getApplication())
                            .load(path)
                            .get();
                    // Each image is loaded on its own, so index 0 is its compressed file.
                    return zipFiles.get(0);
                });
        //2,将所有不需要进行图片压缩的文件分离出来
        Observable<File> unzipObservable = Observable.fromIterable(filepaths)
                .filter(path -> (!isImageFile(path)))
                .map(path -> {
                    return new File(path);
                });
        //3,汇总两个集合
        return Observable.concatArray(zipObservable, unzipObservable)
                .toList()
                .flatMapObservable(files -> {
                    // concatArray emits every compressed image before every other file, so the
                    // list groups images first instead of following the input order. toList
                    // gathers both streams into a single list emitted once.
                    return Observable.just(files);
                });
    }

    /**
     * 对Bitmap进行质量压缩,如果大于limit k,将会进行质量压缩工作，最终返回
     */
    public static Bitmap compressBitmapToLimit(Bitmap image) {
        // Limit in KB, compared using integer division, so any encoding under 101 × 1024 bytes
        // passes.
        int limit = 100;
        //1,对所有的图像进行压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The first pass re-encodes at quality 100 again, so the qualities tried are 100, 100, 90
        // and so on down to 0. After quality 0 the loop stops even if the data is still over the
        // limit.
        while (baos.toByteArray().length / 1024 > limit && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // Decoding the JPEG bytes gives a new bitmap, so any alpha in the source is lost.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * 加载文件并居中裁剪显示
     */
    public void loadFileObjectImage(Context context, ImageView imageView, File file) {
        // The file image is center-cropped to the view.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setFile(file)
                .setCenterCrop(true)
                .setImageView(imageView)
                .build());
    }

    public void loadUrlImage(Context context, ImageView imageView, String url) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().
                loadImage(context, ImageConfig.newBuilder()
                        .setUrl(url)
                        .setImageView(imageView)
                        .build());
    }

    /**
     * Same as the plain URL load, plus a Glide RequestListener that gets the load result
     * callbacks.
     */
    public void loadUrlImage(Context context, ImageView imageView, String url,
                             RequestListener requestListener) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setUrl(url)
                .setRequestListener(requestListener)
                .setImageView(imageView)
                .build());
    }


    /**
     * 使用指定的占位符显示资源文件
     */
    public void loadResourceImage(Context context, ImageView imageView,
                                  int placeholderId, int res,
                                  RequestListener requestListener) {
        // The placeholder doubles as the error image, and the resource is center-cropped.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setResImage(res)
                .setPlaceholder(placeholderId)
                .setErrorPic(placeholderId)
                .setCenterCrop(true)
                .setRequestListener(requestListener)
                .setImageView(imageView)
                .build());
    }

    /**
     * 加载资源文件
     */
    public void loadResourceImage(Context context, ImageView imageView, int res) {
        // Same configuration as showResourceImage: the resource alone, with no placeholder or
        // crop.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig
                .newBuilder()
                .setResImage(res)
                .setImageView(imageView)
                .build());
    }

    public void loadResourceImage(Context context, ImageView imageView, int res,
                                  RequestListener requestListener) {
        // Adds only the listener to the plain resource load; there is no placeholder or crop.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setResImage(res)
                .setRequestListener(requestListener)
                .setImageView(imageView)
                .build());
    }

    /**
     * 加载资源文件
     */
    public void showResourceImage(Context context, ImageView imageView, int res) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setResImage(res)
                .setImageView(imageView)
                .build());
    }

    /**
     * 使用指定的占位符显示资源文件
     */
    public void loadResourceImage(Context context, ImageView imageView,
                                  int placeholderId, int res) {
        // Like the listener overload with a placeholder, but without center-crop or a listener.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setResImage(res)
                .setPlaceholder(placeholderId)
                .setErrorPic(placeholderId)
                .setImageView(imageView)
                .build());
    }

    /**
     * 使用指定的占位符
     */
    public void loadUrlImage(Context context, ImageView imageView,
                             int placeholderId, String url) {
        // Only a placeholder is set; no error image is given.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().
                loadImage(context, ImageConfig.newBuilder()
                        .setUrl(url)
                        .setPlaceholder(placeholderId)
                        .setImageView(imageView)
                        .build());
    }

    public void loadUrlImage(Context context, ImageView imageView,
                             int placeholderId, String url, int size) {
        // size is used as both override width and height, so the request is square.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().
                loadImage(context, ImageConfig.newBuilder()
                        .setUrl(url)
                        .setPlaceholder(placeholderId)
                        .setOverrideSize(size, size)
                        .setImageView(imageView)
                        .build());
    }

    /**
     * 使用指定的占位符（加载失败时同样显示该占位符）
     */
    public void loadUrlImage(Context context, ImageView imageView,
                             int placeholderId, String url, int width, int height) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setUrl(url)
                .setPlaceholder(placeholderId)
                .setErrorPic(placeholderId)
                .setOverrideSize(width, height)
                .setImageView(imageView)
                .build());
    }

    /**
     * 使用指定的占位符，跳过内存缓存，指定请求监听器加载
     */
    public void loadUrlImage(Context context, ImageView imageView,
                             int placeholderId, String url, boolean skip,
                             RequestListener requestListener) {
        // skip sets only the memory-cache flag, and the placeholder doubles as the error image.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfig.newBuilder()
                .setUrl(url)
                .setPlaceholder(placeholderId)
                .setErrorPic(placeholderId)
                .setSkipMemoryCache(skip)
                .setRequestListener(requestListener)
                .setImageView(imageView)
                .build());
    }

    /**
     * 使用指定的占位符，指定裁剪显示图片
     */
    public void loadFileImageResized(Context context, ImageView imageView,
                                     int placeHolderId, String fileUrl,
                                     int width, int height) {
        // fileUrl is a filesystem path wrapped in a File, not a URL. The image is center-cropped
        // at the requested override size.
        ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader()
                .loadImage(context, ImageConfig.newBuilder()
                        .setFile(new File(fileUrl))
                        .setPlaceholder(placeHolderId)
                        .setErrorPic(placeHolderId)
                        .setCenterCrop(true)
                        .setOverrideSize(width, height)
                        .setImageView(imageView)
                        .build());
    }

    /**
     * 加载文件
     */
    public void loadFileImage(Context context, ImageView imageView, String fileUrl) {
        // Loads the file with no placeholder, crop or size options.
        ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader()
                .loadImage(context, ImageConfig.newBuilder()
                        .setFile(new File(fileUrl))
                        .setImageView(imageView)
                        .build());
    }

}
